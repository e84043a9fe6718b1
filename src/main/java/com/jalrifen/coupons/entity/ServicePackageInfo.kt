package com.jalrifen.coupons.entity

import java.io.Serializable

/**
 * 服务包信息
 *
 * @param id            服务包id
 * @param name          服务包名
 * @param originalPrice 原始价格
 * @param price         服务包套餐价格
 * @param serviceList   服务包内容
 */
data class ServicePackageInfo (
        var id: Long,
        var name: String,
        var originalPrice: Int,
        var price: Int,
        var serviceList: List<ServiceInfo>
) : Serializable
