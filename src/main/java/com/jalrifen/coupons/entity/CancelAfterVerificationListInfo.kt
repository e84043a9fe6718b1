/*
 * Holds one verification record with its user, coupon, tags and counts; implementing Serializable
 * lets instances go through Java serialization, such as Intent extras.
 */
package com.jalrifen.coupons.entity

import java.io.Serializable

data class CancelAfterVerificationListInfo(
    var verifyTime: Long,//核销时间
    var userNickname: String,//用户昵称
    var userMobile: String,//用户手机号
    var type: Int,
    var typeName: String,//类型名
    var worth: String,
    var threshold : String,
    var couponName:String,//票券名称
    var tagName: List<String>,//标签
    var timesCount:Int,//总次数
    var remark:String,//备注
    var serviceName:String

):Serializable
