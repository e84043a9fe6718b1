/*
 * Holds one ticket service entry as a serializable data class with mutable fields.
 */
package com.jalrifen.merchant.entity

import java.io.Serializable

data class TicketServiceInfo(
    var status : Boolean,
    var serviceId : Long,
    var serviceName : String,
    var serviceNum : Int,
    var verifyNum : Int,
    var remainNum : Int
) : Serializable{
}
