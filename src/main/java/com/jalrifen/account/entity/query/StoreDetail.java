/*
 * Serializable record of a merchant's onboarding submission: the review outcome, store and company
 * details, identity-document photos and location, all exposed read-only. Every field is an int or
 * a String, so default serialization handles it with no extra code. Nothing here sets the fields,
 * so a freshly constructed instance reads 0 for each int and null for each string.
 */
package com.jalrifen.account.entity.query;

import java.io.Serializable;

/**
 * 商家入驻记录（审核状态与提交的资料）
 */
public class StoreDetail implements Serializable {
    // 审核状态：0 审核中，1 审核通过，2 审核失败
    private int reviewStatus;
    // 审核通过后的店铺 id
    private int storeId;
    private int storeSubjectType;
    private String storeName;
    private String storeAddressDetail;
    private String businessCert;
    private String companyName;
    private String companyAddress;
    private String companyCode;
    private String idNo;
    private String idName;
    private String idPhotoFront;
    private String idPhotoBack;
    private String storeDoorPhoto;
    // 内景照，逗号分隔
    private String storeInnerPhoto;
    /**
     * Region codes are strings, so a leading zero in a code is kept as written.
     */
    private String storeCityCode;
    private String storeProvinceCode;
    private String storeCountryCode;
    /**
     * Coordinates are strings, not numbers; a caller must parse them before any arithmetic, and a
     * malformed value only fails at that point.
     */
    private String latitude;
    private String longitude;
    // 提交时间（毫秒）
    private String createTime;
    // 审核时间（毫秒）
    private String reviewTime;
    // 审核失败原因
    private String failMsg;

    public int getReviewStatus() {
        return reviewStatus;
    }

    /**
     * Being an int, it reads 0 when no value was set, so 0 here cannot be told apart from an
     * actual id of 0.
     */
    public int getStoreId() {
        return storeId;
    }

    public int getStoreSubjectType() {
        return storeSubjectType;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddressDetail() {
        return storeAddressDetail;
    }

    public String getBusinessCert() {
        return businessCert;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdName() {
        return idName;
    }

    public String getIdPhotoFront() {
        return idPhotoFront;
    }

    public String getIdPhotoBack() {
        return idPhotoBack;
    }

    public String getStoreDoorPhoto() {
        return storeDoorPhoto;
    }

    public String getStoreInnerPhoto() {
        return storeInnerPhoto;
    }

    public String getStoreCityCode() {
        return storeCityCode;
    }

    public String getStoreProvinceCode() {
        return storeProvinceCode;
    }

    public String getStoreCountryCode() {
        return storeCountryCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getFailMsg() {
        return failMsg;
    }

    /**
     * Prints only the review status, store id, name, subject type, times and failure reason; the
     * ID number, photos, addresses and codes are left out of the text.
     */
    @Override
    public String toString() {
        return "StoreDetail{reviewStatus=" + reviewStatus + ", storeId=" + storeId + ", storeName='" + storeName
                + "', storeSubjectType=" + storeSubjectType + ", createTime=" + createTime + ", reviewTime=" + reviewTime
                + ", failMsg='" + failMsg + "'}";
    }
}
