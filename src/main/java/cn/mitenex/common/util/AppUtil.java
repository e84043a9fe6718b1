/*
 * Static shortcuts to the installed version name and code, read through the BaseApplication
 * instance.
 */
package cn.mitenex.common.util;

import cn.mitenex.common.base.BaseApplication;

/**
 * 当前安装的版本
 */
public class AppUtil {

    public static String getVersionName() {
        return BaseApplication.getInstance().getVersionName();
    }

    public static int getVersionCode() {
        return BaseApplication.getInstance().getVersionCode();
    }
}
