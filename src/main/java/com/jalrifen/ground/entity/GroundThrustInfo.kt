package com.jalrifen.ground.entity

import java.io.Serializable

/**
 * 地推组
 */
data class GroundThrustInfo(var id : Long,
                            var name : String,
                            var mainBanner : String,
                            var addressDetail : String,
                            var startTime : Long,
                            var endTime : Long,
                            var leaderMobile : String,
                            var status : Int,
                            var inviteNum : Int,
                            var verifyAmount : Int,
                            var userNum : Int ) : Serializable
