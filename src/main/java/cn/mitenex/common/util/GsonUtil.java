/*
 * Parses JSON text into an object of the given class with one shared Gson.
 */
package cn.mitenex.common.util;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
