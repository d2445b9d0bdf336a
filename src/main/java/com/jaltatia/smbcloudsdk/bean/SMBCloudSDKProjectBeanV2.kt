/*
 * Parcelable project summary with device and message counters, plus a selection mark.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, so equality is by identity; isSelected sits outside the constructor and
 * resets to false when unparceled.
 */
@Parcelize
class SMBCloudSDKProjectBeanV2 (
    val projectId: String,
    var projectName: String,
    val createTime: Long,
    val deviceNum: Int,
    val order: Int,
    val messageNum: Int,
    val offlineNum: Int,
    val abnormalNum: Int,
    val unreadMessageNum: Int
) : Parcelable{
    /**
     * 是否选中过
     */
    var isSelected = false
}
