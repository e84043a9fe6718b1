/*
 * Thin wrappers over android.util.Log with a fixed default tag. String.valueOf turns a null
 * message into "null" before it reaches Log.
 */
package cn.mitenex.common.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {
    private static final String TAG = "mitenex";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
