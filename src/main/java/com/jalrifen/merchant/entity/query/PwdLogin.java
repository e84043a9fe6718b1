package com.jalrifen.merchant.entity.query;

/**
 * 密码登录的请求体
 */
public class PwdLogin {
}
