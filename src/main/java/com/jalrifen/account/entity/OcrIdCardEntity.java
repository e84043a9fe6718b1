/*
 * Holds an ID-card recognition result. Name and ID number are read-only, while the validity dates
 * and reverse-side image address have setters, so those three can be filled in or overwritten
 * after creation. Dates stay as strings in whatever form they arrive, with no parsing or range
 * check.
 */
package com.jalrifen.account.entity;

/**
 * 身份证识别结果：人像面给出姓名、身份证号，国徽面给出有效期
 */
public class OcrIdCardEntity {
    private String name;
    private String idNumber;
    private String startDate;
    private String endDate;
    // 国徽面图片地址
    private String reversUrl;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReversUrl() {
        return reversUrl;
    }

    public void setReversUrl(String reversUrl) {
        this.reversUrl = reversUrl;
    }
}
