/*
 * Serializable data holding invite and verify totals plus a GroundGroupInfo list that defaults to
 * empty.
 */
package com.jalrifen.ground.entity

import java.io.Serializable

data class PerformanceStatisticsInfo(var inviteNum : Int,
                                     var verifyAmount : Int,
                                     var userList : List<GroundGroupInfo> = arrayListOf()) : Serializable
