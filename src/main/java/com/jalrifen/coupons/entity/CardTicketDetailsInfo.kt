/*
 * Holds one coupon's details: name, prices, claim and validity time windows, store data,
 * applicable stores and share and QR code paths, marked Serializable so it can pass through Java
 * serialization, which also needs each list element type to be serializable.
 */
package com.jalrifen.coupons.entity

import java.io.Serializable

/**
 * Parameters without defaults must be supplied by callers; the lists default to empty rather than
 * null.
 */
data class CardTicketDetailsInfo(
        var brochureImg: List<String> = ArrayList(),
        var id: Long,
        var name: String,
        var limitNum: Int = 0,
        var receiveEndTime: Long,
        var receiveStartTime: Long,
        var storeName: String? = null,
        var storeScore: String? = null,
        var tag: List<String> = ArrayList(),
        var useRule: String? = null,
        var validDay: Int = 0,
        var validEndTime: Long,
        var validStartTime: Long,
        var validType: Int = 0,
        var type: Int = 0,
        var worth: String,
        var threshold: String,
        var originalPrice: Int,
        var price: Int,
        var applicableStoreFlag: Boolean,
        var applicableStoreList: List<OtherShopInfo> = ArrayList(),
        var shareRebate: Int,
        var shareAppId: String,
        var shareCouponDetailPath: String,
        var couponQrCodePath: String,
        var descDetail: String
) : Serializable
