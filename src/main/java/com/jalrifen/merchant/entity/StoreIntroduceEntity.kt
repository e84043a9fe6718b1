/*
 * Pairs a title with its content in a mutable, serializable data class.
 */
package com.jalrifen.merchant.entity

import java.io.Serializable

data class StoreIntroduceEntity(
    var title : String,
    var content : String
) : Serializable{
}
