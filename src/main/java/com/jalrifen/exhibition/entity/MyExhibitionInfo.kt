package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * 我的展会
 */
data class MyExhibitionInfo(
    var marketId: Long,
    var name: String,
    var mainBanner: String,
    var addressDetail: String,
    var enrollPrice: Int,
    var activityStartTime: Long,
    var activityEndTime: Long,
    var verifyStatus: Int,
    var status: Int,
    var enrollStoreNum: Int,
) : Serializable
