/*
 * Holds one announcement's text in content, exposed only through a getter.
 */
package com.jalrifen.merchant.entity;

/**
 * 首页公告
 */
public class NotificationsEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
