/*
 * Holds one commodity row: its code, name and allotted number, all as strings.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class CommdtyInfoListBean(val snCmmdtyCode: String, val cmmdtyName: String, val allotNum: String)
