package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
销售明细
 */
data class SalesDetailsInfo(
    var id: Long,
    var name: String,
    var productImg: String,
    var saleNum: Int,
    var verifyNum: Int,
    var showStatus: Int,
) :Serializable
