package cn.mitenex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.mitenex.common.base.BaseApplication;

/**
 * 应用设置：隐私政策是否已同意、是否首次使用。
 * Kept in their own file "app_config", so that clearing the user data ("app_comm") on logout
 * does not ask for consent or show the guide again.
 */
public class SPUtils {
    private static final String FILE_NAME = "app_config";
    private static final String KEY_GDPR = "gdpr";
    private static final String KEY_FIRST_USE = "first_use";

    private static SharedPreferences getPreferences() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否已同意隐私政策，默认 false
     */
    public static boolean getGDPR() {
        return getPreferences().getBoolean(KEY_GDPR, false);
    }

    public static void setGDPR(boolean agreed) {
        getPreferences().edit().putBoolean(KEY_GDPR, agreed).apply();
    }

    /**
     * 是否首次使用（显示引导页），默认 true
     */
    public static boolean getFirstUse() {
        return getPreferences().getBoolean(KEY_FIRST_USE, true);
    }

    public static void setFirstUse(boolean firstUse) {
        getPreferences().edit().putBoolean(KEY_FIRST_USE, firstUse).apply();
    }
}
