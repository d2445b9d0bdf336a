/*
 * Connects the app's device discovery, onboarding, activation and cloud adding flows to native
 * functions and cloud requests, and turns each answer into a plain callback. The internal external
 * functions do the work. The public wrappers start a coroutine on a scope the caller supplies,
 * then either run a blocking native call on Dispatchers.IO or, from Main, suspend until a native
 * callback resumes them. Callbacks run on different threads: some wrappers switch back to Main and
 * others call back on the IO worker, so callers must not assume a thread. The small classes hold a
 * suspend call's arguments and callback so it can run later. The three smart-config and discovery
 * starters share smartConfigPointer, and the no-argument reqStopSmartConfig clears it.
 */
package com.jaltatia.smbcloudsdk

import com.google.gson.reflect.TypeToken
import com.jaltatia.smbcloudsdk.bean.AddStatusItem
import com.jaltatia.smbcloudsdk.bean.BindDevCallback
import com.jaltatia.smbcloudsdk.bean.DevLoginGetDataResponse
import com.jaltatia.smbcloudsdk.bean.DevLoginResponse
import com.jaltatia.smbcloudsdk.bean.DeviceAddStatus
import com.jaltatia.smbcloudsdk.bean.DeviceBeanForOnboarding
import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.bean.GetDeviceStatusCallback
import com.jaltatia.smbcloudsdk.bean.PrivateServerBean
import com.jaltatia.smbcloudsdk.bean.SmartConfigCallback
import com.jaltatia.smbcloudsdk.bean.SoftApConnectStatus
import com.jaltatia.smbcloudsdk.bean.TPWOnboardWifiInfo
import com.jaltatia.smbcloudsdk.bean.TPWifiScanResult
import com.jaltatia.smbcloudsdk.manager.addDeviceWithRetry
import com.jaltatia.smbcloudsdk.manager.getDeviceActivateStatus
import com.jaltatia.smbcloudsdk.manager.moveDeviceListToProject
import com.jaltatia.smbcloudsdk.manager.moveDeviceListToRegion
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import com.jaltatia.smbcloudsdk.util.fromJson
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object SMBCloudSDKDeviceAddContext {
    /**
     * Holds a list of device ids and a project id; invoking it runs moveDeviceListToProject and
     * passes the Int result straight to callback in whatever coroutine context the invoker is
     * using.
     */
    class CountDevicesFirst(
        private val deviceList: ArrayList<Int>,
        private val projectId: String,
        private val callback: (Int) -> Unit
    ) {
        suspend operator fun invoke() {
            val result = moveDeviceListToProject(deviceList, projectId)
            callback(result)
        }
    }
    /**
     * Same pattern as CountDevicesFirst, but the stored ids go to moveDeviceListToRegion with the
     * region id.
     */
    class CountDevicesSecond(
        private val deviceList: ArrayList<Int>,
        private val regionId: String,
        private val callback: (Int) -> Unit
    ) {
        suspend operator fun invoke() {
            val result = moveDeviceListToRegion(deviceList, regionId)
            callback(result)
        }
    }
    /**
     * Invoking runs addDeviceWithRetry with the stored name, serial number, IP, account and
     * timeout, then splits the returned pair into the callback's code and string without switching
     * thread.
     */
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
            callback(result.first, result.second)
        }
    }

    /**
     * The stored values go to devReqActivate by position: deviceId fills ip, channel fills
     * deviceType, host fills userName, user fills oldPwd and password fills newPwd. The blocking
     * native call runs in the invoker's context, and only the callback is moved to Main.
     */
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

            withContext(Dispatchers.Main) {
                callback.invoke(err)
            }
        }
    }

    /**
     * Delivers an already known code and device list when invoked, and the callback receives the
     * same list object that was stored.
     */
    class OnvifListResult(
        private val callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit,
        private val code: Int,
        private val devices: ArrayList<DeviceBeanFromOnvif>
    ) {
        suspend operator fun invoke() {
            callback(code, devices)
        }
    }

    /**
     * Each invocation hands the stored code and a newly created empty list to the callback, for
     * outcomes that carry no devices.
     */
    class EmptyOnvifListResult(
        private val callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit,
        private val code: Int
    ) {
        suspend operator fun invoke() {
            callback(code, arrayListOf())
        }
    }

    /**
     * Behaves the same as EmptyOnvifListResult: the stored code plus a fresh empty list on every
     * invocation.
     */
    class EmptyOnvifListRetry(
        private val callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit,
        private val code: Int
    ) {
        suspend operator fun invoke() {
            callback(code, arrayListOf())
        }
    }
    /**
     * Gson token that keeps the ArrayList<AddStatusItem> element type at runtime, which a plain
     * class literal loses to erasure.
     */
    class AddStatusItemListToken : TypeToken<ArrayList<AddStatusItem>>()


    /**
     * Discovers devices on the local network, asks the cloud which of their MACs are already
     * added, and returns only the rest. The result goes to callback on Main on every path, and
     * every failure carries an empty list.
     */
    suspend fun fetchAddableOnvifDevices(callback: (Int, ArrayList<DeviceBeanFromOnvif>) -> Unit) {
        val addableOnvifList = ArrayList<DeviceBeanFromOnvif>()
        /**
         * With no local IP address, discovery is skipped and the code becomes -15.
         */
        val ipAddress = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())
        val errorCode =
            if (ipAddress == null) {
                -15
            } else {
                discoverDevices(
                    ipAddress,
                    addableOnvifList
                )
            }

        /**
         * Both a missing address and a nonzero discovery code end here, before any cloud request
         * is made.
         */
        if (errorCode != 0) {
            withContext(Dispatchers.Main) {
                callback(errorCode, ArrayList())
            }
            return
        }

        /**
         * The MACs are sent in discovery order. If nothing was discovered, an empty macList is
         * still posted, and success then yields an empty result.
         */
        val macList = ArrayList<String>()
        for (onvifDevice in addableOnvifList) {
            macList.add(onvifDevice.mac)
        }

        val params = HashMap<String, Any>()
        params["macList"] = macList

        /**
         * Suspends until the cloud answers with a code and a JSON body; only code 0 makes the body
         * get parsed.
         */
        val pair: Pair<Int, String> = SMBCloudSDKContext.susSMBSendCloudRequest(
            SMBCloudSDKConstants.getResourceUrlV1("deviceManager") + "getAddedStatusByMacList",
            params
        )
        if (pair.first == 0) {
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds
            // AddStatusItem objects rather than maps.
            val statusItemList: ArrayList<AddStatusItem> = fromJson(
                pair.second,
                object : TypeToken<ArrayList<AddStatusItem>>() {}.type
            )

            val onvifAddableList = ArrayList<DeviceBeanFromOnvif>()
            val unAddedList = ArrayList<DeviceBeanFromOnvif>()

            // For discovered A, B and C with statuses A=1 and B=0 and no entry for C, the result
            // is B and C. If a MAC appears twice in the status list, firstOrNull uses its first
            // entry.
            for (device in addableOnvifList) {
                val item = statusItemList.firstOrNull { it.mac == device.mac }
                // A device without a status entry counts as not yet added
                if ((item?.addedStatus ?: 0) == 0) {
                    unAddedList.add(device)
                }
            }
            onvifAddableList.addAll(unAddedList)
            // On this path errorCode is 0, because any nonzero value returned earlier.
            withContext(Dispatchers.Main) {
                callback(errorCode, onvifAddableList)
            }

        } else {
            // A cloud failure passes the cloud's own code, not the discovery code.
            withContext(Dispatchers.Main) {
                callback(pair.first, ArrayList())
            }

        }
    }

    /**
     * Forwards getDeviceActivateStatus's triple unchanged, with the callback in the caller's
     * context rather than on Main.
     */
    suspend fun queryDeviceInfo(
        deviceIP: String,
        deviceMAC: String,
        callback: (Int, String, Int) -> Unit
    ) {
        val result = getDeviceActivateStatus(deviceIP, deviceMAC)
        callback(result.first, result.second, result.third)
    }

    /**
     * Fills a new list through the native scan, passing devicePassword and devicePort as its two
     * connection arguments. The code and the list go to Main together, so on error the list holds
     * whatever the native side added, which may be nothing.
     */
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

    /**
     * Calls the blocking native status query with devicePassword and devicePort in its ip and port
     * positions, then delivers the bean's errorCode and status on Main.
     */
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

    /**
     * Passes the bean's own errorCode alongside the bean, in the caller's context.
     */
    suspend fun deliverOnboardingResult(
        callback: (Int, DeviceBeanForOnboarding) -> Unit,
        deviceBeanForOnboarding: DeviceBeanForOnboarding
    ) {
        callback(deviceBeanForOnboarding.errorCode, deviceBeanForOnboarding)
    }



    /**
     * 发现onvif未添加的设备列表
     */
    fun devReqDiscover(scope: CoroutineScope, callback: (error: Int, devs: ArrayList<DeviceBeanFromOnvif>) -> Unit) {
        scope.launch(Dispatchers.IO) {
            //异步调devReqDiscover方法进行discover
            val devices: ArrayList<DeviceBeanFromOnvif> = arrayListOf()
            val result = discoverDevices("0.0.0.0", devices)
            callback(result, devices)
        }
    }

    //扫描设备激活用
    internal external fun devReqDiscover(ip: String, devs: ArrayList<DeviceBeanFromOnvif>, discoverType: Int): Int
    /**
     * All discovery here uses the fixed discovery type 7. devs is filled in place, and callers
     * treat a returned 0 as success.
     */
    internal fun discoverDevices(ip: String, devs: ArrayList<DeviceBeanFromOnvif>): Int {
        return devReqDiscover(
            ip,
            devs,
            7
        )
    }

    /**
     * 设备激活接口
     */
    internal external fun devReqActivate(ip: String,
                                         deviceType: Int,
                                         userName: String,
                                         port: Int,
                                         oldPwd: String,
                                         newPwd: String): Int

    /**
     * 通过IP激活设备
     */
    fun devReqActivateDeviceByIP(coroutineScope: CoroutineScope, ip: String,
                                         deviceType: Int,
                                         userName: String,
                                         port: Int,
                                         oldPwd: String,
                                         newPwd: String,
                                         callback: (errno:Int)->Unit) {
        // The native activation blocks, so it runs on IO, and the callback fires on that IO worker
        // with the native error number.
        coroutineScope.launch(Dispatchers.IO) {
            callback(devReqActivate(ip, deviceType, userName, port, oldPwd, newPwd))
        }
    }

    /**
     * 云端激活设备
     */
    fun cloudReqActivateDeviceByQrcode(coroutineScope: CoroutineScope, deviceId: String,
                                       projectId: String, userName: String, pwd: String,
                                       callback: (errno:Int)->Unit) {
        // suspendCancellableCoroutine lets cancelling the scope stop the wait. The continuation is
        // handed to BindCallbackContinuation as the native callback, and oldPwd is always empty.
        coroutineScope.launch(Dispatchers.Main) {
            val errno = suspendCancellableCoroutine<Int> { continuation ->
                reqActivateDevice(deviceId, projectId, "", userName, pwd,
                    BindCallbackContinuation(continuation)
                )
            }
            // The callback runs on Main once the native side resumes the continuation.
            callback(errno)
        }
    }

    /**
     * 云端激活设备接口
     */
    internal external fun reqActivateDevice(deviceId: String,
                                            projectId: String,
                                            oldPwd: String,
                                            userName: String,
                                            pwd: String,
                                            callback: BindDevCallback)

    /**
     * Handle from the native start calls, with 0 meaning none is held. reqSmartConfig,
     * reqPrivateServerDiscoverDeviceByQRCode and reqPrivateServerSmartConfig all overwrite it, so
     * only the latest session's handle is kept.
     */
    internal var smartConfigPointer: Long = 0L
    /**
     * 配网接口
     */
    internal external fun reqSmartConfigDev(qrcode: String, ssid: String, pwd: String,
                                            projectId: String, timeOut: Int, ip: String, callback: SmartConfigCallback): Long

    /**
     * 启动配网
     */
    fun reqSmartConfig(coroutineScope: CoroutineScope, qrcode: String , ssid: String, pwd: String,
                                   projectId: String, timeOut: Int,
                                   callback: (errno:Int, deviceBeanFromOnvif: DeviceBeanFromOnvif?)->Unit) {
        // The address check runs synchronously, so the -15 callback happens on the caller's thread
        // before any coroutine starts.
        val address = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())
        if (address == null) {
            callback(-15, null)
            return
        }
        coroutineScope.launch(Dispatchers.Main) {
            // The native start runs on Main and returns a handle, while results arrive later
            // through the SmartConfigCallback on whatever thread the native side uses.
            val pointer = reqSmartConfigDev(qrcode, ssid, pwd, projectId, timeOut, address, object :SmartConfigCallback{
                override fun callback(bindDevErrNo: Int, deviceBeanFromOnvif: DeviceBeanFromOnvif?) {
                    callback.invoke(bindDevErrNo, deviceBeanFromOnvif)
                }
            })
            // The handle is stored only after the native call returns inside the launched
            // coroutine, so a stop request made before then finds 0 and does nothing.
            smartConfigPointer = pointer
        }
    }

    /**
     * 停止配网
     */
    internal external fun reqStopSmartConfig(pointer: Long)

    /**
     * 停止配网
     */
    fun reqStopSmartConfig() {
        // Resetting to 0 makes a second stop call a no-op and keeps a stale handle from reaching
        // the native stop.
        if (smartConfigPointer != 0L) {
            reqStopSmartConfig(smartConfigPointer)
            smartConfigPointer = 0L
        }
    }

    /**
     * 获取设备状态
     */
    internal external fun reqGetDeviceStatus(qrcode: String, projectId: String, callBack: GetDeviceStatusCallback)

    /**
     * 获取二维码通过IP
     */
    internal external fun reqGetQrcodeByIP(ip: String, port: Int, userName: String, pwd: String): DevLoginGetDataResponse

    /**
     * 获取二维码通过IP
     */
    fun reqGetQrcodeByIP(coroutineScope: CoroutineScope, ip: String,
                         port: Int, userName: String, pwd: String,
                         callback: (errno:Int, activateStatus: String)->Unit) {
        // The blocking native login runs on IO, and the error and data strings are then delivered
        // on Main.
        coroutineScope.launch(Dispatchers.IO) {
            val reponse = reqGetQrcodeByIP(ip, port, userName, pwd)
            withContext(Dispatchers.Main) {
                callback(reponse.error, reponse.data)
            }
        }
    }

    /**
     * 绑定设备接口
     */
    internal external fun reqAddDeviceByIP(projectId: String,
                                           ip: String,
                                           port: Int,
                                           userName: String,
                                           pwd: String,
                                           sysType: String,
                                           callback: BindDevCallback): DevLoginResponse

    /**
     * 添加设备到云
     */
    fun cloudReqAddDeviceByIP(coroutineScope: CoroutineScope, projectId: String,
                              ip: String, port: Int, userName: String, pwd: String, sysType: String,
                              callback: (errno:Int, deviceId: String)->Unit) {
        // The DevLoginResponse returned by reqAddDeviceByIP is not read. Only the native
        // callback's error number and device id reach the caller, and remainingTimes and
        // lockDuration are dropped.
        coroutineScope.launch(Dispatchers.Main) {

            // suspendCoroutine does not react to cancellation, so this coroutine stays suspended
            // until the native callback fires. A second firing would throw, because a continuation
            // resumes only once.
            val errno = suspendCoroutine<Pair<Int, String>> { continuation ->
                reqAddDeviceByIP(projectId, ip, port, userName, pwd, sysType,
                    object : BindDevCallback {
                        override fun callback(bindDevErrNo: Int, deviceID: String, remainingTimes: Int, lockDuration: Int) {
                            continuation.resumeWith(Result.success(Pair(bindDevErrNo, deviceID)))
                        }
                    })
            }
            callback(errno.first, errno.second)
        }
    }

    /**
     * 绑定设备接口
     */
    internal external fun reqAddDeviceByQrcode(qrcode: String,
                                               projectId: String,
                                               sysType: String,
                                               userName: String,
                                               pwd: String,
                                               callback: BindDevCallback)

    /**
     * 通过二维码添加设备到云
     */
    fun cloudReqAddDeviceByQrcode(coroutineScope: CoroutineScope, qrcode: String, projectId: String, sysType: String,
                                  userName: String, pwd: String,
                                  callback: (errno: Int, cloudDeviceId: String) -> Unit) {
        // Same wait-for-native-callback pattern as cloudReqAddDeviceByIP, and the callback
        // receives the device id the native side reports, on Main.
        coroutineScope.launch(Dispatchers.Main) {
            val errno = suspendCoroutine<Pair<Int, String>> { continuation ->
                reqAddDeviceByQrcode(qrcode, projectId, sysType, userName, pwd,
                    object : BindDevCallback {
                        override fun callback(bindDevErrNo: Int, deviceID: String, remainingTimes: Int, lockDuration: Int) {
                            continuation.resumeWith(Result.success(Pair(bindDevErrNo, deviceID)))
                        }
                    })
            }
            callback(errno.first, errno.second)
        }
    }

    /**
     * 通过二维码获取设备的激活状态
     */
    fun getDeviceActivateStatusByQrCode(coroutineScope: CoroutineScope, qrcode: String, projectId: String,
                                  callback: (errno: Int, cloudDeviceId: String, activateStatus: Int) -> Unit) {
        /* TODO: 看是否需要支持非16位二维码了 */
        val deviceID = if (qrcode.length == 16) {
            // A 16-character code is already used as the device id.
            qrcode
        } else if (qrcode.length >= 19) {
            // Codes of 19 or more characters keep the characters at indexes 3 through 18, so a
            // 20-character code loses its first 3 and its last character.
            qrcode.substring(3, 19)
        } else {
            // Lengths 17 and 18, and anything shorter than 16, are passed through unchanged.
            qrcode
        }

        coroutineScope.launch(Dispatchers.Main) {
            // The pair's second element is typed nullable so the bind status can fall back to 0
            // below.
            val errno = suspendCoroutine<Pair<Int, DeviceAddStatus?>> { continuation ->
                reqGetDeviceStatus(deviceID, projectId,
                    object : GetDeviceStatusCallback {
                        override fun callback(err: Int, deviceAddStatus: DeviceAddStatus) {
                            continuation.resumeWith(Result.success(Pair(err, deviceAddStatus)))
                        }
                    })
            }

            // The id passed on is the one derived from the QR code, not the original code. The
            // activation status is the bind status; a missing status is reported as 0.
            callback(errno.first, deviceID, errno.second?.bindStatus ?: 0)
        }
    }

    /**
     * 获取设备添加状态
     */
    fun cloudReqGetDeviceStatus(coroutineScope: CoroutineScope, qrcode: String, projectId: String,
                                callback: (errno: Int, deviceAddStatus: DeviceAddStatus) -> Unit) {
        // Unlike getDeviceActivateStatusByQrCode, the QR code goes to the native call unchanged
        // and the whole DeviceAddStatus is returned on Main.
        coroutineScope.launch(Dispatchers.Main) {
            val errno = suspendCoroutine<Pair<Int, DeviceAddStatus>> { continuation ->
                reqGetDeviceStatus(qrcode, projectId,
                    object : GetDeviceStatusCallback {
                        override fun callback(err: Int, deviceAddStatus: DeviceAddStatus) {
                            continuation.resumeWith(Result.success(Pair(err, deviceAddStatus)))
                        }
                    })
            }

            callback(errno.first, errno.second)
        }
    }

    /**
     * 发送私有服务器配置信息到设备
     */
    internal external fun reqSendServerConfig(devIp: String, devPort: Int,
                                              userName: String, pwd: String,
                                              enable: Boolean, serverIp: String, serverPort: Int,
                                              mfrsId: String, comment: String): DevLoginGetDataResponse

    /**
     * 发送私有服务器配置信息到设备
     */
    fun reqSendPrivateServerConfig(coroutineScope: CoroutineScope, devIp: String, devPort: Int,
                                         userName: String, pwd: String,
                                         serverIp: String, serverPort: Int,
                                         mfrsId: String, comment: String,
                                         callback: (errno:Int, activateStatus: String)->Unit) {
        // enable is always true here. The blocking native call runs on IO, and the callback fires
        // on that IO worker.
        coroutineScope.launch(Dispatchers.IO) {

            val response = reqSendServerConfig(devIp, devPort, userName, pwd, true, serverIp, serverPort, mfrsId, comment)
            callback(response.error, response.data)
        }
    }

    /**
     * Native discovery by QR code; its wrapper stores the returned handle in smartConfigPointer.
     */
    internal external fun reqPrivateServerDiscoverDeviceByQRCode(qrcode: String, timeOut: Int, ip: String, callback: SmartConfigCallback): Long

    /**
     * 私有服务器扫描设备接口
     */
    fun reqPrivateServerDiscoverDeviceByQRCode(coroutineScope: CoroutineScope, qrcode: String, timeOut: Int,
                                               callback: (errno:Int, deviceBeanFromOnvif: DeviceBeanFromOnvif?)->Unit
    ) {
        // Follows reqSmartConfig: -15 synchronously when there is no local address, otherwise a
        // native start on Main.
        val address = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())

        if (address == null) {
            callback(-15, null)
            return
        }
        coroutineScope.launch(Dispatchers.Main) {
            val pointer = reqPrivateServerDiscoverDeviceByQRCode(qrcode, timeOut, address, object :SmartConfigCallback{
                override fun callback(bindDevErrNo: Int, deviceBeanFromOnvif: DeviceBeanFromOnvif?) {
                    callback.invoke(bindDevErrNo, deviceBeanFromOnvif)
                }
            })
            // Storing into the shared field means the no-argument reqStopSmartConfig passes this
            // discovery handle to the native stop.
            smartConfigPointer = pointer
        }
    }

    /**
     * 私有服务器配网接口
     */
    internal external fun reqPrivateServerSmartConfigDev(qrcode: String, ssid: String, pwd: String, timeOut: Int,
                                   ip: String, callback: SmartConfigCallback): Long

    /**
     * 启动配网
     */
    fun reqPrivateServerSmartConfig(coroutineScope: CoroutineScope, qrcode: String ,
                                    ssid: String, pwd: String, timeOut: Int,
                                    callback: (errno:Int, deviceBeanFromOnvif: DeviceBeanFromOnvif?)->Unit) {
        // Same flow as reqSmartConfig without a project id, and it overwrites any handle stored by
        // the other starters.
        val address = SMBCloudSDKCommonUtils.getIPAddress(SMBCloudSDKContext.getContext())
        if (address == null) {
            callback(-15, null)
            return
        }
        coroutineScope.launch(Dispatchers.Main) {
            val pointer = reqPrivateServerSmartConfigDev(qrcode, ssid, pwd, timeOut, address, object :SmartConfigCallback{
                override fun callback(bindDevErrNo: Int, deviceBeanFromOnvif: DeviceBeanFromOnvif?) {
                    callback.invoke(bindDevErrNo, deviceBeanFromOnvif)
                }
            })
            smartConfigPointer = pointer
        }
    }

    /**
     * 私有服务器添加设备接口
     */
    fun cloudReqPrivateServerAddDevice(coroutineScope: CoroutineScope, projectId: String, mac: String,
                                       userName: String, password: String,
                                       limitTime: Long, callback: (errno: Int, deviceId: String) -> Unit) {
        // Reuses reqActivateDevice with mac in the deviceId position and an empty oldPwd, then
        // reports the native error number and device id on Main.
        coroutineScope.launch(Dispatchers.Main) {
            val errno = suspendCoroutine<Pair<Int, String>> { continuation ->
                reqActivateDevice(mac, projectId, "", userName, password,
                    object : BindDevCallback {
                        override fun callback(bindDevErrNo: Int, deviceID: String, remainingTimes: Int, lockDuration: Int) {
                            continuation.resumeWith(Result.success(Pair(bindDevErrNo, deviceID)))
                        }
                    }
                )
            }
            callback(errno.first, errno.second)
        }
    }

    /**
     * 云端获取私有服务器列表
     */
    fun cloudReqGetServerList(coroutineScope: CoroutineScope, start: Int, limit: Int, projectId: String,
                              callback: (errno: Int, serverList: List<PrivateServerBean>) -> Unit) {
        // Delivers code 0 and a new empty list on Main without any native or cloud request.
        coroutineScope.launch(Dispatchers.Main) {
            val serverList = arrayListOf<PrivateServerBean>()
            callback(0, serverList)
        }
    }

    /**
     * 移动设备到另一个项目
     */
    fun cloudReqMoveDeviceListToProject(coroutineScope: CoroutineScope, devIds: ArrayList<String>,
                                        projectId: String, callback: (errno: Int) -> Unit) {
        // Reports 0 on Main without issuing any request.
        coroutineScope.launch(Dispatchers.Main) {
            callback(0)
        }
    }

    /**
     * 移动设备到另一个区域
     */
    fun cloudReqMoveDeviceListToRegion(coroutineScope: CoroutineScope, devIds: ArrayList<String>,
                                        regionId: String, callback: (errno: Int) -> Unit) {
        // Reports 0 on Main without issuing any request, as the project variant does.
        coroutineScope.launch(Dispatchers.Main) {
            callback(0)
        }
    }

    internal external fun onboardReqSendWifiInfo(ip: String,
                                                 deviceType: Int,
                                                 port: Int,
                                                 wifiInfoEntity: TPWifiScanResult): DeviceBeanForOnboarding

    /**
     * Sends the Wi-Fi details through the blocking native call on IO and calls back on that IO
     * worker with the returned bean's errorCode and the bean.
     */
    fun onboardReqSendWifiInfo(coroutineScope: CoroutineScope, ip: String,
           deviceType: Int,
           port: Int,
           wifiInfoEntity: TPWifiScanResult,
           callback: (errno: Int, deviceInfo: DeviceBeanForOnboarding) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            val deviceInfo = onboardReqSendWifiInfo(ip, deviceType, port, wifiInfoEntity)
            callback(deviceInfo.errorCode, deviceInfo)
        }
    }

    internal external fun reqGenerateAudioWifiConfigVoice(
        version: Int, ssid: String, pwd: String,
        qrcode: String, broadcast: Int, useNewSonicWave: Boolean
    ): ByteArray


    /**
     * Runs synchronously on the caller's thread and returns the byte array from the native
     * generator unchanged.
     */
    fun onboardAudioWifiConfigGenerator(
        version: Int,
        ssid: String,
        password: String,
        qrCode: String,
        broadcast: Int,
        useNewSonicWave: Boolean
    ): ByteArray {
        return reqGenerateAudioWifiConfigVoice(
            version,
            ssid,
            password,
            qrCode,
            broadcast,
            useNewSonicWave
        )
    }

    internal external fun onboardReqQueryConnectStatus(ip: String, port: Int): SoftApConnectStatus

    fun onboardReqQueryConnectStatus(coroutineScope: CoroutineScope, ip: String,
                                     port: Int,
                                     callback: (errno: Int, connectStatus: Int) -> Unit) {
        // The blocking native status query runs on IO, and the callback fires there with the
        // errorCode and status fields.
        coroutineScope.launch(Dispatchers.IO) {
            val responeStatus = onboardReqQueryConnectStatus(ip, port)
            callback(responeStatus.errorCode, responeStatus.status)
        }
    }

    internal external fun getScannedWifiList(devs: ArrayList<TPWOnboardWifiInfo>, ip: String, port: Int): Int

    fun getScannedWifiList(coroutineScope: CoroutineScope, ip: String,
                           port: Int,
                           callback: (errno: Int, wifiList: ArrayList<TPWOnboardWifiInfo>) -> Unit) {
        // The native call fills a new list in place, and the callback receives the code and that
        // list on the IO worker.
        coroutineScope.launch(Dispatchers.IO) {
            val wifiList: ArrayList<TPWOnboardWifiInfo> = arrayListOf()
            val errno = getScannedWifiList(wifiList, ip, port)
            callback(errno, wifiList)
        }
    }
}
