/*
 * A bean pairing storeId with a list of BusinessTimeInfo entries, the same type
 * MerchantStoreDetailEntity uses for tradeTime.
 */
package com.jalrifen.merchant.entity;

import cn.mitenex.common.entity.BusinessTimeInfo;

import java.io.Serializable;
import java.util.List;

//门店一周营业时间获取
public class StoreBusinessTimeEntity implements Serializable {

    //门店的storeId
    private long storeId;

    //一周营业时间
    private List<BusinessTimeInfo> tradeTime;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public List<BusinessTimeInfo> getTradeTime() {
        return tradeTime;
    }

    /**
     * Stores the list reference as given, and an unset list reads as null.
     */
    public void setTradeTime(List<BusinessTimeInfo> tradeTime) {
        this.tradeTime = tradeTime;
    }
}
