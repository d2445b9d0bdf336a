/*
 * Carries one disk's storage snapshot: space and duration figures as Long, status codes as Int,
 * and loop, protection and capability flags as Boolean.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * As a data class, equals, hashCode and copy cover every property; isLoop is the only var, so it
 * alone can change after construction.
 */
data class DeviceStorageInfo(
    val diskName: String,
    val rwAttrType: Int,
    val status: Int,
    val detectStatus: Int,
    val model: String,
    val freeSpace: Long,
    val totalSpace: Long,
    val videoTotalSpace: Long,
    val videoFreeSpace: Long,
    val pictureFreeSpace: Long,
    val pictureTotalSpace: Long,
    val quotaSpace: Long,
    val pictureUnitSpace: Long,
    val videoUnitSpace: Long,
    val recordDuration: Long,
    val recordFreeDuration: Long,
    val recordStartTime: Long,
    val loopRecordStatus: Boolean,
    val isSupportMoreSDInfo: Boolean,
    val isSupportHardDiskManager: Boolean,
    var isLoop: Boolean,
    val isAlmostFull: Boolean,
    val isWriteProtect: Boolean,
    val isPictureLoop: Boolean,
    val isVideoLoop: Boolean
)
