package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * 管理关联商品信息
 */
data class RelevanceProductInfo(
    var total: Int,
    var list: List<ProductInfo> = mutableListOf()
) : Serializable
