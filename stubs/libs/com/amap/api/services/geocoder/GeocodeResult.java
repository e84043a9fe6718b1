// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult: the result of a forward geocode.
// The app asks only for reverse geocoding, so no forward result is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    private GeocodeResult() {
    }
}
