/*
 * Holds one store's details: identity, trading status, logo, name, region codes, street address,
 * coordinates, banner and intro images, phone lists, weekly trade times and today's counters. It
 * is a plain bean with a getter and setter per field and a toString that prints every field, and
 * nothing here checks or converts values. It is marked Serializable, so serializing it also needs
 * the held lists and their elements to be serializable.
 */
package com.jalrifen.merchant.entity;

import cn.mitenex.common.entity.BusinessTimeInfo;

import java.io.Serializable;
import java.util.List;

//接口返回的数据实体
public class MerchantStoreDetailEntity implements Serializable {

    //商户门店的id
    private long storeId;

    //当前门店营业状态
    private String tradeStatus;

    //门店logo
    private String storeLogo;

    //优惠码
    private String promotionCode;

    //门店名称
    private String storeName;

    //门店地址－所属的省份编码
    private String storeProvinceCode;

    //门店地址－所属的市级编码
    private String storeCityCode;

    //门店地址－所属的区、县级编码
    private String storeCountryCode;

    //门店地址－街道名称
    private String storeLocationAddress;

    //门店地址－门牌号
    private String addressDetail;

    //门店的经纬度经度
    private String longitude;

    //门店的经纬度纬度
    private String latitude;

    //门店banner图
    private List<String> storeBanner;

    //门店的介绍图
    private List<StoreIntroduceEntity> storeIntroduce;

    //门店联系手机号
    private List<String> concatPhone;

    //门店固定电话
    private List<String> fixedPhone;

    //门店营业时间
    private List<BusinessTimeInfo> tradeTime;

    //门店今日发放的优惠码 / 券数量
    private int todayGetCoupons;

    //门店今日已核销优惠券数量
    private int todayWriteOff;

    //门店今日交易金额
    private int storeMoney;

    /**
     * This is the street part of the address, while addressDetail holds the house number, so a
     * full address needs both plus the region codes.
     */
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
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getFixedPhone; every list setter here does the same.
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
     * Coordinates are kept as text, and nothing in this class parses or range-checks them, so
     * callers convert them before use.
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

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public List<String> getStoreBanner() {
        return storeBanner;
    }

    public void setStoreBanner(List<String> storeBanner) {
        this.storeBanner = storeBanner;
    }

    /**
     * Region codes are strings, so any leading zeros are kept exactly as received.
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
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    @Override
    public String toString() {
        // Numbers print bare and strings in single quotes, so an unset name shows as
        // storeName='null', and lists print through their own toString. For example, storeId 7
        // with nothing else set starts as MerchantStoreDetailEntity{storeId=7, tradeStatus='null',
        // storeLogo='null'.
        return "MerchantStoreDetailEntity{" +
                "storeId=" + storeId +
                ", tradeStatus='" + tradeStatus + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", promotionCode='" + promotionCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeProvinceCode='" + storeProvinceCode + '\'' +
                ", storeCityCode='" + storeCityCode + '\'' +
                ", storeCountryCode='" + storeCountryCode + '\'' +
                ", storeLocationAddress='" + storeLocationAddress + '\'' +
                ", addressDetail='" + addressDetail + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", storeBanner=" + storeBanner +
                ", storeIntroduce=" + storeIntroduce +
                ", concatPhone=" + concatPhone +
                ", fixedPhone=" + fixedPhone +
                ", tradeTime=" + tradeTime +
                ", todayGetCoupons=" + todayGetCoupons +
                ", todayWriteOff=" + todayWriteOff +
                ", storeMoney=" + storeMoney +
                '}';
    }

    public List<StoreIntroduceEntity> getStoreIntroduce() {
        return storeIntroduce;
    }

    public void setStoreIntroduce(List<StoreIntroduceEntity> storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    /**
     * A plain int, so the amount carries no fractional part here and an unset value reads as 0.
     */
    public int getStoreMoney() {
        return storeMoney;
    }

    public void setStoreMoney(int storeMoney) {
        this.storeMoney = storeMoney;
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
     * An unset counter reads as 0, the same as a day with nothing issued.
     */
    public int getTodayGetCoupons() {
        return todayGetCoupons;
    }

    public void setTodayGetCoupons(int todayGetCoupons) {
        this.todayGetCoupons = todayGetCoupons;
    }

    public int getTodayWriteOff() {
        return todayWriteOff;
    }

    public void setTodayWriteOff(int todayWriteOff) {
        this.todayWriteOff = todayWriteOff;
    }

    /**
     * Status is a String here, while StoreSettingEntity holds it as an int, so the two cannot be
     * copied field for field without conversion.
     */
    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    /**
     * Each element is one BusinessTimeInfo, and the list keeps whatever order the setter was
     * given.
     */
    public List<BusinessTimeInfo> getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(List<BusinessTimeInfo> tradeTime) {
        this.tradeTime = tradeTime;
    }
}
