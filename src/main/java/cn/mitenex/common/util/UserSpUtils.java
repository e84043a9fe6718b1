/*
 * Persists the signed-in user in the private SharedPreferences file "app_comm" and reads parts of
 * it back. saveUser writes individual fields, the first store's id and name, and the whole
 * UserInfo as Gson JSON under FULL_USER, all in one apply. getFullUser and getApiToken read those
 * keys back, and cleanUserData erases the entire file. Every method here uses the same file name,
 * so a clear also removes keys written by saveVersionCode.
 */
package cn.mitenex.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.biz.StoreEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;

import com.google.gson.Gson;

/**
 * 用户信息工具
 */
public class UserSpUtils extends SPUtils {
    /**
     * Key under which the complete UserInfo JSON is stored.
     */
    public static final String FULL_USER = "F_USER";

    public static void saveUser(UserInfo entity) {
        SharedPreferences.Editor edit = BaseApplication.getInstance().getSharedPreferences("app_comm", Context.MODE_PRIVATE).edit();
        edit.putInt("userId", entity.getUserId());
        edit.putString("refreshToken", entity.getRefreshToken());
        edit.putString("mobile", entity.getMobile());
        edit.putString("nickName", entity.getNickname());
        edit.putString("avatar", entity.getAvatar());
        // getStoreList must return non-null. When it is empty, storeList, store_id and store_name
        // keep any earlier values.
        if (!entity.getStoreList().isEmpty()) {
            String users = new Gson().toJson(entity.getStoreList());
            edit.putString("storeList", users);

            // The first store becomes the current store, and its id is stored as a string.
            edit.putString("store_id",""+((StoreEntity) entity.getStoreList().get(0)).getId());
            edit.putString("store_name",((StoreEntity) entity.getStoreList().get(0)).getStoreName());
        }
        edit.putString("api_token", entity.getAccessToken());
        if (!TextUtils.isEmpty(entity.getAccessToken())) {
            edit.putString("api_token", entity.getAccessToken());
        }
        Gson gson = new Gson();

        String user = gson.toJson(entity);
        edit.putString(FULL_USER, user);
        // apply writes to disk asynchronously, but later reads in this process through
        // getSharedPreferences already see the new values.
        edit.apply();
    }

    public static UserInfo getFullUser() {
        try {
            SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences("app_comm", Context.MODE_PRIVATE);
            // A missing key returns null, and malformed JSON is caught, so callers get null in
            // both cases.
            String str = sharedPreferences.getString(FULL_USER, null);
            if (!TextUtils.isEmpty(str)) {
                Gson gson = new Gson();
                return gson.fromJson(str, UserInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getApiToken() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences("app_comm", Context.MODE_PRIVATE);
        // Returns null when no user has been saved or after cleanUserData.
        return sharedPreferences.getString("api_token", null);
    }

    public static void saveVersionCode(String code) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences("app_comm", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("version_code", code).apply();
    }

    public static void cleanUserData(Context context) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences("app_comm", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // clear removes every key in app_comm, including version_code, not just the user
            // fields.
            edit.clear();
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
