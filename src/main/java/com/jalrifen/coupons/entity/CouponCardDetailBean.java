/*
 * Serializable bean for the full view of one coupon. It adds the store name, address and opening
 * hours to the counts, tags, claim and validity windows, region codes and status. Every member is
 * a plain field with a getter and setter, with no checks or derived values, so its consumers must
 * handle nulls and zero defaults.
 */
package com.jalrifen.coupons.entity;

import cn.mitenex.common.entity.BusinessTimeInfo;

import java.io.Serializable;
import java.util.List;

public class CouponCardDetailBean implements Serializable {
    /**
     * The same status codes 0 to 3 as CouponCardBean; code 4 has no constant here.
     */
    public static int STATUS_UNPUBLISHED = 0;   //未发布
    public static int STATUS_PUBLISHED = 1;     //已发布
    public static int STATUS_FINISHED = 2;      //已结束
    public static int STATUS_REMOVED = 3;      //已下架

    /**
     * An int here, while CouponCardBean and CreateCouponRequest use long for id.
     */
    private int id;
    private String name; //卡券名称
    private String storeName;//店铺名称
    /**
     * Holds BusinessTimeInfo entries from the shared common package, and stays null until set.
     */
    private List<BusinessTimeInfo> tradeTime; //营业时间
    private String storeAddressDetail;//店铺地址
    private int totalNum;//发布数量
    private int receiveNum;//领取数量
    private int verifyNum;//核销数量
    /**
     * Named brochureImg here, while the list bean and the request both use brochureImgs.
     */
    private List<String> brochureImg; //优惠券图片
    private List<String> tagName;//标签名称
    private int type;
    private String typeName; //卡券类型名称
    private int limitNum;  //卡券个人限制
    private int limitSex;  //卡券性别
    /**
     * Both claim times are long values here, while CouponCardBean holds them as strings.
     */
    private long receiveStartTime;  //领取开始时间
    private long receiveEndTime;  //领取结束时间
    private int postitionType;  //投放位置
    private String provinceCode;//省编码
    private String cityCode; //市编码
    private String countyCode;//区编码
    private int validType;
    private int validDay;  //有效天数
    private long validStartTime;//有效开始时间
    private long validEndTime;//有效结束时间
    private String useRule;
    /**
     * Stays 0 when unset, which equals STATUS_UNPUBLISHED.
     */
    private int status;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The parameter is named shopName but the value is stored in storeName, which getStoreName
     * returns.
     */
    public void setStoreName(String shopName) {
        this.storeName = shopName;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Stores the given list reference as tradeTime, without copying it.
     */
    public void setTradeTime(List<BusinessTimeInfo> businessHours) {
        this.tradeTime = businessHours;
    }

    /**
     * Returns the stored list itself, so edits by the caller show up in this bean.
     */
    public List<BusinessTimeInfo> getTradeTime() {
        return tradeTime;
    }

    public void setStoreAddressDetail(String storeAddressDetail) {
        this.storeAddressDetail = storeAddressDetail;
    }

    public String getStoreAddressDetail() {
        return storeAddressDetail;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setVerifyNum(int verifyNum) {
        this.verifyNum = verifyNum;
    }

    public int getVerifyNum() {
        return verifyNum;
    }

    public void setBrochureImg(List<String> brochureImg) {
        this.brochureImg = brochureImg;
    }

    public List<String> getBrochureImg() {
        return brochureImg;
    }

    public void setTagName(List<String> tagName) {
        this.tagName = tagName;
    }

    public List<String> getTagName() {
        return tagName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitSex(int limitSex) {
        this.limitSex = limitSex;
    }

    public int getLimitSex() {
        return limitSex;
    }

    public void setReceiveStartTime(long receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public long getReceiveStartTime() {
        return receiveStartTime;
    }

    public void setReceiveEndTime(long receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public long getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setPostitionType(int postitionType) {
        this.postitionType = postitionType;
    }

    public int getPostitionType() {
        return postitionType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public int getValidType() {
        return validType;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
