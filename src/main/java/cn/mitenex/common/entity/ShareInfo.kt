package cn.mitenex.common.entity

import java.io.Serializable

/**
 * 　类描述：分享信息
 */
data class ShareInfo(
    var shareTitle: String,//分享标题
    var shareIconUrl: String,//分享图标地址
    var shareAppId: String,//分享公众号ID
    var shareCouponDetailPath: String,//分享券详情页路径
    var couponQrCodePath: String//核销二维码路径
) : Serializable
