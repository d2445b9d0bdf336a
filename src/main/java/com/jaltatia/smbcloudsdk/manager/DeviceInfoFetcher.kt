/*
 * Builds device records and device settings through cloud and device requests. fetchDeviceBean
 * asks the cloud for device details and fills a SMBCloudSDKRegionDeviceBean from the response.
 * Which request body, URL and parser it uses depends on
 * SMBCloudSDKContext.isInterfaceVersionSupportV1(). On the v1 path it then sends a module_spec
 * device request to fill the capabilities. On the other path the capabilities come inside the
 * details response. syncMediaEncrypt reads the device's media_encrypt state and, when it is
 * enabled, hands the password to setEncryptedCredentials. That method fetches nonce, key and
 * version first and then sends the password encrypted with them. The object keeps no state of its
 * own.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.IDeviceForRequest
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.util.decodeToUTF8
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.isEnable
import com.jaltatia.smbcloudsdk.util.sendPassThroughContentCheckRequest
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequestByThroughType
import org.json.JSONObject

object DeviceInfoFetcher {

    /*
     * 用于获取设备以下信息，如：
     * 1. 重新拉取设备 module_spec 能力
     * 2. 获取 IPC 设备、NVR 设备及 NVR 子设备的全部数据/信息
     * 3. 修改设备名称
     */

    /**
     * 重新获取 module_spec 能力
     * @param request 请求协议实体类
     * @return [ErrorFunctionResult] 该设备的模块能力
     */
    suspend fun getModuleSpec(request: IDeviceForRequest): ErrorFunctionResult = requestModuleSpec(request)

    /**
     * Returns 0 in three cases: media encryption is unsupported, any part of
     * cet.media_encrypt.enabled is missing, or encryption is disabled. A failed read returns that
     * request's error code. When encryption is enabled with an empty password it returns 35.
     * Otherwise it returns the result of setEncryptedCredentials, with -40401 replaced by 1. For
     * example, enabled with password "abc" and a set result of -40401 gives 1.
     */
    suspend fun syncMediaEncrypt(bean: SMBCloudSDKRegionDeviceBean, password: String): Int {

        // 设备不支持媒体加密的情况
        // 如果不支持加密就不需要同步状态和设置密码
        if(!bean.isSupportMediaEncrypt) return 0
        // The getters read bean each time they are accessed, so they reflect the bean's current
        // channelId and parentId. isChannelIPC is fixed to false here.
        val mRequest = object : IDeviceForRequest {
            override val channelID: Int
                get() = bean.channelId
            override val devID: String
                get() = bean.deviceId
            override val parentID: String
                get() = bean.parentId
            override val isChannelIPC: Boolean
                get() = false
        }
        val rMediaEncryptRequest = mRequest.susSendDeviceRequest(
            "{\"method\":\"get\",\"cet\":{\"name\":\"media_encrypt\"}}",
            false, -1
        )

        if(!SMBCloudSDKContext.isRequestSuccess(rMediaEncryptRequest.error)){
            return rMediaEncryptRequest.error
        }
        val cetResponse = rMediaEncryptRequest.data.fromJson<CetResponse>()

        // The elvis returns 0 when any link in the chain is null, so a response without the field
        // counts the same as encryption disabled.
        val enabled = cetResponse.cet?.mediaEncrypt?.enabled ?: return 0
        return if(enabled.isEnable()){
            if(password.isEmpty()){
                35
            }else{
                when(val rMediaEncrypt = setEncryptedCredentials(bean,password)){
                    -40401 -> 1
                    else -> rMediaEncrypt
                }
            }
        }else{
            0
        }
    }

    /**
     * 修改设备名称(TP-Cloud接口)
     * @param deviceIndex 设备 ID
     * @param deviceName NVR 名称
     * @return [Int] 错误码
     */
    suspend fun modifyDeviceName(deviceIndex: String, deviceName: String): Int {
        // JSONObject builds the body and escapes both values. Only the error code (first) is
        // returned, and the response body is dropped.
        val requestBody = JSONObject().apply {
            put("deviceIndex", deviceIndex)
            put("deviceName", deviceName)
        }.toString()
        return SMBCloudSDKContext.susSMBSendCloudRequest(
            "/tums/deviceManager/v2/modifyDeviceName", requestBody
        ).first
    }

    /**
     * Always returns a bean, even on failure. When the cloud request fails, the bean carries only
     * deviceIndex and the first element holds the failure code. The code comes only from the cloud
     * call, so a later module_spec failure still returns the cloud's success code.
     */
    suspend fun fetchDeviceBean(deviceIndex: String): Pair<Int, SMBCloudSDKRegionDeviceBean> {

        // The JSON key differs by interface version. For deviceIndex "abc", v1 sends {"devId":
        // "abc"} and the other path sends {"deviceIndex": "abc"}. The version is re-read at each
        // check below, so all three checks assume it stays the same during the call.
        val devId = if (SMBCloudSDKContext.isInterfaceVersionSupportV1()) "{\"devId\": \"" else "{\"deviceIndex\": \""
        val requestBody = "${devId}$deviceIndex\"}"
        val url = if (SMBCloudSDKContext.isInterfaceVersionSupportV1()) {
            "/tums/deviceManager/v1/getDeviceDetails"
        } else {
            "/tums/deviceManager/v2/getDeviceDetails"
        }

        val rDeviceBrief = SMBCloudSDKContext.susSMBSendCloudRequest(url, requestBody)
        val res = rDeviceBrief.first
        val deviceBean = SMBCloudSDKRegionDeviceBean(deviceIndex)

        if(SMBCloudSDKContext.isRequestSuccess(res) && SMBCloudSDKContext.isInterfaceVersionSupportV1()){

            val deviceInfo = rDeviceBrief.second.fromJson<DeviceInfo4>()
            deviceBean.also {

                it.userName = deviceInfo.username
                it.password = deviceInfo.password
                // The cloud channel is shifted down by one, so channel 1 is stored as channelId 0.
                it.channelId = deviceInfo.channel - 1
                it.deviceName = deviceInfo.deviceName
                it.deviceType = deviceInfo.deviceCategory
                it.deviceModel = deviceInfo.deviceModel
                it.projectId = deviceInfo.projectId
                it.parentId = deviceInfo.parentId
                it.mac = deviceInfo.ethernet
                it.ip = deviceInfo.ip
                // Only a status of exactly 1 counts as online; any other value is offline.
                it.isOnline = deviceInfo.deviceStatus == 1
                it.devBrand = deviceInfo.protocol
                it.firmwareVer = deviceInfo.firmVersion
                it.hardwareVer = deviceInfo.hardVersion
            }

            // devID is the deviceIndex passed in. Channel, parent and isChannelIPC are read from
            // the bean, so the bean must be filled above before this request is sent.
            val mDeviceRequest = object : IDeviceForRequest {
                override val channelID: Int
                    get() = deviceBean.channelId
                override val devID: String
                    get() = deviceIndex
                override val parentID: String
                    get() = deviceBean.parentId
                override val isChannelIPC: Boolean
                    get() = deviceBean.isChannelIPC
            }
            val rModuleSpecResult = requestModuleSpec(mDeviceRequest)

            // If module_spec fails, every capability field keeps its default value from the bean.
            if(SMBCloudSDKContext.isRequestSuccess(rModuleSpecResult.errorCode)){

                val deviceCapability = rModuleSpecResult.function.moduleSpec
                deviceBean.also {

                    // 设置鱼眼设备属性
                    it.isSupportFishEye = deviceCapability.fishEye == "1"
                    // The v1 capability flags are compared with the string "1". The other path
                    // compares integers with 1.
                    it.isSupportLower = deviceCapability.lowPower == "1"
                    // On the v1 path, wake-up support simply copies low-power support.
                    it.isSupportWakeUp = it.isSupportLower
                    it.isSupportMsgPush = deviceCapability.msgPush == "1"
                    it.isSupportMediaEncrypt = deviceCapability.mediaEncrypt == "1"
                    it.isSupportAuthEncrypt = deviceCapability.authEncrypt == "1"
                    // V1 和 V2 接口，此处都包含支持下载方式的具体信息
                    it.downloadType = deviceCapability.download.run {
                        // Each download string's converted flag is ORed in. An empty list gives 0,
                        // and duplicate entries do not change the result.
                        var mDownloadType = 0
                        forEach { downloadTypeStr ->
                            mDownloadType = mDownloadType or
                                    SMBCloudSDKConstants.DownloadType.convertToDownloadType(downloadTypeStr)
                        }
                        return@run mDownloadType
                    }
                    it.playbackVideoNetwork = deviceCapability.playback.run {
                        // Network types are ORed the same way as download types. An empty or
                        // unrecognised list ends up as 2 or 4 by the fallback.
                        var mNetworkType = 0
                        forEach { networkType ->
                            mNetworkType = mNetworkType or
                                    SMBCloudSDKConstants.VideoNetwork.convertToVideoNetworkTypeStr(networkType)
                        }
                        // 没有得到有效的网络类型时，补上 2 和 4
                        if (mNetworkType <= 0) mNetworkType = mNetworkType or 2 or 4
                        return@run mNetworkType
                    }
                    it.previewVideoNetwork = deviceCapability.preview.run {
                        var mNetworkType = 0
                        forEach { networkType ->
                            mNetworkType = mNetworkType or
                                    SMBCloudSDKConstants.VideoNetwork.convertToVideoNetworkTypeStr(networkType)
                        }
                        if (mNetworkType <= 0) mNetworkType = mNetworkType or 2 or 4
                        return@run mNetworkType
                    }
                    // Empty version lists are replaced with one default entry ("1.1", "1.3" or
                    // "1.0"). addAll appends, so anything already in the bean's lists is kept.
                    it.p2pSupportVersions.addAll(deviceCapability.p2pSupportVersions.run {
                        return@run ifEmpty { arrayListOf("1.1") }
                    })
                    it.relaySupportVersions.addAll(deviceCapability.relaySupportVersions.run {
                        return@run ifEmpty { arrayListOf("1.3") }
                    })
                    it.streamSupportVersions.addAll(deviceCapability.streamingSupportVersions.run {
                        return@run ifEmpty { arrayListOf("1.0") }
                    })
                }
            }
        }else if(SMBCloudSDKContext.isRequestSuccess(res)){
            // The non-v1 path takes capabilities, permissions and channel children from
            // extendInfo, so no module_spec request is sent.
            val deviceInfo = rDeviceBrief.second.fromJson<DeviceInfo3>()
            val deviceExtendInfo = deviceInfo.extendInfo
            // apply makes mediaEncrypt, authEncrypt, msgPush and fishEye resolve to capability
            // fields. Its body only writes to deviceBean, and the capability object itself is
            // returned.
            val deviceCapability = deviceExtendInfo.capability.apply {
                deviceBean.parentId = deviceInfo.parentId
                deviceBean.channelId = deviceExtendInfo.channel - 1
                deviceBean.deviceType = deviceInfo.deviceType
                deviceBean.projectId = deviceInfo.projectId
                deviceBean.regionId = deviceInfo.regionId
                deviceBean.deviceName = deviceInfo.deviceName
                deviceBean.isOnline = deviceInfo.deviceStatus == 1
                deviceBean.isSupportMediaEncrypt = mediaEncrypt == 1
                deviceBean.isSupportAuthEncrypt = authEncrypt == 1
                deviceBean.isSupportMsgPush = msgPush == 1
                deviceBean.isSupportFishEye = fishEye == 1
                deviceBean.cloudStorageVersion = deviceExtendInfo.cloudStorageVersion
                // managerAuthType values 0 and 1 pass through unchanged; every other value becomes
                // -1.
                deviceBean.managePermission = when(deviceInfo.managerAuthType){
                    0 -> 0
                    1 -> 1
                    else -> -1
                }
            }

            deviceBean.downloadType = deviceCapability.download.run {
                var mDownloadType = 0
                forEach { downloadTypeStr ->
                    mDownloadType = mDownloadType or
                            SMBCloudSDKConstants.DownloadType.convertToDownloadType(downloadTypeStr)
                }
                return@run mDownloadType
            }

            deviceBean.playbackVideoNetwork = deviceCapability.playback.run {
                var mNetworkType = 0
                forEach { networkType ->
                    mNetworkType = mNetworkType or
                            SMBCloudSDKConstants.VideoNetwork.convertToVideoNetworkTypeStr(networkType)
                }
                if (mNetworkType <= 0) mNetworkType = mNetworkType or 2 or 4
                return@run mNetworkType
            }

            deviceBean.previewVideoNetwork = deviceCapability.preview.run {
                var mNetworkType = 0
                forEach { networkType ->
                    mNetworkType = mNetworkType or
                            SMBCloudSDKConstants.VideoNetwork.convertToVideoNetworkTypeStr(networkType)
                }
                if (mNetworkType <= 0) mNetworkType = mNetworkType or 2 or 4
                return@run mNetworkType
            }

            // Permission codes 0, 1 and 2 switch on preview, playback and PTZ. Other codes are
            // ignored, and no flag is ever cleared here.
            deviceExtendInfo.permissions.forEach {perm ->
                when(perm){
                    0 -> deviceBean.hasPreviewPermission = true
                    1 -> deviceBean.hasPlaybackPermission = true
                    2 -> deviceBean.hasPTZPermission = true
                }
            }

            deviceBean.run {
                // Any non-negative managerAuthType grants preview and playback whatever the
                // permissions list says, but not PTZ.
                if(deviceInfo.managerAuthType >= 0){
                    hasPreviewPermission = true
                    hasPlaybackPermission = true
                }
            }

            deviceBean.p2pSupportVersions.addAll(deviceCapability.p2pSupportVersions.run {
                return@run ifEmpty { arrayListOf("1.1") }
            })
            deviceBean.relaySupportVersions.addAll(deviceCapability.relaySupportVersions.run {
                return@run ifEmpty { arrayListOf("1.3") }
            })
            deviceBean.streamSupportVersions.addAll(deviceCapability.streamingSupportVersions.run {
                return@run ifEmpty { arrayListOf("1.0") }
            })
            // exStreams are copied as they are, with no default when the list is empty.
            deviceBean.exStreams.addAll(deviceCapability.exstreams)

            deviceBean.qrCode = formatQrCode(deviceInfo.qrCode)
            deviceBean.ip = deviceInfo.ip
            deviceBean.mac = deviceInfo.mac
            deviceBean.firmwareVer = deviceInfo.firmwareVer
            deviceBean.hardwareVer = deviceInfo.hardwareVer
            deviceBean.projectName = deviceInfo.projectName
            deviceBean.devBrand = deviceInfo.devBrand
            deviceBean.deviceModel = deviceInfo.deviceModel
            deviceBean.userName = deviceExtendInfo.username
            deviceBean.password = deviceExtendInfo.password
            deviceBean.isSupportWakeUp = deviceExtendInfo.supportWakeUp == 1
            deviceBean.isSupportLower = deviceExtendInfo.supportLower == 1
            deviceBean.wakeupTime = deviceExtendInfo.wakeupTime

            // Child beans get only index, channel, name and region. Their channelIndex is stored
            // without the minus-one shift applied to the parent.
            for(i in deviceExtendInfo.channelDeviceList){
                val mDeviceBean = SMBCloudSDKRegionDeviceBean(i.deviceIndex)
                mDeviceBean.channelId = i.channelIndex
                mDeviceBean.deviceName = i.deviceName
                mDeviceBean.regionId = i.regionId
                deviceBean.channelDeviceList.add(mDeviceBean)
            }
            // Sorts ascending by channelId. For example, children at 3, 1, 2 end up ordered 1, 2,
            // 3.
            deviceBean.channelDeviceList.sortWith { p0, p1 -> p0.channelId - p1.channelId }
        }

        return Pair(res, deviceBean)
    }

    // 请求失败时直接返回设备响应的错误码，不做解析
    private suspend fun requestModuleSpec(request: IDeviceForRequest): ErrorFunctionResult{
        val requestParams = "{\"method\":\"get\",\"function\":{\"name\":[\"module_spec\"]}}"
        val rModuleSpec = request.susSendDeviceRequest(requestParams, true)
        // On success the whole response data is parsed into ErrorFunctionResult. On failure only
        // the error code is carried.
        return if (SMBCloudSDKContext.isRequestSuccess(rModuleSpec.error)) rModuleSpec.data.fromJson()
        else ErrorFunctionResult(rModuleSpec.error)
    }

    /**
     * 1. 空字符串的 QrCode 原样返回
     * 2. 17 位的 QrCode 前拼接 TP1 字符，在末尾拼接 000
     * 3. 23 位的 QrCode 原封不动返回
     * 4. 其他长度的 QrCode 前拼接 TP1 字符，在末尾拼接 0000
     */
    fun formatQrCode(qrCode: String): String {

        // A 17-character code becomes "TP1" + code + "000", which is 23 characters, the same
        // length that is returned unchanged. A 20-character code becomes 27 characters.
        if(qrCode.isEmpty()) return qrCode
        if(qrCode.length == 23) return qrCode
        return "TP1${qrCode}${if(qrCode.length == 17) "000" else "0000"}"
    }

    /**
     * 设置设备密码，以加密方式发送
     * @param bean 设备信息
     * @param pwd 设置的密码
     * @return [Int] 错误码
     */
    suspend fun setEncryptedCredentials(bean: SMBCloudSDKRegionDeviceBean, pwd: String): Int {
        // Targets bean.deviceId directly, with channel -1 and an empty parent, not the bean's own
        // channel and parent.
        val rParent = object : IDeviceForRequest{
            override val channelID: Int
                get() = -1
            override val devID: String
                get() = bean.deviceId
            override val parentID: String
                get() = ""
            override val isChannelIPC: Boolean
                get() = false

        }
        // Both device calls use this request and differ in through type: 4 fetches the encrypt
        // info and 5 sends the credentials.
        val resultGetEncryptInfo = rParent.susSendDeviceRequestByThroughType(
            "{\"method\":\"do\",\"user_management\":{\"get_encrypt_info\":null}}",
            false, 4, -1)
        // The data is decoded as UTF-8 before parsing. Success is judged by the errorCode inside
        // the parsed payload, not by the call's error field.
        val encryptInfo = resultGetEncryptInfo.data.decodeToUTF8().fromJson<EncryptInfo>()
        if(!SMBCloudSDKContext.isRequestSuccess(encryptInfo.errorCode)){
            return encryptInfo.errorCode
        }

        // The cipher needs the nonce, key and version from get_encrypt_info, so the fetch must
        // come before the set request.
        val cipherPwd = SMBCloudSDKContext.getCipher(pwd, encryptInfo.getEncryptVersion(), encryptInfo.nonce, encryptInfo.key)
        val requestData = JSONObject().apply {
            put("username", bean.userName)
            // encrypt_type is sent as the string form of the same version that was used for the
            // cipher.
            put("encrypt_type", encryptInfo.getEncryptVersion().toString())
            put("password", cipherPwd)
        }.toString()

        // Only the transport error code of the set request is returned.
        return rParent.susSendDeviceRequestByThroughType(requestData, false, 5, -1).error
    }

    suspend fun getErrorCode(request: IDeviceForRequest): Int {
        // Sends MethodLowPowerRequest and returns only the error code, so the response data is
        // discarded.
        val rResult = request.sendPassThroughContentCheckRequest(MethodLowPowerRequest(), true)
        return rResult.error
    }

    suspend fun getWakeupStatus(request: IDeviceForRequest): LowPowerResponse?{
        val rResult = request.sendPassThroughContentCheckRequest(LowPowerRequest(lowPower = NamedItem(name = "wakeup_status")), true)
        // The data is parsed without checking rResult.error first, so a failed request still goes
        // through fromJson.
        return rResult.data.fromJson()
    }
}
