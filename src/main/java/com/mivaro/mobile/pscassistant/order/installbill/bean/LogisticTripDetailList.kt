/*
 * Serializable pair of a nullable operate time and operate state.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

import java.io.Serializable

data class LogisticTripDetailList(
        val operateTime: String?,
        val operateState: String?
) : Serializable
