package com.jalrifen.coupons.entity

import java.io.Serializable

/**
 * 当前服务
 *
 * @param serviceId    服务id
 * @param serviceName  服务名
 * @param serviceNum   服务数量
 */
data class ServiceInfo (
        var serviceId: Long,
        var serviceName: String,
        var serviceNum: Int
) : Serializable
