package com.jalrifen.coupons.entity

import cn.mitenex.common.entity.BusinessTimeInfo
import java.io.Serializable

/**
 * 其他门店信息
 *
 * @param storeId          门店id
 * @param storeName        门店名
 * @param storeScore       门店评分
 * @param tradeTime        营业时间
 * @param storeAddressDetail  门店地址
 * @param distance         距离
 * @param longitude        经度
 * @param latitude         纬度
 */
data class OtherShopInfo (
        var storeId: Long,
        var storeName: String,
        var storeScore: String,
        var tradeTime: List<BusinessTimeInfo>,
        var storeAddressDetail: String,
        var storeLocationAddress: String,
        var distance: String,
        var longitude: String,
        var latitude :String
): Serializable
