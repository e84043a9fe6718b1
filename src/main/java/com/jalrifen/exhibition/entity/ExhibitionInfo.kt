/*
 * Holds one exhibition as a Serializable data class: its name, banner, location fields kept as
 * strings, contact phones, enrollment price, enrollment and activity time windows, status codes
 * and enrolled store count.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * Every property is a var, so equals and hashCode follow later changes; concatPhone alone has a
 * default, an empty mutable list.
 */
data class ExhibitionInfo(
        var id: Long,
        var name: String,
        var mainBanner: String,
        var longitude: String,
        var latitude: String,
        var locationAddress: String,
        var addressDetail: String,
        var concatPhone: MutableList<String> = mutableListOf(),
        var enrollPrice: Int,
        var enrollStartTime: Long,
        var enrollEndTime: Long,
        var activityStartTime: Long,
        var activityEndTime: Long,

        var enrollStatus: Int,
        var storeEnrollStatus: Int,

        /**
         * 报名人数
         */
        var enrollStoreNum: Int
) : Serializable {
}
