/*
 * A serializable order summary with id, user name, status, creation time and child items, which
 * are null unless given.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

data class ExhibitionRecordInfo(
    var id: Long,
    var userName:String,
    var status: Int,
    var createTime: Long,
    var orderItem:MutableList<ExhibitionRecordChildInfo>?=null
) : Serializable
