package com.jalrifen.merchant.host;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;


import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * Seeds ARouter's own route-map cache (SharedPreferences "SP_AROUTER_CACHE") with the route classes on the class
 * path, as ARouter would have found them in the app's dex files.
 */
public final class RouteCache {
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    private RouteCache() {
    }

    /**
     * Robolectric keeps one class loader per sandbox, so ARouter's statics (init flag, the Application it was
     * started with, its route and provider tables) outlive the previous test's Application. Each test is a fresh
     * process start for the app: forget that state, so that the app's own ARouter.init runs again.
     */
    public static void forgetLastStart() {
        try {
            for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(router).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset ARouter's state", e);
        }
    }

    public static void seed(Application app) {
        try {
            Set<String> names = new HashSet<>();
            Enumeration<URL> dirs = RouteCache.class.getClassLoader().getResources(ROUTES.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                String[] files = new File(dirs.nextElement().toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                        names.add(ROUTES + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot seed ARouter's route cache", e);
        }
    }
}
