/*
 * Holds store settings: identity, trading status, logo, name, region codes, address, coordinates,
 * promotion code and phone lists. It has the same address and contact fields as
 * MerchantStoreDetailEntity but leaves out the images, trade times and today's counters, and it
 * keeps tradeStatus as an int. It is a plain bean: each field has a getter and setter, toString
 * prints all of them, and no value is checked or converted.
 */
package com.jalrifen.merchant.entity;

import java.io.Serializable;
import java.util.List;

//门店设置实体类
public class StoreSettingEntity implements Serializable {

    //门店的id
    private long storeId;

    //门店当前的营业状态
    private int tradeStatus;

    //门店的logo
    private String storeLogo;

    //门店的门店名称
    private String storeName;

    //门店的行政区编码－省级编码
    private String storeProvinceCode;

    //门店的行政区编码－市级编码
    private String storeCityCode;

    //门店的行政区编码－县级编码
    private String storeCountryCode;

    //门店地址－街道
    private String storeLocationAddress;

    //门店的门牌号
    private String addressDetail;

    //门店的经度
    private String longitude;

    //门店的纬度
    private String latitude;

    //门店的优惠码
    private String promotionCode;

    //门店联系人手机列表
    private List<String> concatPhone;

    //门店固定电话列表
    private List<String> fixedPhone;

    @Override
    public String toString() {
        // tradeStatus prints bare because it is an int here, and every String prints in single
        // quotes, so a default object starts as StoreSettingEntity{storeId=0, tradeStatus=0,
        // storeLogo='null'.
        return "StoreSettingEntity{" +
                "storeId=" + storeId +
                ", tradeStatus=" + tradeStatus +
                ", storeLogo='" + storeLogo + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeProvinceCode='" + storeProvinceCode + '\'' +
                ", storeCityCode='" + storeCityCode + '\'' +
                ", storeCountryCode='" + storeCountryCode + '\'' +
                ", storeLocationAddress='" + storeLocationAddress + '\'' +
                ", addressDetail='" + addressDetail + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", promotionCode='" + promotionCode + '\'' +
                ", concatPhone=" + concatPhone +
                ", fixedPhone=" + fixedPhone +
                '}';
    }

    public String getStoreLocationAddress() {
        return storeLocationAddress;
    }

    public void setStoreLocationAddress(String storeLocationAddress) {
        this.storeLocationAddress = storeLocationAddress;
    }

    public List<String> getFixedPhone() {
        return fixedPhone;
    }

    /**
     * Keeps the caller's list rather than a copy, and setConcatPhone does the same.
     */
    public void setFixedPhone(List<String> fixedPhone) {
        this.fixedPhone = fixedPhone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Returns null, not an empty list, when nothing was set.
     */
    public List<String> getConcatPhone() {
        return concatPhone;
    }

    public void setConcatPhone(List<String> concatPhone) {
        this.concatPhone = concatPhone;
    }

    /**
     * Latitude and longitude stay as text and are not parsed or range-checked here.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The promotion code is plain text, and no format is enforced.
     */
    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * Region codes are strings, so leading zeros are kept; the province, city and county codes are
     * separate fields, and nothing checks that they match.
     */
    public String getStoreCityCode() {
        return storeCityCode;
    }

    public void setStoreCityCode(String storeCityCode) {
        this.storeCityCode = storeCityCode;
    }

    public String getStoreCountryCode() {
        return storeCountryCode;
    }

    public void setStoreCountryCode(String storeCountryCode) {
        this.storeCountryCode = storeCountryCode;
    }

    /**
     * An unset id reads as 0 because the field is a primitive long.
     */
    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreProvinceCode() {
        return storeProvinceCode;
    }

    public void setStoreProvinceCode(String storeProvinceCode) {
        this.storeProvinceCode = storeProvinceCode;
    }

    /**
     * Status is an int that reads as 0 when unset, and this class does not define what each value
     * means.
     */
    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
