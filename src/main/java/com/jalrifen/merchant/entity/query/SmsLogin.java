/*
 * Carries the mobile number and the code, both fixed when constructed.
 */
package com.jalrifen.merchant.entity.query;

/**
 * 验证码登录的请求体
 */
public class SmsLogin {
    private final String mobile;
    private final String code;

    public SmsLogin(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
