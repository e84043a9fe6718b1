package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * 商品信息
 */
data class ProductInfo(
    var id: Long,
    var name: String,
    var stockNum: Int,
    var originalPrice: Int,
    var price: Int,
    var showStatus: Int,
    var brochureImg: String,
    var isSelect: Boolean
) : Serializable
