/*
 * Holds one exhibition order's full details: order number, user and exhibition ids, original,
 * discount, paid and platform amounts, status, and payment, verification, refund, creation and
 * cancellation data. As java.io.Serializable, it can go through Java object serialization only if
 * every ExhibitionRecordChildInfo in orderItem is serializable too.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * orderItem defaults to an empty mutable list, but payOrderId comes after it, so leaving orderItem
 * out means passing payOrderId by name.
 */
data class ExhibitionRecordDetailsInfo(
    var id: Long,
    var no: String, //订单编号
    var userId: Long,
    var marketId: Long, // 展会id
    var marketName: String,//展会名称
    var totalAmount: Int, // 展会原价
    var discountAmount: Int,// 优惠减免
    var payAmount: Int, // 实付价格
    var status: Int,
    var payTime: Long,
    var payChannelName: String,
    var verifyCode: String,
    var verifyTime: Long,
    var verifyStoreName: String,
    var refundTime: Long,
    var refundMsg: String,
    var createTime: Long,
    var cancelTime: Long,
    var platformAmount: Int,
    var orderItem: MutableList<ExhibitionRecordChildInfo> = mutableListOf(),
    var payOrderId: String
) : Serializable
