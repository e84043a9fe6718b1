package com.jalrifen.ground.entity

import java.io.Serializable

/**
 * 拉客群管理
 */
data class GroundGroupManageInfo(
    var mobile: String,
    var name: String,
    var joinTime: Long,
    var uid: Long,
    var status: Int
) : Serializable
