/*
 * Holds the editable fields of one product for editing or publishing, as a mutable Serializable
 * class rather than a data class.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * 商品编辑发布数据
 */
class ProductPublishInfo : Serializable {
    var id: Long = 0
    var name: String? = null
    var stockNum: Int = 0
    var originalPrice: Int = 0
    var price: Int = 0
    var showStatus: Int = 0
    var showSort: Int = 0
    /**
     * Both image lists start empty, not null, so callers can add to them at once.
     */
    var brochureImg: MutableList<String> = mutableListOf()
    var detailImg: MutableList<String> = mutableListOf()
    /**
     * A plain class gets no generated toString, so any new field must also be added here.
     */
    override fun toString(): String {
        return "ProductPublishInfo(id=$id, name=$name, stockNum=$stockNum, originalPrice=$originalPrice, price=$price, showStatus=$showStatus, showSort=$showSort, brochureImg=$brochureImg, detailImg=$detailImg)"
    }
}
