/*
 * Mutable store record made of an int id and a name, each with a getter and a setter.
 */
package cn.mitenex.common.base.entity.biz;

/**
 * 用户名下的店铺
 */
public class StoreEntity {
    private int id;
    private String storeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
