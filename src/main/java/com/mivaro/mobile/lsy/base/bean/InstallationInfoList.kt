package com.mivaro.mobile.lsy.base.bean

/**
 * Same shape as ArrivalInfoListVo: one installation date with its time strings.
 */
data class InstallationInfoList(
    val installationDate: String,
    val installationTimeList: List<String>,
)
