/*
 * Holds one product entry: id, name, image, price and quantity.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * All five properties must be passed to the constructor.
 */
data class ExhibitionRecordChildInfo(
        var productId: Long,
        var productName: String,
        var productImg: String,
        var price: Int,
        var num: Int) : Serializable {
}
