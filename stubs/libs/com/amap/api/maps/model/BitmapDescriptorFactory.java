// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory: wraps a bitmap for a marker icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** A null bitmap (e.g. a resource that is not a bitmap) gives a marker drawn as a plain dot. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
