/*
 * Serializable bean that carries the values for creating a coupon: name, quantity, images, tag
 * IDs, per-person and sex limits, claim and validity windows, use rule, publish type and original
 * price. Apart from toString it is only getters and setters, and no value is checked for range or
 * consistency.
 */
package com.jalrifen.coupons.entity;

import java.io.Serializable;
import java.util.List;

public class CreateCouponRequest implements Serializable {

    private long id;
    private String name;
    private int totalNum;
    private List<String> brochureImgs;
    /**
     * Holds tag IDs as strings, while the two coupon beans carry tag names.
     */
    private List<String> tagIds;
    private int limitNum;
    private int limitSex;
    private long receiveStartTime;
    private long receiveEndTime;
    private int postitionType;
    private int validType;
    private int validDay;    //有效期天数
    private long validStartTime;
    private long validEndTime;
    private String useRule;
    /**
     * No constants for publishType are declared in this class, so its value is only an int passed
     * through.
     */
    private int publishType;

    /**
     * A long with no unit shown, stored and printed as is.
     */
    private long originalPrice; // 原价

    /**
     * Prints every field, lists through their own toString, and nulls as the word null. An unset
     * name therefore prints as name='null', and an unset brochureImgs prints as brochureImgs=null.
     */
    @Override
    public String toString() {
        return "CreateCouponRequest{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", totalNum=" + totalNum +
                ", brochureImgs=" + brochureImgs +
                ", tagIds=" + tagIds +
                ", limitNum=" + limitNum +
                ", limitSex=" + limitSex +
                ", receiveStartTime=" + receiveStartTime +
                ", receiveEndTime=" + receiveEndTime +
                ", postitionType=" + postitionType +
                ", validType=" + validType +
                ", validDay=" + validDay +
                ", validStartTime=" + validStartTime +
                ", validEndTime=" + validEndTime +
                ", useRule='" + useRule + '\'' +
                ", publishType=" + publishType +
                ", originalPrice=" + originalPrice +
                '}';
    }

    /**
     * Unlike the other pairs, the getter comes before the setter here.
     */
    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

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

    public void setBrochureImgs(List<String> brochureImgs) {
        this.brochureImgs = brochureImgs;
    }

    public List<String> getBrochureImgs() {
        return brochureImgs;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public List<String> getTagIds() {
        return tagIds;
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

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public int getPublishType() {
        return publishType;
    }

}
