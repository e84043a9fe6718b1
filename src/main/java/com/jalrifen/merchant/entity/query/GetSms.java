/*
 * Carries only the mobile number, fixed at construction, in the request.
 */
package com.jalrifen.merchant.entity.query;

/**
 * 获取登录验证码的请求体
 */
public class GetSms {
    private final String mobile;

    public GetSms(String mobile) {
        this.mobile = mobile;
    }
}
