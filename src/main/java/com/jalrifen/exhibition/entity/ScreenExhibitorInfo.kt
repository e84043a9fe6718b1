/*
 * Serializable data class pairing a mutable market id with its market name.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

data class ScreenExhibitorInfo(
    var marketId: Long,//展会id
    var marketName: String,
) : Serializable
