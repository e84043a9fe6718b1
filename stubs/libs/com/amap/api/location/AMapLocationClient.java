// Stand-in for AMap's location SDK class com.amap.api.location.AMapLocationClient (Gaode, not usable here).
// The app calls only the privacy-consent statics, which record what the user was shown and agreed to.
// Locating itself is done by the map stand-in (AMap.setMyLocationEnabled) through Android's LocationManager.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    private static volatile boolean privacyContains;
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    /** Records that the privacy policy includes AMap ({@code isContains}) and was shown ({@code isShow}). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    /** Records whether the user agreed to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
