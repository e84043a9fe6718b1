package com.jalrifen.merchant.entity.query;

/**
 * 密码登录的请求体
 */
public class PwdLogin {
    private final String mobile;
    private final String password;

    public PwdLogin(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
