/*
 * Leaf of the address tree: a name and zipcode, printed as the name alone.
 */
package cn.mitenex.common.entity.address;

public class DistrictBean {
    public String name;
    public String zipcode;

    @Override
    public String toString() {
        return name;
    }
}
