/*
 * A serializable name and message pair, where the message may be null.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

data class ExhibitionRecordDetailsItemInfo(var name: String,var message:String?) : Serializable
