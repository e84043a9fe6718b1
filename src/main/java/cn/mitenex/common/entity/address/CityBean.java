/*
 * Middle level of the address tree: a city name, its zipcode and its districts.
 */
package cn.mitenex.common.entity.address;

import java.util.List;

public class CityBean {
    public String name;
    public String zipcode;
    public List<DistrictBean> district;

    @Override
    public String toString() {
        // Prints only the name, leaving out zipcode and districts.
        return name;
    }
}
