package com.jalrifen.merchant.entity

import java.io.Serializable

/**
 * 核销成功弹窗
 */
data class CancelAfterVerificationInfo(
    var title: String,
    var userNickname: String,
    var userMobile: String,
    var couponName: String,
    var verifyTime: Long,
    var remark: String,
    var couponType: String,
    var serviceName: String,
    var serviceList: MutableList<TicketServiceInfo> = ArrayList(),
):Serializable{
}
