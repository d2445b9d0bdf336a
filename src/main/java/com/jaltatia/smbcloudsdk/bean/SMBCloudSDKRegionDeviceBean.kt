/*
 * Holds one device entry of a region as a Parcelable data class, with channel cameras nested in
 * channelDeviceList as beans of the same type. Member functions and getters answer role,
 * permission and feature questions. Roles come from deviceType and parentId, permissions from
 * managePermission, and features from flags or from version strings and lists checked through
 * SMBCloudSDKCommonUtils. Only constructor properties are parceled; isSelected lives in the body
 * and is left out.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKRegionDeviceBean(
    var deviceId: String,
    var parentId: String = "",
    var channelId: Int = -1,
    var deviceType: String = "",
    var projectId: String = "0",
    var regionId: String = "",
    var deviceName: String = "",
    var isOnline: Boolean = false,
    var isSupportMediaEncrypt: Boolean = false,
    var isSupportAuthEncrypt: Boolean = false,
    var isSupportMsgPush: Boolean = false,
    var isSupportFishEye: Boolean = false,
    var cloudStorageVersion: String = "",
    var managePermission: Int = -1,
    var downloadType: Int = 0,
    var playbackVideoNetwork: Int = 0,
    var previewVideoNetwork: Int = 0,
    var hasPreviewPermission: Boolean = false,
    var hasPlaybackPermission: Boolean = false,
    var hasPTZPermission: Boolean = false,
    var hasVideoExportPermission: Boolean = false,
    var isSupportWakeUp: Boolean = false,
    var wakeupTime: Int = 0,
    var userName: String = "admin",
    var password: String = "PLACEHOLDER_PASSWORD",
    var qrCode: String = "",
    var mac: String = "",
    var ip: String = "",
    var devBrand: String = "",
    var projectName: String = "",
    var firmwareVer: String = "",
    var hardwareVer: String = "",
    var deviceModel: String = "",
    var isSupportLower: Boolean = false,
    val p2pSupportVersions: ArrayList<String> = arrayListOf(),
    val relaySupportVersions: ArrayList<String> = arrayListOf(),
    val streamSupportVersions: ArrayList<String> = arrayListOf(),
    val exStreams: ArrayList<Int> = arrayListOf(),
    val storageList: ArrayList<SMBCloudSDKStorageBean> = arrayListOf(),
    val channelDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean> = arrayListOf(),
) : Parcelable {
    fun isDirectedIPC(): Boolean {
        // A camera with parentId "0" stands alone; with the default parentId "" it is neither
        // directed nor channel.
        return deviceType == "SURVEILLANCECAMERA" && parentId == "0"
    }
    val isChannelIPC: Boolean
        get() = deviceType == "SURVEILLANCECAMERA" && parentId != "0" && parentId.isNotEmpty()

    val isNVR: Boolean
        get() = deviceType == "NETWORKVIDEORECORDER"

    fun isTPDevice(): Boolean {
        // Exact, case-sensitive match on devBrand.
        return devBrand == "TPLINK"
    }

    // UI selection state, not written to the parcel
    @IgnoredOnParcel
    var isSelected: Boolean = false

    fun isHasCheckPermission(): Boolean {
        // With the default managePermission of -1, or any value other than 0 and 1, this and
        // isHasManagerPermission both return false.
        return managePermission == 0
    }

    fun isHasManagerPermission(): Boolean {
        return managePermission == 1
    }

    fun isSupportDownloadProtocol(): Boolean {
        // Both conditions must hold: push support alone with downloadType 0 gives false.
        return isSupportMsgPush && downloadType != 0
    }

    fun isSupportCloudStorage(): Boolean {
        // Counts as supported when the comparison result against "1.0" is zero or positive.
        return SMBCloudSDKCommonUtils.compareToVersion(cloudStorageVersion, "1.0") >= 0
    }

    fun isSupportMultitrans(): Boolean {
        // All three version lists must compare at or above "2.0"; if any one falls short, the
        // result is false.
        return SMBCloudSDKCommonUtils.compareToVersions(p2pSupportVersions, "2.0") >= 0
                && SMBCloudSDKCommonUtils.compareToVersions(relaySupportVersions, "2.0") >= 0
                && SMBCloudSDKCommonUtils.compareToVersions(streamSupportVersions, "2.0") >= 0
    }

    fun isSupportExStream(streamType: Int): Boolean {
        // Linear scan of exStreams, so an empty list gives false for every streamType.
        return exStreams.any { it == streamType }
    }

    override fun toString(): String {
        // Lists every field by hand instead of the generated form, and writes the password as
        // '***' rather than its value.
        return "SMBCloudSDKRegionDeviceBean(deviceId='$deviceId', parentId='$parentId', channelId=$channelId, " +
                "deviceType='$deviceType', projectId='$projectId', regionId='$regionId', deviceName='$deviceName', " +
                "isOnline=$isOnline, isSupportMediaEncrypt=$isSupportMediaEncrypt, " +
                "isSupportAuthEncrypt=$isSupportAuthEncrypt, isSupportMsgPush=$isSupportMsgPush, " +
                "isSupportFishEye=$isSupportFishEye, cloudStorageVersion='$cloudStorageVersion', " +
                "managePermission=$managePermission, downloadType=$downloadType, " +
                "playbackVideoNetwork=$playbackVideoNetwork, previewVideoNetwork=$previewVideoNetwork, " +
                "hasPreviewPermission=$hasPreviewPermission, hasPlaybackPermission=$hasPlaybackPermission, " +
                "hasPTZPermission=$hasPTZPermission, hasVideoExportPermission=$hasVideoExportPermission, " +
                "p2pSupportVersions=$p2pSupportVersions, relaySupportVersions=$relaySupportVersions, " +
                "streamSupportVersions=$streamSupportVersions, exStreams=$exStreams, storageList=$storageList, " +
                "channelDeviceList=$channelDeviceList, isSelected=$isSelected, qrCode='$qrCode', ip='$ip', " +
                "mac='$mac', devBrand='$devBrand', projectName='$projectName', firmwareVer='$firmwareVer', " +
                "hardwareVer='$hardwareVer', deviceModel='$deviceModel', userName='$userName', " +
                "password='***', isSupportLower=$isSupportLower, isSupportWakeUp=$isSupportWakeUp, " +
                "wakeupTime=$wakeupTime)"
    }
}
