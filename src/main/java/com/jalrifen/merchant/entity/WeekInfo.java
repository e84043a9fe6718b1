/*
 * One weekday entry: title is fixed at construction, while status stays mutable, written directly
 * or through setStatus.
 */
package com.jalrifen.merchant.entity;

/**
 * 营业时间里的一天：title 为"周一"…"周日"，status 为是否选中
 */
public class WeekInfo {
    private final String title;
    public boolean status;

    public WeekInfo(String title, boolean status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
