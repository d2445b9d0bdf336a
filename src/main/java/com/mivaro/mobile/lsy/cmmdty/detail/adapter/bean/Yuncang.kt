/*
 * Java-serializable holder of three nullable storage charge strings.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import java.io.Serializable

data class Yuncang(
    val storageCharge: String?,
    val storageChargeMsg: String?,
    val storageFeeDisplay: String?
) : Serializable
