/*
 * Reads storage details (SD card or hard disk) from a camera or recorder through
 * susSendDeviceRequest, switches loop recording and formats disks, and writes results into a
 * DeviceStorageBean that the caller supplies. Reads go through refreshStorageInfo, which parses
 * the JSON reply into StorageManageInfo and converts each DiskInfo with toDeviceStorageInfo. That
 * conversion passes size strings through parseSizeToBytes and maps status strings to integer
 * codes. Formatting takes one of three paths by device capability: a bare command, a command
 * followed by polling a format-status query, or per-disk commands followed by polling hd_info
 * until the listed disks stop formatting. The polling loops wait DELAY_ONE_SECOND between queries,
 * send progress to DeviceFormatCallback and stop after more than TIMEOUT_RETRY_COUNT timeouts in a
 * row; the bean's list and loop flag change only after successful replies.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.DeviceStorageInfo
import com.jaltatia.smbcloudsdk.bean.DiskDetectStatusStr
import com.jaltatia.smbcloudsdk.bean.FormatStatusBean
import com.jaltatia.smbcloudsdk.bean.FormatStatusStr
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SdRwAttrStr
import com.jaltatia.smbcloudsdk.bean.SdStatusStr
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest

import kotlinx.coroutines.delay

object SdCardManager {

    /** 解析存储大小字符串为字节数 */
    private fun parseSizeToBytes(sizeStr: String): Long {
        val unit: Long
        val numberEndIndex: Int
        // Suffixes are checked in the order G, M, K, T, each matching the bare letter or the
        // letter plus B, and the number is the text before the first occurrence of that letter.
        // For example, "1.5G" gives 1.5 × 1073741824 = 1610612736, and "512MB" gives 512 × 1048576
        // = 536870912.
        when {
            sizeStr.endsWith("G") || sizeStr.endsWith("GB") -> {
                unit = 1073741824L; numberEndIndex = sizeStr.indexOf("G")
            }
            sizeStr.endsWith("M") || sizeStr.endsWith("MB") -> {
                unit = 1048576L; numberEndIndex = sizeStr.indexOf("M")
            }
            sizeStr.endsWith("K") || sizeStr.endsWith("KB") -> {
                unit = 1024L; numberEndIndex = sizeStr.indexOf("K")
            }
            sizeStr.endsWith("T") || sizeStr.endsWith("TB") -> {
                unit = 1099511627776L; numberEndIndex = sizeStr.indexOf("T")
            }
            else -> { unit = 1L; numberEndIndex = sizeStr.length - 1 }
        }
        // Text with none of these suffixes uses a unit of 1 and drops its last character, so
        // "100B" gives 100. A prefix that does not parse as a number yields 0.
        val number = sizeStr.substring(0, numberEndIndex).toFloatOrNull() ?: 0f
        return (number * unit).toLong()
    }

    suspend fun formatDevice(
        dev: SMBCloudSDKDeviceInfoBean,
        devStorageBean: DeviceStorageBean,
        devName: String,
        onFormatCallback: DeviceFormatCallback
    ): Int {
        // The capability checks run in this order. A device that reports format status gets
        // formatAndWait with live percentages; otherwise an NVR gets formatNvrDisks with a
        // one-element list, which also refreshes devStorageBean; any other device only gets the SD
        // format command, so its 162 or 163 reflects acceptance, not completion.
        return when {
            dev.isSupportGetFormatStatus() -> formatAndWait(dev, devName, onFormatCallback)
            dev.isNVR -> formatNvrDisks(dev, devStorageBean, arrayListOf(devName), onFormatCallback)
            else -> sendFormatCommand(dev, devName)
        }
    }

    /**
     * This always takes the NVR multi-disk path, whatever the device type, so each name is sent as
     * a hard-disk format command.
     */
    suspend fun formatStorageList(
        dev: SMBCloudSDKDeviceInfoBean,
        devStorageBean: DeviceStorageBean,
        devNameList: ArrayList<String>,
        onFormatCallback: DeviceFormatCallback
    ): Int = formatNvrDisks(dev, devStorageBean, devNameList, onFormatCallback)

    suspend fun refreshStorageInfo(
        dev: SMBCloudSDKDeviceInfoBean,
        devStorageBean: DeviceStorageBean
    ): Int {
        // Hard-disk-manager devices are queried for the harddisk and hd_info tables, and all
        // others for sd and sd_info. The same check decides which half of the reply is read below.
        val request = if (dev.isSupportHardDiskManager()) {
            StorageQueryRequest(
                harddiskManage = NameTable(
                    arrayListOf("harddisk"),
                    arrayListOf("hd_info")
                )
            )
        } else {
            StorageQueryRequest(
                sdManage = NameTable(
                    arrayListOf("sd"),
                    arrayListOf("sd_info")
                )
            )
        }
        val response = dev.susSendDeviceRequest(request, false)
        // On failure the bean is left as it was, and the raw error code is returned in both cases.
        if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
            val manageInfo = fromJson(response.data, StorageManageInfo::class.java)
            val infoList: List<Map<String, DiskInfo>>?
            val loopStatus: String?
            if (dev.isSupportHardDiskManager()) {
                val hardDiskManage = manageInfo.harddiskManage
                infoList = hardDiskManage?.hdInfo
                loopStatus = hardDiskManage?.harddisk?.loop
            } else {
                val sdManage = manageInfo.sdManage
                infoList = sdManage?.sdInfo
                // The SD reply nests the loop value one level deeper than the hard-disk reply. A
                // missing value at any level counts as loop off.
                loopStatus = sdManage?.loop?.loop
            }
            val loopOn = loopStatus?.isLoopOn() ?: false
            // Clearing before adding replaces the whole list, so disks that are no longer reported
            // disappear, and a null info list leaves it empty.
            devStorageBean.deviceStorageInfo.clear()
            devStorageBean.deviceStorageInfo.addAll(infoList.toStorageInfoList(dev))
            devStorageBean.isLoop = loopOn
        }
        return response.error
    }

    suspend fun setLoopMode(
        dev: SMBCloudSDKDeviceInfoBean,
        devStorageBean: DeviceStorageBean,
        loop: Boolean
    ): Int {
        val loopStr = if (loop) "on" else "off"
        // Only a direct IPC without hard-disk management uses the SD loop setting. NVRs, channel
        // IPCs and hard-disk-manager devices all use the hard-disk setting.
        val request: StorageManageRequest = if (dev.isDirectIPC && !dev.isSupportHardDiskManager()) {
            StorageManageRequest(
                sdManage = SdStorageInfo(
                    loop = LoopRecordConfig(
                        loop = loopStr
                    )
                )
            )
        } else {
            StorageManageRequest(
                harddiskManage = HardDiskConfig(
                    harddisk = LoopRecordConfig(
                        loop = loopStr
                    )
                )
            )
        }
        val response = dev.susSendDeviceRequest(request, false)
        if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
            // The local flag is set from the requested value; it is not read back from the device.
            devStorageBean.isLoop = loop
        }
        return response.error
    }

    /**
     * This goes straight to the polling path without checking isSupportGetFormatStatus, unlike
     * formatDevice.
     */
    suspend fun formatSingleDisk(
        dev: SMBCloudSDKDeviceInfoBean,
        devName: String,
        onFormatCallback: DeviceFormatCallback
    ): Int = formatAndWait(dev, devName, onFormatCallback)

    /**
     * This sends only the SD format command and returns 162 or 163 at once, with no polling and no
     * bean update.
     */
    suspend fun startFormat(dev: SMBCloudSDKDeviceInfoBean, devName: String): Int =
        sendFormatCommand(dev, devName)

    private fun DiskInfo.toDeviceStorageInfo(dev: SMBCloudSDKDeviceInfoBean): DeviceStorageInfo {
        // Missing fields become empty strings or 0, so an absent status or attribute reads the
        // same as the first enum value (RW, NONE or NORMAL). A string that is present but unknown
        // maps to -1.
        val name = diskName ?: ""
        val rwAttrVal = rwAttr?.parseRwAttr() ?: 0
        val statusVal = status?.parseSdStatus() ?: 0
        val detectStatusVal = detectStatus?.parseDiskDetectStatus() ?: 0
        val modelVal = model ?: ""
        val freeSpaceVal = freeSpace?.let(::parseSizeToBytes) ?: 0L
        val totalSpaceVal = totalSpace?.let(::parseSizeToBytes) ?: 0L
        // Video sizes fall back to the disk's overall sizes when the device omits them, while
        // picture sizes fall back to 0.
        val videoTotalVal = videoTotalSpace?.let(::parseSizeToBytes) ?: totalSpaceVal
        val videoFreeVal = videoFreeSpace?.let(::parseSizeToBytes) ?: freeSpaceVal
        val pictureFreeVal = pictureFreeSpace?.let(::parseSizeToBytes) ?: 0L
        val pictureTotalVal = pictureTotalSpace?.let(::parseSizeToBytes) ?: 0L
        val quotaVal = quotaSpace?.let(::parseSizeToBytes) ?: 0L
        val pictureUnitVal = pictureUnitSpace?.let(::parseSizeToBytes) ?: 0L
        val videoUnitVal = videoUnitSpace?.let(::parseSizeToBytes) ?: 0L
        val recordDurationVal = recordDuration ?: 0L
        val recordFreeDurationVal = recordFreeDuration ?: 0L
        val recordStartTimeVal = recordStartTime ?: 0L
        // The single loopRecordStatus == 1 test drives loopRecordStatus, isLoop and isVideoLoop,
        // and isPictureLoop is always false here.
        val loopOn = loopRecordStatus == 1
        val supportMore = dev.isSupportMoreSDInfo()
        val supportHd = dev.isSupportHardDiskManager()
        // canLoop works on the raw strings, so both must be present; otherwise the disk is never
        // marked almost full.
        val canLoopVal = if (freeSpace != null && status != null) {
            dev.canLoop(freeSpace, status)
        } else false
        val writeProtectVal = writeProtect == 1
        // "Almost full" is the same condition that offers loop recording.
        return DeviceStorageInfo(
            diskName = name,
            rwAttrType = rwAttrVal,
            status = statusVal,
            detectStatus = detectStatusVal,
            model = modelVal,
            freeSpace = freeSpaceVal,
            totalSpace = totalSpaceVal,
            videoTotalSpace = videoTotalVal,
            videoFreeSpace = videoFreeVal,
            pictureFreeSpace = pictureFreeVal,
            pictureTotalSpace = pictureTotalVal,
            quotaSpace = quotaVal,
            pictureUnitSpace = pictureUnitVal,
            videoUnitSpace = videoUnitVal,
            recordDuration = recordDurationVal,
            recordFreeDuration = recordFreeDurationVal,
            recordStartTime = recordStartTimeVal,
            loopRecordStatus = loopOn,
            isSupportMoreSDInfo = supportMore,
            isSupportHardDiskManager = supportHd,
            isLoop = loopOn,
            isAlmostFull = canLoopVal,
            isWriteProtect = writeProtectVal,
            isPictureLoop = false,
            isVideoLoop = loopOn
        )
    }

    private fun List<Map<String, DiskInfo>>?.toStorageInfoList(dev: SMBCloudSDKDeviceInfoBean): ArrayList<DeviceStorageInfo> {
        // A null list yields an empty result rather than an error.
        if (this == null) return ArrayList()
        val result = ArrayList<DeviceStorageInfo>()
        // Each map may hold several disks, and every value becomes one entry, in the map's
        // iteration order.
        forEach { infoMap ->
            infoMap.values.forEach { diskInfo ->
                // 直连 IPC 且支持硬盘管理时只保留本地存储
                if (dev.isDirectIPC && dev.isSupportHardDiskManager() && diskInfo.type != "local") {
                    // This label returns from the inner lambda only, so it skips this disk and
                    // moves on to the next one.
                    return@forEach
                }
                result.add(diskInfo.toDeviceStorageInfo(dev))
            }
        }
        return result
    }

    private fun SMBCloudSDKDeviceInfoBean.canLoop(freeSpaceStr: String, statusStr: String): Boolean {
        // NVRs and channel IPCs never qualify. For other devices the disk must parse to status 2
        // or 3 (NORMAL or INSUFFICIENT) with nonzero free space under 2147483648 bytes (2 GiB).
        // For example, "1.5G" on a NORMAL card gives 1610612736 and true, while "0M" or "3G" give
        // false.
        if (isNVR || isChannelIPC) return false
        val freeSpaceBytes = parseSizeToBytes(freeSpaceStr)
        val status = statusStr.parseSdStatus()
        return (status == 2 || status == 3) && freeSpaceBytes < 2147483648L && freeSpaceBytes != 0L
    }

    /**
     * Only the exact lowercase "on" counts; any other value, including "ON", means off.
     */
    private fun String.isLoopOn(): Boolean = this == "on"

    /**
     * Codes 0 to 2 follow the SdRwAttrStr order shown, and any unrecognised string gives -1.
     */
    private fun String.parseRwAttr(): Int {
        return when (this) {
            SdRwAttrStr.RW.value -> 0
            SdRwAttrStr.R.value -> 1
            SdRwAttrStr.W.value -> 2
            else -> -1
        }
    }

    /**
     * Codes 0 to 8 follow the DiskDetectStatusStr order shown, and any unrecognised string gives
     * -1.
     */
    private fun String.parseDiskDetectStatus(): Int {
        return when (this) {
            DiskDetectStatusStr.NORMAL.value -> 0
            DiskDetectStatusStr.DETECTING.value -> 1
            DiskDetectStatusStr.DILATANT.value -> 2
            DiskDetectStatusStr.DILATANT_SUSPECT.value -> 3
            DiskDetectStatusStr.LOW_SPEED.value -> 4
            DiskDetectStatusStr.FAILED.value -> 5
            DiskDetectStatusStr.CID_ILLEGAL.value -> 6
            DiskDetectStatusStr.BROKEN.value -> 7
            DiskDetectStatusStr.ABNORMAL.value -> 8
            else -> -1
        }
    }

    /**
     * Codes 0 to 10 follow the SdStatusStr order shown. canLoop relies on 2 and 3 meaning NORMAL
     * and INSUFFICIENT.
     */
    private fun String.parseSdStatus(): Int {
        return when (this) {
            SdStatusStr.NONE.value -> 0
            SdStatusStr.UNFORMATTED.value -> 1
            SdStatusStr.NORMAL.value -> 2
            SdStatusStr.INSUFFICIENT.value -> 3
            SdStatusStr.FORMATTING.value -> 4
            SdStatusStr.OFFLINE.value -> 5
            SdStatusStr.ABNORMAL.value -> 6
            SdStatusStr.FULL.value -> 7
            SdStatusStr.MISS.value -> 8
            SdStatusStr.DATA_ERROR.value -> 9
            SdStatusStr.HIBERNATION.value -> 10
            else -> -1
        }
    }

    // 依次下发格式化命令，再轮询硬盘状态直到格式化结束；成功返回 162，失败返回 163
    private suspend fun formatNvrDisks(
        dev: SMBCloudSDKDeviceInfoBean,
        devStorageBean: DeviceStorageBean,
        devNameList: ArrayList<String>,
        onFormatCallback: DeviceFormatCallback
    ): Int {
        // If a command fails, its error is returned at once and no polling happens, even though
        // disks earlier in the list have already received their format command.
        devNameList.forEach { devName ->
            val response = dev.susSendDeviceRequest(
                HarddiskManageRequest(
                    harddiskManage = HardDiskConfig(
                        formatHd = devName
                    )
                ),
                false
            )
            if (!SMBCloudSDKContext.isRequestSuccess(response.error)) {
                return response.error
            }
        }

        // The progress clock starts after all commands are sent and before the first wait, so the
        // first report already includes that wait.
        val timeBegin = System.currentTimeMillis()
        // errCount counts only consecutive timeouts, and any successful reply resets it.
        var errCount = 0
        delay(SMBCloudSDKConstants.DeviceStorageConstants.DELAY_ONE_SECOND.toLong())
        var response = dev.susSendDeviceRequest(
            StorageQueryRequest(
                harddiskManage = NameTable(table = arrayListOf("hd_info"))
            ),
            false
        )
        while (true) {
            if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
                errCount = 0
                val manageInfo = fromJson(response.data, StorageManageInfo::class.java)
                val hardDiskManage = manageInfo.harddiskManage
                val infoList = hardDiskManage?.hdInfo
                // statusResult starts empty. If no listed disk appears in the reply, or none
                // reports a status, it stays empty and the loop ends with 163.
                var statusResult = ""
                // Trace with listed disks A normal then B abnormal: the empty result becomes
                // normal, then abnormal. In the reverse order, abnormal stays because A is not
                // formatting and the result is neither empty nor normal, so both orders end with
                // 163.
                infoList?.forEach { infoMap ->
                    infoMap.values.forEach { diskInfo ->
                        devNameList.forEach { deviceName ->
                            if (diskInfo.diskName == deviceName && statusResult != SdStatusStr.FORMATTING.value &&
                                (statusResult.isEmpty() || statusResult == SdStatusStr.NORMAL.value ||
                                    diskInfo.status == SdStatusStr.FORMATTING.value)
                            ) {
                                // When several disks are listed, any disk still formatting keeps the
                                // loop going; otherwise a non-normal status outranks NORMAL.
                                statusResult = diskInfo.status ?: ""
                            }
                        }
                    }
                }
                if (statusResult == SdStatusStr.FORMATTING.value) {
                    val diffMs = System.currentTimeMillis() - timeBegin
                    // Elapsed time in DURATION_ONE_SECOND units scales linearly to
                    // DEV_FORMAT_DISK_MAX_PROGRESS over DEV_FORMAT_DISK_WAITING_TIMEOUT_TIME with
                    // integer division, so half the timeout reports half the maximum, rounded
                    // down. From the timeout on, progress stays at the maximum while polling
                    // continues, because reaching the timeout does not end the loop.
                    var progress = (diffMs / SMBCloudSDKConstants.DeviceStorageConstants.DURATION_ONE_SECOND).toInt()
                    progress = if (progress / SMBCloudSDKConstants.DeviceStorageConstants.DEV_FORMAT_DISK_WAITING_TIMEOUT_TIME < 1) {
                        SMBCloudSDKConstants.DeviceStorageConstants.DEV_FORMAT_DISK_MAX_PROGRESS * progress /
                            SMBCloudSDKConstants.DeviceStorageConstants.DEV_FORMAT_DISK_WAITING_TIMEOUT_TIME
                    } else {
                        SMBCloudSDKConstants.DeviceStorageConstants.DEV_FORMAT_DISK_MAX_PROGRESS
                    }
                    onFormatCallback.onProgress(progress)
                } else if (statusResult == SdStatusStr.NORMAL.value) {
                    // The refreshed list goes through the same local-only filter as
                    // refreshStorageInfo, but the bean's loop flag is not touched here.
                    val arrayList = infoList.toStorageInfoList(dev)
                    devStorageBean.deviceStorageInfo.clear()
                    devStorageBean.deviceStorageInfo.addAll(arrayList)
                    return 162
                } else {
                    break
                }
            } else if (SMBCloudSDKContext.isRequestTimeout(response.error)) {
                // Polling goes on after a timeout until more than TIMEOUT_RETRY_COUNT arrive in a
                // row, while any other error ends polling at once with 163.
                if (++errCount > SMBCloudSDKConstants.DeviceStorageConstants.TIMEOUT_RETRY_COUNT) break
            } else {
                break
            }
            delay(SMBCloudSDKConstants.DeviceStorageConstants.DELAY_ONE_SECOND.toLong())
            response = dev.susSendDeviceRequest(
                StorageQueryRequest(
                    harddiskManage = NameTable(table = arrayListOf("hd_info"))
                ),
                false
            )
        }
        return 163
    }

    // 下发格式化命令后轮询设备上报的格式化状态与进度
    private suspend fun formatAndWait(
        dev: SMBCloudSDKDeviceInfoBean,
        devName: String,
        onFormatCallback: DeviceFormatCallback
    ): Int {
        var response = dev.susSendDeviceRequest(
            HarddiskManageRequest(
                harddiskManage = HardDiskConfig(
                    formatHd = devName
                )
            ),
            false
        )
        // A rejected command returns its own error code rather than 163.
        if (!SMBCloudSDKContext.isRequestSuccess(response.error)) {
            return response.error
        }

        var errCount = 0
        delay(SMBCloudSDKConstants.DeviceStorageConstants.DELAY_ONE_SECOND.toLong())
        response = dev.susSendDeviceRequest(
            HarddiskManageRequest(
                harddiskManage = HardDiskConfig(
                    formatStatus = DiskConfig(devName)
                )
            ),
            false
        )
        while (true) {
            if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
                errCount = 0
                val statusBean = fromJson(response.data, FormatStatusBean::class.java)
                // Success returns the success code from the reply, not the 162 used by the other
                // format paths, and the storage bean is not refreshed on this path.
                if (statusBean.result == FormatStatusStr.SUCCESS.value) {
                    return response.error
                }
                // Any result other than SUCCESS or WAITING ends polling with 163.
                if (statusBean.result != FormatStatusStr.WAITING.value) {
                    break
                }
                // A WAITING reply without a percent ends the loop with 163, because break is the
                // elvis fallback.
                onFormatCallback.onProgress(statusBean.percent ?: break)
            } else if (SMBCloudSDKContext.isRequestTimeout(response.error)) {
                if (++errCount > SMBCloudSDKConstants.DeviceStorageConstants.TIMEOUT_RETRY_COUNT) break
            } else {
                break
            }
            delay(SMBCloudSDKConstants.DeviceStorageConstants.DELAY_ONE_SECOND.toLong())
            response = dev.susSendDeviceRequest(
                HarddiskManageRequest(
                    harddiskManage = HardDiskConfig(
                        formatStatus = DiskConfig(devName)
                    )
                ),
                false
            )
        }
        return 163
    }

    private suspend fun sendFormatCommand(dev: SMBCloudSDKDeviceInfoBean, devName: String): Int {
        val response = dev.susSendDeviceRequest(
            SdManageRequest(
                sdManage = SdStorageInfo(
                    formatSd = devName
                )
            ),
            false
        )
        // The result shows only whether the device accepted the SD format command; completion is
        // never checked.
        return if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
            162
        } else {
            163
        }
    }
}
