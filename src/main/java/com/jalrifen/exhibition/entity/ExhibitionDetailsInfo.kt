/*
 * Serializable record of one exhibition's details: longitude and latitude kept as strings,
 * addresses, contact phones, an integer enrollment price, enrollment and activity time spans as
 * Long values, integer status codes for enrollment and store enrollment, and the app id and path
 * used for sharing.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * concatPhone has a default but the parameters after it do not, so leaving it out means passing
 * the rest by name; each instance built that way gets its own empty list, while copy() shares the
 * same list.
 */
data class ExhibitionDetailsInfo(var id:Long,
                                 var name:String,  //名称
                                 var mainBanner:String,  //缩略图
                                 var longitude:String,  //经度
                                 var latitude:String,  //纬度
                                 var locationAddress:String,  //定位地址
                                 var addressDetail:String,  //详细地址
                                 var concatPhone:MutableList<String> = mutableListOf(),
                                 var enrollPrice:Int,
                                 var enrollStartTime:Long,
                                 var enrollEndTime:Long,
                                 var activityStartTime:Long,
                                 var activityEndTime:Long,
                                 var descDetail:String,  //详情介绍
                                 var enrollStatus:Int,
                                 var storeEnrollStatus:Int,
                                 var shareAppId:String,  //用于分享的appid
                                 var sharePath:String):Serializable
