/*
 * Holds one withdrawal record as a serializable data class with mutable fields.
 */
package com.jalrifen.merchant.entity

import java.io.Serializable

data class WithdrawInfo(
    var id : Long,
    var type : Int,
    var bizType : Int,
    var bizTypeName : String,
    var changeMoney : Int,
    var createTime : Long
) : Serializable{

}
