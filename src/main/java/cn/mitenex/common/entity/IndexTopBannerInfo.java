/*
 * Read-only banner record: its fields are exposed only through getters, with type and isFull kept
 * as raw ints.
 */
package cn.mitenex.common.entity;

/**
 * 首页轮播图：type 0 为应用内网页（isFull 0 为全屏），其它为外部浏览器
 */
public class IndexTopBannerInfo {
    private String title;
    private String targetUrl;
    private int type;
    private int isFull;

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getType() {
        return type;
    }

    public int getIsFull() {
        return isFull;
    }
}
