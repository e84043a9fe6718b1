package com.jalrifen.ground.entity

import java.io.Serializable

/**
 * 创建地推活动 (request body of createGroupPush). The form fills it field by field; times are
 * epoch milliseconds and 0 means not picked yet.
 */
class CreateGroundThrustInfo : Serializable {
    var name: String? = null
    var mainBanner: String? = null
    var countryCode: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var locationAddress: String? = null
    var addressDetail: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var ruleDesc: String? = null
}
