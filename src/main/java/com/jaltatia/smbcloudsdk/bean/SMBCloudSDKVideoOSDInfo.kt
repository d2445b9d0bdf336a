/*
 * Holds a parcelable video overlay configuration: date and week label states, label strings, a
 * list of label infos, font and color, and a capability block. Slot 0 of both labelStrList and
 * customLabelInfoList is the channel-name slot, read and written through the ChnNameLink2Dev and
 * LinkChn2DevEnabled accessors. Slots from index 1 up are custom labels, which are turned into UI
 * items that keep their index so they can be written back to the same slots later.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants

import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKVideoOSDInfo(
    var errorCode: Int = 0,
    var displayMode: Int = 0,
    val dateLabelInfo: SMBCloudSDKVideoOSDLabelInfo = SMBCloudSDKVideoOSDLabelInfo(),
    val weekLabelInfo: SMBCloudSDKVideoOSDLabelInfo = SMBCloudSDKVideoOSDLabelInfo(),
    val labelStrList: ArrayList<String> = arrayListOf(),
    var customLabelInfoList: ArrayList<SMBCloudSDKVideoOSDLabelInfo> = ArrayList(),
    var fontSize: Int = 0,
    var colorType: String? = null,
    var color: String? = null,
    var osdCapability: SMBCloudSDKVideoOSDCapability = SMBCloudSDKVideoOSDCapability(),
    val isSupportOsdCapability: Boolean = false
) : Parcelable {
    fun getDisplayModeText(): String = SMBCloudSDKConstants.OSDInfo.getDisplayModeText(displayMode)

    /**
     * Returns an empty string rather than failing when there are no label strings.
     */
    fun getChnNameLink2Dev(): String {
        //通道号是索引0
        return if (labelStrList.isNotEmpty()) {
            labelStrList[0]
        } else {
            ""
        }
    }

    fun setChnNameLink2Dev(labelStr: String) {
        //通道号是索引0
        if (labelStrList.isNotEmpty()) {
            labelStrList[0] = labelStr
        }
    }

    /**
     * Makes one UI item for each label string from index 1 up, taking its enabled flag from the
     * same index of customLabelInfoList. For example, labels ["ch", "A", "B"] give items for "A"
     * (index 1) and "B" (index 2).
     */
    fun getCustomLabelItemListForUI(): ArrayList<SMBCloudSDKOSDLabelItemForUI> {
        val freeLabel1Status = ArrayList<SMBCloudSDKOSDLabelItemForUI>()
        labelStrList.forEachIndexed { index, labelStr ->
            if (index > 0) {
                val item =
                    SMBCloudSDKOSDLabelItemForUI(customLabelInfoList[index].enabled, labelStr, index)
                freeLabel1Status.add(item)
            }
        }
        return freeLabel1Status
    }

    /**
     * Writes each item back to the slot named by its stored index, and skips a list when that
     * index is past its end. So neither list grows here.
     */
    fun setCustomLabelItemListForUI(labelStatusItemList: ArrayList<SMBCloudSDKOSDLabelItemForUI>) {
        labelStatusItemList.forEach {
            if (labelStrList.size > it.index) {
                labelStrList[it.index] = it.labelStr
            }
            if (customLabelInfoList.size > it.index) {
                customLabelInfoList[it.index].enabled = it.enabled
            }
        }
    }

    fun getLinkChn2DevEnabled(): Boolean {
        return if (customLabelInfoList.isEmpty()) {
            false
        } else {
            customLabelInfoList[0].enabled
        }
    }

    fun setLinkChn2DevEnabled(enabled: Boolean) {
        if (customLabelInfoList.isNotEmpty()) {
            customLabelInfoList[0].enabled = enabled
        }
    }

    /**
     * True only when the capability allows at least two custom labels.
     */
    fun getCustomLabelItemVisible(): Boolean {
        return osdCapability.customLabelMaxNum > 1
    }

    fun getDateLabelEnabled(): Boolean {
        return dateLabelInfo.enabled
    }

    fun setDateLabelEnabled(enabled: Boolean) {
        dateLabelInfo.enabled = enabled
    }

    fun getWeekLabelEnabled(): Boolean {
        return weekLabelInfo.enabled
    }

    fun setWeekLabelEnabled(enabled: Boolean) {
        weekLabelInfo.enabled = enabled
    }

    /**
     * Counts the date label and every enabled custom label, but not the week label. The result is
     * false only when capability support is set and either the position is locked or the count is
     * 0. For example: supported, unlocked, and nothing enabled gives false.
     */
    fun getOsdEditEnable(): Boolean {
        var hasOsdEnabledCount = 0
        if (dateLabelInfo.enabled) {
            hasOsdEnabledCount++
        }
        for (info in customLabelInfoList) {
            if (info.enabled) {
                hasOsdEnabledCount++
            }
        }
        return !(isSupportOsdCapability && (osdCapability.positionLocked || hasOsdEnabledCount <= 0))
    }



}
