/*
 * Record of the logged-in user. Identity and tokens are read-only here, while nickname, avatar,
 * the store list and the default store's id and name have setters, so they can change after the
 * record exists.
 */
package cn.mitenex.common.base.entity.biz;

import java.util.List;

/**
 * 登录用户信息
 */
public class UserInfo {
    private int userId;
    /**
     * Tokens have getters only, so nothing in this class can replace them.
     */
    private String accessToken;
    private String refreshToken;
    private String mobile;
    private String nickname;
    private String avatar;
    private List<StoreEntity> storeList;
    /**
     * This is an int, so an unset default store reads as 0, while its name reads as null.
     */
    private int defaultStoreId;
    private String defaultStoreName;

    public int getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<StoreEntity> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreEntity> storeList) {
        this.storeList = storeList;
    }

    public int getDefaultStoreId() {
        return defaultStoreId;
    }

    public void setDefaultStoreId(int defaultStoreId) {
        this.defaultStoreId = defaultStoreId;
    }

    public String getDefaultStoreName() {
        return defaultStoreName;
    }

    public void setDefaultStoreName(String defaultStoreName) {
        this.defaultStoreName = defaultStoreName;
    }
}
