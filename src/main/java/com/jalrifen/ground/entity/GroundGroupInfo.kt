package com.jalrifen.ground.entity

import java.io.Serializable

/**
 * 拉客群-我的群
 */
data class GroundGroupInfo(
    var name: String,
    var photo: String,
    var mobile: String,
    var inviteNum: Int,
    var verifyAmount: Int
) : Serializable
