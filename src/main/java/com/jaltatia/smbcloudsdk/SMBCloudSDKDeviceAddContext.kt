package com.jaltatia.smbcloudsdk

import com.google.gson.reflect.TypeToken
import com.jaltatia.smbcloudsdk.bean.AddStatusItem
import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.manager.addDeviceWithRetry
import com.jaltatia.smbcloudsdk.manager.moveDeviceListToProject
import com.jaltatia.smbcloudsdk.manager.moveDeviceListToRegion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SMBCloudSDKDeviceAddContext {
    class CountDevicesFirst(
        private val deviceList: ArrayList<String>,
        private val projectId: String,
        private val callback: (Int) -> Unit
    ) {
        suspend operator fun invoke() {
            val result = moveDeviceListToProject(deviceList, projectId)
            callback(result)
        }
    }
    class CountDevicesSecond(
        private val deviceList: ArrayList<String>,
        private val regionId: String,
        private val callback: (Int) -> Unit
    ) {
        suspend operator fun invoke() {
            val result = moveDeviceListToRegion(deviceList, regionId)
            callback(result)
        }
    }
    class PairRequest(
        private val deviceName: String,
        private val serialNo: String,
        private val ip: String,
        private val account: String,
        private val timeout: Long,
        private val callback: (Int, String) -> Unit
    ) {
        suspend operator fun invoke() {
            val result = addDeviceWithRetry(deviceName, serialNo, ip, account, timeout)
            // The result pair is split so the callback gets the first value as its code and the
            // second as its string.
            callback(result.first, result.second)
        }
    }

    class ActivateDevice(
        private val deviceId: String,
        private val channel: Int,
        private val host: String,
        private val port: Int,
        private val user: String,
        private val password: String,
        private val callback: (Int) -> Unit
    ) {
        suspend operator fun invoke() {
            val err = devReqActivate(deviceId,channel,host,port,user,password)

            // The callback runs on the main dispatcher, unlike the other wrappers here, which call
            // back on whatever context invoked them, so code inside it may touch the UI.
            withContext(Dispatchers.Main) {
                callback.invoke(err)
            }
        }
    }

    class OnvifListResult(
        private val callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit,
        private val code: Int,
        private val devices: ArrayList<DeviceBeanFromOnvif>
    ) {
        suspend operator fun invoke() {
            callback(code, devices)
        }
    }

    class EmptyOnvifListResult(
        private val callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit,
        private val code: Int
    ) {
        suspend operator fun invoke() {
            // A new empty list is made on each call, so callers never share one instance.
            callback(code, arrayListOf())
        }
    }

    class EmptyOnvifListRetry(
        private val callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit,
        private val code: Int
    ) {
        suspend operator fun invoke() {
            callback(code, arrayListOf())
        }
    }
    /**
     * Subclassing keeps the full ArrayList<AddStatusItem> type at runtime so Gson can build
     * AddStatusItem elements; a plain class literal would lose the element type to erasure.
     */
    class AddStatusItemListToken : TypeToken<ArrayList<AddStatusItem>>()
}
