// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeAddress: the address found by reverse geocoding,
// taken from a place of the stand-in's table.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Places;

public class RegeocodeAddress {

    private final Places.Place place;

    RegeocodeAddress(Places.Place place) {
        this.place = place;
    }

    /** Province, city, district, street address and place name, e.g. "浙江省杭州市西湖区浙大路38号浙江大学玉泉校区". */
    public String getFormatAddress() {
        return place.province + place.city + place.district + place.address + place.name;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getAdCode() {
        return place.adcode;
    }
}
