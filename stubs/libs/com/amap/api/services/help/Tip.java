// Stand-in for AMap's com.amap.api.services.help.Tip: one input tip (a place whose name matched).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class Tip {

    private final String name;
    private final String district;
    private final LatLonPoint point;

    Tip(Places.Place place) {
        name = place.name;
        district = place.province + place.city + place.district;
        point = place.point;
    }

    public String getName() {
        return name;
    }

    /** Province, city and district, e.g. "浙江省杭州市西湖区". */
    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
