package com.jaltatia.smbcloudsdk

import com.google.gson.reflect.TypeToken
import com.jaltatia.smbcloudsdk.bean.AddStatusItem
import com.jaltatia.smbcloudsdk.bean.DeviceBeanForOnboarding
import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.bean.SoftApConnectStatus
import com.jaltatia.smbcloudsdk.bean.TPWOnboardWifiInfo
import com.jaltatia.smbcloudsdk.manager.getDeviceActivateStatus
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import com.jaltatia.smbcloudsdk.util.fromJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SMBCloudSDKDeviceAddContext {
    /**
     * Every outcome reaches the callback on the Main dispatcher, so the callback may touch UI.
     */
    suspend fun fetchAddableOnvifDevices(callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit) {
        val addableOnvifList = ArrayList<DeviceBeanFromOnvif>()
        val ipAddress = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.context)
        // Without a local IP address, discovery is never attempted.
        val errorCode =
            if (ipAddress == null) {
                -15
            } else {
                discoverDevices(
                    ipAddress,
                    addableOnvifList
                )
            }

        // Any discovery failure, including the missing local IP, reports an empty list and skips
        // the cloud lookup.
        if (errorCode != 0) {
            withContext(Dispatchers.Main) {
                callback(errorCode, ArrayList())
            }
            return
        }

        // MACs keep discovery order, and duplicates are sent as they are.
        val macList = ArrayList<String>()
        for (onvifDevice in addableOnvifList) {
            macList.add(onvifDevice.mac)
        }

        val params = HashMap<String, Any>()
        params["macList"] = macList

        val pair: Pair<Int, String> = SMBCloudSDKContext.susSMBSendCloudRequest(
            SMBCloudSDKConstants.getResourceUrlV1("deviceManager") + "getAddedStatusByMacList",
            params
        )
        if (pair.first == 0) {
            val statusItemList: ArrayList<AddStatusItem> = fromJson(
                pair.second,
                object : TypeToken<ArrayList<AddStatusItem>>() {}.type
            )

            val onvifAddableList = ArrayList<DeviceBeanFromOnvif>()
            val unAddedList = ArrayList<DeviceBeanFromOnvif>()

            for (device in addableOnvifList) {
                // If several status entries share a MAC, the first one decides. Each device scans
                // the whole status list.
                val item = statusItemList.firstOrNull { it.mac == device.mac }
                // A device without a status entry counts as not yet added
                if ((item?.addedStatus ?: 0) == 0) {
                    unAddedList.add(device)
                }
            }
            onvifAddableList.addAll(unAddedList)
            withContext(Dispatchers.Main) {
                callback(errorCode, onvifAddableList)
            }

        } else {
            withContext(Dispatchers.Main) {
                callback(errorCode, ArrayList())
            }

        }
    }

    suspend fun queryDeviceInfo(
        deviceIP: String,
        deviceMAC: String,
        callback: (Int, String, Int) -> Unit
    ) {
        val result = getDeviceActivateStatus(deviceIP, deviceMAC)
        // Unlike the list and status calls, this callback runs on the caller's dispatcher instead
        // of switching to Main.
        callback(result.first, result.second, result.third)
    }

    suspend fun scanWifiList(
        devicePassword: String,
        devicePort: Int,
        callback: (Int, ArrayList<TPWOnboardWifiInfo>) -> Unit
    ) {
        val onboardWifiList = ArrayList<TPWOnboardWifiInfo>()
        val errorCode = getScannedWifiList(onboardWifiList, devicePassword, devicePort)

        withContext(Dispatchers.Main) {
            callback(errorCode, onboardWifiList)
        }
    }

    suspend fun querySoftApStatus(
        devicePassword: String,
        devicePort: Int,
        callback: (Int, Int) -> Unit
    ) {
        val bean: SoftApConnectStatus = onboardReqQueryConnectStatus(devicePassword, devicePort)

        withContext(Dispatchers.Main) {
            callback(bean.errorCode, bean.status)
        }
    }

    suspend fun deliverOnboardingResult(
        callback: (Int, DeviceBeanForOnboarding) -> Unit,
        deviceBeanForOnboarding: DeviceBeanForOnboarding
    ) {
        // This runs on the caller's dispatcher. The error code passed is the one already stored on
        // the bean.
        callback(deviceBeanForOnboarding.errorCode, deviceBeanForOnboarding)
    }
}
