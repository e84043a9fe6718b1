/*
 * Top named level of the address tree: a province with its cities, printed by name only.
 */
package cn.mitenex.common.entity.address;

import java.util.List;

public class ProvinceBean {
    public String name;
    public String zipcode;
    public List<CityBean> city;

    /**
     * Sets only name and zipcode, so city stays null until it is assigned directly.
     */
    public ProvinceBean(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {
        return name;
    }
}
