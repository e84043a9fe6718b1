/*
 * Carries order counts and amounts, both sold and verified, in one Serializable data class.
 */
package com.jalrifen.exhibition.entity

import java.io.Serializable

/**
 * All four values are required constructor arguments with no defaults.
 */
data class ExhibitionPerformanceInfo(
        /**
         * 售出数量,成功订单数
         */
        var successOrderNum: Int,
        /**
         * 售出金额,成功订单金额
         */
        var successOrderAmount: Int,
        /**
         * 核销数量,核销的订单数
         */
        var verifyOrderNum: Int,
        /**
         * 核销金额,核销的订单金额
         */
        var verifyOrderAmount: Int
) : Serializable
