/*
 * Holds one record's details: id, name, banner, coordinates as strings, address, start and end
 * times, rule text and status.
 */
package com.jalrifen.ground.entity

import java.io.Serializable

data class GroundDetailsInfo(
    var id: Long,
    var name: String,
    var mainBanner: String,
    var longitude: String,
    var latitude: String,
    var locationAddress: String,
    var addressDetail: String,
    var startTime: Long,
    var endTime: Long,
    var ruleDesc: String,
    var status: Int
) : Serializable
