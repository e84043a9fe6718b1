/*
 * Carries the details of one coupon card as a Serializable value object. It holds plain fields for
 * counts, kind codes, time spans, region codes, a rule text and a price, plus a list of
 * TagMessageList entries that each pair an id with a name. Nothing is checked or derived: every
 * field keeps its Java default (0, 0L or null) until its setter runs, and each getter returns the
 * stored value as is. toString prints every field on one line, and the nested entries print
 * through their own toString.
 */
package com.jalrifen.coupons.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization computes one
 * from the class shape; adding, removing or retyping a field changes that id.
 */
public class WaitCouponCardDetailBean implements Serializable {


    /**
     * id : 0
     * name : string
     * totalNum : 0
     * brochureImg : ["string"]
     * tagId : ["string"]
     * tagMessageList : [{"id":0,"name":"string"}]
     * type : 0
     * typeName : string
     * limitNum : 0
     * limitSex : 0
     * receiveStartTime : 0
     * receiveEndTime : 0
     * postitionType : 0
     * provinceCode : string
     * cityCode : string
     * countyCode : string
     * validType : 0
     * validDay : 0
     * validStartTime : 0
     * validEndTime : 0
     * useRule : string
     * originalPrice : 0
     */

    private int id;
    private String name;
    private int totalNum;
    /**
     * The two string lists and tagMessageList start as null rather than empty, so a reader must
     * check for null before iterating them.
     */
    private List<String> brochureImg;
    private List<String> tagId;
    private List<TagMessageList> tagMessageList;
    private int type;
    private String typeName;
    private int limitNum;
    private int limitSex;
    /**
     * The four time fields are long while the counts and kind codes are int, so a time value
     * beyond the int range is stored whole.
     */
    private long receiveStartTime;
    private long receiveEndTime;
    private int postitionType;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private int validType;
    private int validDay;
    private long validStartTime;
    private long validEndTime;
    private String useRule;
    private long originalPrice;


    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one still gets the quotes, e.g.
        // name == null prints name='null'. Numbers and lists are appended bare: a null list prints
        // as null, and a filled one goes through List.toString, which calls
        // TagMessageList.toString for each tag entry.
        return "WaitCouponCardDetailBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", totalNum=" + totalNum +
                ", brochureImg=" + brochureImg +
                ", tagId=" + tagId +
                ", tagMessageList=" + tagMessageList +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", limitNum=" + limitNum +
                ", limitSex=" + limitSex +
                ", receiveStartTime=" + receiveStartTime +
                ", receiveEndTime=" + receiveEndTime +
                ", postitionType=" + postitionType +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", countyCode='" + countyCode + '\'' +
                ", validType=" + validType +
                ", validDay=" + validDay +
                ", validStartTime=" + validStartTime +
                ", validEndTime=" + validEndTime +
                ", useRule='" + useRule + '\'' +
                ", originalPrice=" + originalPrice +
                '}';
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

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

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen through
     * getBrochureImg; setTagId and setTagMessageList store their lists the same way.
     */
    public void setBrochureImg(List<String> brochureImg) {
        this.brochureImg = brochureImg;
    }

    public List<String> getBrochureImg() {
        return brochureImg;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    public List<String> getTagId() {
        return tagId;
    }

    public void setTagMessageList(List<TagMessageList> tagMessageList) {
        this.tagMessageList = tagMessageList;
    }

    public List<TagMessageList> getTagMessageList() {
        return tagMessageList;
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


    /**
     * A non-static inner class, so every instance holds a reference to an enclosing
     * WaitCouponCardDetailBean and must be created as outer.new TagMessageList(). Because it is
     * Serializable, serializing an entry also writes out that enclosing bean.
     */
    public class TagMessageList implements Serializable {
        /**
         * id : 0
         * name : string
         */

        private int id;
        private String name;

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

        @Override
        public String toString() {
            // Prints only id and name, in the same quoted-string style as the outer toString, e.g.
            // id 3 with a null name gives TagMessageList{id=3, name='null'}.
            return "TagMessageList{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
