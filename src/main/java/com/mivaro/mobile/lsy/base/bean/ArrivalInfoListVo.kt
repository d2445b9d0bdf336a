/*
 * Serializable pairing of one arrival date with its arrival time strings.
 */
package com.mivaro.mobile.lsy.base.bean

import java.io.Serializable

data class ArrivalInfoListVo(
    val arrivalDate: String,
    val arrivalTimeList: List<String>,
) : Serializable
