package com.jalrifen.exhibition.entity

/**
 * 品牌主营业务
 *
 */
data class MainBusinessInfo(
    var id: Int,
    var name: String,
    var status: Boolean
)
