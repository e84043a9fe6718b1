/*
 * Holds paging values and a status filter for a coupon list query. pageNo, pageSize and statusType
 * are plain ints with getters and setters, and they stay 0 unless set.
 */
package com.jalrifen.coupons.entity;

public class FetchCouponListRequest {
    /**
     * No bound is enforced here, so zero or negative page values pass through unchanged.
     */
    private int pageNo;
    private int pageSize;
    private int statusType;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
