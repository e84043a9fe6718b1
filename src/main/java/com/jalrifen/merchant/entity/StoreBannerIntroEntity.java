/*
 * Carries only a store's banner and intro images together with its storeId; the same three fields
 * also appear in MerchantStoreDetailEntity.
 */
package com.jalrifen.merchant.entity;

import java.io.Serializable;
import java.util.List;

//门店的banner图、介绍图
public class StoreBannerIntroEntity implements Serializable {

    /**
     * Primitive, so an unset id reads as 0.
     */
    private long storeId;

    //门店的Banner
    private List<String> storeBanner;

    //门店的介绍图
    private List<StoreIntroduceEntity> storeIntroduce;

    public List<String> getStoreBanner() {
        return storeBanner;
    }

    /**
     * Keeps the given list reference rather than a copy.
     */
    public void setStoreBanner(List<String> storeBanner) {
        this.storeBanner = storeBanner;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public List<StoreIntroduceEntity> getStoreIntroduce() {
        return storeIntroduce;
    }

    public void setStoreIntroduce(List<StoreIntroduceEntity> storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }
}
