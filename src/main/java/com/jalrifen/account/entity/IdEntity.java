/*
 * Carries one ID-card recognition request, the image address plus which side of the card it shows,
 * as plain get/set pairs that store any value, null included, unchecked.
 */
package com.jalrifen.account.entity;

/**
 * 身份证识别请求：图片地址与面（face 人像面 / back 国徽面）
 */
public class IdEntity {
    private String imageUrl;
    private String side;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }
}
