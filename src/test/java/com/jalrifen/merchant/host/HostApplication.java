package com.jalrifen.merchant.host;

import com.jalrifen.merchant.MerChantApplication;

/**
 * The tests' Application (named in robolectric.properties). The host's part only: ARouter finds its routes by
 * scanning dex files, which Robolectric does not have, so its own route-map cache is seeded before the app's
 * start (and its state from the previous test in the same class loader is forgotten first). Everything else is the app's own MerChantApplication.
 */
public class HostApplication extends MerChantApplication {
    @Override
    public void onCreate() {
        RouteCache.forgetLastStart();
        RouteCache.seed(this);
        super.onCreate();
    }
}
