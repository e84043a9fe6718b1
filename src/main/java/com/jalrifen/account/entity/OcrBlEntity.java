/*
 * Holds a business-licence recognition result as four read-only strings; nothing in these methods
 * assigns them, so each reads null unless filled by means outside this class.
 */
package com.jalrifen.account.entity;

/**
 * 营业执照识别结果
 */
public class OcrBlEntity {
    private String name;
    private String registerNumber;
    private String address;
    // 法人姓名
    private String legalPerson;

    public String getName() {
        return name;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getLegalPerson() {
        return legalPerson;
    }
}
