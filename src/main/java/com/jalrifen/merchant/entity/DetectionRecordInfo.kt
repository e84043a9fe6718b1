/*
 * Holds one detection record as a mutable, serializable data class.
 */
package com.jalrifen.merchant.entity

import java.io.Serializable

data class DetectionRecordInfo(
    var id : String,
    var name: String,
    var mobile : String,
    var age : Int,
    var sex : Int,
    var tall : String,
    var weight : String,
    var heartRate : String,
    var risk : String,
    var bmi : String,
    var compressBlood : String,
    var diastoleBlood : String,
    var bodyStatusName : String,
    var createTime : Long
) : Serializable{
}
