/*
 * Serializable pairing of one installation date with its installation time strings.
 */
package com.mivaro.mobile.lsy.base.bean

import java.io.Serializable

data class InstallationInfoList(
    val installationDate: String,
    val installationTimeList: List<String>,
) : Serializable
