// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle: how the map's "my location" layer behaves.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    /** Locate once and move the camera to the location. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;
    private long interval = 2000L;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    /** Milliseconds between fixes in the continuous types; LOCATION_TYPE_LOCATE takes one fix. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Whether the location dot is drawn; the plain map draws no dot either way. */
    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
