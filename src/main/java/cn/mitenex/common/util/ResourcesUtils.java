/*
 * Small helpers: the dp to px conversion delegates to ScreenUtils, and the version code is read
 * from PackageManager as text.
 */
package cn.mitenex.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 资源与版本信息
 */
public class ResourcesUtils {

    public static int dp2px(Context context, float dpValue) {
        return ScreenUtils.dip2px(context, dpValue);
    }

    /**
     * 应用的 versionCode，取不到时为空字符串
     */
    public static String getAppVersionCode(Context context) {
        try {
            // PackageInfoCompat gives a long version code, which also takes in versionCodeMajor on
            // Android 9 and above; it is returned as decimal text.
            return String.valueOf(PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers get "" here instead of a number, so they must handle a result that is not
            // numeric.
            return "";
        }
    }
}
