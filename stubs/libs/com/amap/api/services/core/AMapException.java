// Stand-in for AMap's com.amap.api.services.core.AMapException: the search SDK's checked error.
// The stand-in's searches answer from a table and have nothing to fail on; callers still catch it.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
