/*
 * Serializable bean for one coupon: issued, received and verified counts, brochure images, tag
 * names, claim and validity windows, region codes and a status code. It has only plain getters and
 * setters, so no range or consistency check is made on any value. Its status is read against the
 * STATUS_ codes declared at the top.
 */
package com.jalrifen.coupons.entity;

import java.io.Serializable;
import java.util.List;

public class CouponCardBean implements Serializable {
    /**
     * Status codes run from 0 to 4. CouponCardDetailBean declares the same values 0 to 3 but has
     * no code 4.
     */
    public static int STATUS_UNPUBLISHED = 0;   //未发布
    public static int STATUS_PUBLISHED = 1;     //已发布
    public static int STATUS_FINISHED = 2;      //已结束
    public static int STATUS_REMOVED = 3;      //已下架
    public static int STATUS_NOT_START = 4;      //未到领取时间

    /**
     * Kept as long here, while CouponCardDetailBean holds id as an int.
     */
    private long id;
    private String name;
    private int totalNum;
    private int receiveNum;
    private int verifyNum;
    /**
     * Reference fields stay null until set, and getters hand back the stored reference, so a
     * caller that edits a returned list changes this bean too.
     */
    private List<String> brochureImgs;
    private List<String> tagName;//标签名称
    private int type;
    private String typeName;

    private int limitNum;
    private int limitSex;
    /**
     * The claim window is held as strings here, while the validity window here and the claim
     * window in the detail and request beans are long values.
     */
    private String receiveStartTime;
    private String receiveEndTime;
    private int postitionType;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * validType sits beside both validDay and the start/end pair, and nothing in this class links
     * its value to which of them is filled.
     */
    private int validType;
    private int validDay;
    private long validStartTime;
    private long validEndTime;
    private String useRule;
    /**
     * An unset status stays 0, which compares equal to STATUS_UNPUBLISHED.
     */
    private int status;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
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

    public void setBrochureImgs(List<String> brochureImgs) {
        this.brochureImgs = brochureImgs;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<String> getBrochureImgs() {
        return brochureImgs;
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

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public String getReceiveEndTime() {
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
