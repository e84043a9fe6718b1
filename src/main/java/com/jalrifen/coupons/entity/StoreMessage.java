/*
 * Holds one store's name, address, opening hours and three money totals, with a toString that
 * prints every field. It does no conversion, and it does not check that the totals agree with one
 * another.
 */
package com.jalrifen.coupons.entity;

import cn.mitenex.common.entity.BusinessTimeInfo;

import java.util.List;

public class StoreMessage {
    /**
     * A String here, while the coupon beans use numeric ids.
     */
    private String id;
    private String storeName;// 商家名称
    private String storeAddressDetail;// 商家地址
    private List<BusinessTimeInfo> storeTradeTime;// 营业时间
    /**
     * All three totals are long values with no unit given, and they stay 0 when unset.
     */
    private long storeIncomeMoney; //总收益金额
    private long storeFreezeMoney; //冻结中的金额
    private long storeDrawMoney; //已提现的总额

    /**
     * Strings are quoted and nulls print as the word null, so an unset storeName prints as
     * storeName='null'.
     */
    @Override
    public String toString() {
        return "StoreMessage{" +
                "id='" + id + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeAddressDetail='" + storeAddressDetail + '\'' +
                ", storeTradeTime=" + storeTradeTime +
                ", storeIncomeMoney=" + storeIncomeMoney +
                ", storeFreezeMoney=" + storeFreezeMoney +
                ", storeDrawMoney=" + storeDrawMoney +
                '}';
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreAddressDetail(String storeAddressDetail) {
        this.storeAddressDetail = storeAddressDetail;
    }

    public String getStoreAddressDetail() {
        return storeAddressDetail;
    }

    public void setStoreTradeTime(List<BusinessTimeInfo> storeTradeTime) {
        this.storeTradeTime = storeTradeTime;
    }

    public List<BusinessTimeInfo> getStoreTradeTime() {
        return storeTradeTime;
    }

    public long getStoreIncomeMoney() {
        return storeIncomeMoney;
    }

    public void setStoreIncomeMoney(long storeIncomeMoney) {
        this.storeIncomeMoney = storeIncomeMoney;
    }

    public long getStoreFreezeMoney() {
        return storeFreezeMoney;
    }

    public void setStoreFreezeMoney(long storeFreezeMoney) {
        this.storeFreezeMoney = storeFreezeMoney;
    }

    public long getStoreDrawMoney() {
        return storeDrawMoney;
    }

    public void setStoreDrawMoney(long storeDrawMoney) {
        this.storeDrawMoney = storeDrawMoney;
    }
}
