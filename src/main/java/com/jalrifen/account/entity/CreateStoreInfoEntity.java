/*
 * A mutable request body for a store application that holds the subject type, company and identity
 * details, photo addresses and store location as plain fields with accessors. Every field starts
 * at 0 or null, and the class checks nothing. Callers therefore fill in whatever the receiving
 * side requires. The user id, license image, region names, dName and district have setters but no
 * getters, so code can write them but cannot read them back through this class.
 */
package com.jalrifen.account.entity;

/**
 * 商家入驻申请（提交审核的请求体）
 */
public class CreateStoreInfoEntity {
    // 主体类型：1 个体工商户，2 企业/公司，3 站长
    private int storeSubjectType;
    /**
     * Settable only; no getter exists for it here.
     */
    private int storeUserId;
    private String companyName;
    private String companyAddress;
    private String companyCode;
    // 营业执照图片地址
    private String businessCert;
    private String idName;
    private String idNo;
    /**
     * Both identity photos are plain address strings, set and read independently.
     */
    private String idPhotoFront;
    private String idPhotoBack;
    // 门头照
    private String storeDoorPhoto;
    private String storeName;
    // 内景照，逗号分隔
    private String storeInnerPhoto;
    private String storeAddressDetail;
    /**
     * Each region level keeps a code and a name that are set separately, and nothing keeps the two
     * consistent.
     */
    private String storeProvinceCode;
    private String storeProvinceName;
    private String storeCityCode;
    private String storeCityName;
    private String storeCountryCode;
    private String storeCountryName;
    /**
     * Coordinates are kept as strings, so the caller decides their text format and precision;
     * nothing here parses them.
     */
    private String latitude;
    private String longitude;
    private String dName;
    private String district;

    public int getStoreSubjectType() {
        return storeSubjectType;
    }

    /**
     * There is no range check, so a value outside the three documented types is stored as given.
     */
    public void setStoreSubjectType(int storeSubjectType) {
        this.storeSubjectType = storeSubjectType;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setBusinessCert(String businessCert) {
        this.businessCert = businessCert;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdPhotoFront() {
        return idPhotoFront;
    }

    public void setIdPhotoFront(String idPhotoFront) {
        this.idPhotoFront = idPhotoFront;
    }

    public String getIdPhotoBack() {
        return idPhotoBack;
    }

    public void setIdPhotoBack(String idPhotoBack) {
        this.idPhotoBack = idPhotoBack;
    }

    public String getStoreDoorPhoto() {
        return storeDoorPhoto;
    }

    public void setStoreDoorPhoto(String storeDoorPhoto) {
        this.storeDoorPhoto = storeDoorPhoto;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreInnerPhoto() {
        return storeInnerPhoto;
    }

    /**
     * Stored as one string exactly as passed; splitting or joining the comma-separated list is up
     * to callers.
     */
    public void setStoreInnerPhoto(String storeInnerPhoto) {
        this.storeInnerPhoto = storeInnerPhoto;
    }

    public String getStoreAddressDetail() {
        return storeAddressDetail;
    }

    public void setStoreAddressDetail(String storeAddressDetail) {
        this.storeAddressDetail = storeAddressDetail;
    }

    public String getStoreProvinceCode() {
        return storeProvinceCode;
    }

    public void setStoreProvinceCode(String storeProvinceCode) {
        this.storeProvinceCode = storeProvinceCode;
    }

    public void setStoreProvinceName(String storeProvinceName) {
        this.storeProvinceName = storeProvinceName;
    }

    public String getStoreCityCode() {
        return storeCityCode;
    }

    public void setStoreCityCode(String storeCityCode) {
        this.storeCityCode = storeCityCode;
    }

    public void setStoreCityName(String storeCityName) {
        this.storeCityName = storeCityName;
    }

    public String getStoreCountryCode() {
        return storeCountryCode;
    }

    public void setStoreCountryCode(String storeCountryCode) {
        this.storeCountryCode = storeCountryCode;
    }

    public void setStoreCountryName(String storeCountryName) {
        this.storeCountryName = storeCountryName;
    }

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
     * The setter keeps the field's lowercase d as setdName, so callers must use that exact
     * spelling.
     */
    public void setdName(String dName) {
        this.dName = dName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
