/*
 * Serializable data holder pairing a title string with a message string.
 */
package com.jalrifen.merchant.entity

import java.io.Serializable

data class DetectionItemInfo(
    var title:String,
    var message:String
):Serializable {
}
