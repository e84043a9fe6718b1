/*
 * Root of the address tree, holding the list of provinces.
 */
package cn.mitenex.common.entity.address;

import java.util.List;

public class JsonBean {
    public List<ProvinceBean> province;
}
