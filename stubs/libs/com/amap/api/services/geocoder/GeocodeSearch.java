// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (Gaode's geocoding, which needs Gaode's
// servers). Reverse geocoding answers with the nearest place of the stand-in's table (core/Places), delivered
// asynchronously on the main thread with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

public class GeocodeSearch {

    /** Coordinates given in AMap's own (GCJ-02) system, the system of the place table. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        OnGeocodeSearchListener target = listener;
        handler.post(() -> {
            RegeocodeAddress address = new RegeocodeAddress(Places.nearest(query.getPoint()));
            if (target != null) {
                target.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
