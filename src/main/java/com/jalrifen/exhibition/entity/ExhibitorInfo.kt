/*
 * A serializable holder for a store's id, name and main banner string.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

data class ExhibitorInfo(
    var storeId: Long,
    var storeName: String,
    var marketMainBanner: String
) : Serializable
