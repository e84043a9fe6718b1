/*
 * Serializable record pairing a market id and name with its main banner string.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

data class ConfigurationDetailsInfo(var marketId:Long, var name:String, var marketMainBanner:String):Serializable
