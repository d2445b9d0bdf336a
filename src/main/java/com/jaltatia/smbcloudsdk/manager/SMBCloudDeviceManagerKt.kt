/*
 * Drives cloud device-management requests for a project: listing private servers, querying
 * activation state by QR code, moving devices to a project or region, and adding a device through
 * a multi-step flow. In addDeviceWithRetry the add flow runs in a fixed order. It starts a
 * discovery to get a key, polls the discovery result with that key, submits the add-device list
 * carrying the same key, then polls the add result. Both polls share one start time and one
 * maxExecuteTime budget per attempt, and each step returns an Int code that is checked with
 * isRequestSuccess before the next step runs.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.CloudResponseBean
import com.jaltatia.smbcloudsdk.util.decryptBASE64
import com.jaltatia.smbcloudsdk.util.decryptByPublicKey
import com.jaltatia.smbcloudsdk.util.encryptBASE64
import com.jaltatia.smbcloudsdk.util.encryptByPublicKey
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.toJson
import kotlin.text.Charsets
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

/**
 * Requests one page of private servers filtered by project; on failure the code comes back with an
 * empty list, so the second element is never null.
 */
internal suspend fun getServerList(
    pageIndex: Int, pageNums: Int, projectId: String
): Pair<Int, List<com.jaltatia.smbcloudsdk.bean.PrivateServerBean>> {
    val url =
        SMBCloudSDKConstants.getResourceUrlV1("serviceComponent") + SMBCloudSDKConstants.DeviceAddConstants.GET_SERVER_LIST_URL
    val requestData = PagedFilterRequest(
        start = pageIndex, limit = pageNums, filterAnd = ProjectIdRequest(projectId = projectId)
    )

    val (error, data) = SMBCloudSDKContext.susSMBSendCloudRequest(url, requestData)
    return if (SMBCloudSDKContext.isRequestSuccess(error)) {
        val list = fromJson(data, PrivateServerListResponse::class.java).list
        Pair(error, list)
    } else {
        Pair(error, ArrayList())
    }
}

/**
 * Runs the whole add flow and returns the code plus the device id assigned after adding; each
 * retry restarts from a fresh discovery with a new key.
 */
internal suspend fun addDeviceWithRetry(
    projectId: String, appServerUrl: String, username: String, password: String, maxExecuteTime: Long
): Pair<Int, String> {
    // Grows by the retry step on each retryable failure; with a step of 1 and a maximum of 3,
    // attempts run at counts 0, 1 and 2, and the third failure returns its code.
    var retryCount = 0

    do {
        // timeInMillis is epoch milliseconds whatever zone the Calendar uses, so the zone does not
        // change elapsed-time arithmetic; the start time is reset on every attempt.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val startTime = calendar.timeInMillis

        val (startDiscoverCode, key) = requestStartDeviceDiscover()
        if (!SMBCloudSDKContext.isRequestSuccess(startDiscoverCode)) {
            retryCount += SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_RETRY_COUNT
            if (retryCount < SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_RETRY_MAX_TIME) {
                // continue in a do-while jumps to the while condition, which repeats the bound
                // just checked, so a new discovery starts at once with no delay.
                continue
            }
            return Pair(startDiscoverCode, "")
        }

        // The category is the same constant sent in requestStartDeviceDiscover, turned into a
        // string so it can be compared case-insensitively with each discovered deviceCatagory.
        val (discoverCode, deviceInfo) = pollDiscoverResult(
            key,
            SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_START_DEVICE_DISCOVER_DEVICE_CATAGORY_VALUE.toString(),
            startTime,
            maxExecuteTime
        )
        if (!SMBCloudSDKContext.isRequestSuccess(discoverCode)) {
            retryCount += SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_RETRY_COUNT
            // Only -40110, which pollDiscoverResult returns when a finished discovery holds no
            // device of the wanted category, is retried after a delay; a timeout (-20002) or a
            // request error returns at once.
            if (discoverCode == -40110 &&
                retryCount < SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_RETRY_MAX_TIME
            ) {
                delay(SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_DELAY_TIME.toLong())
                continue
            }
            return Pair(discoverCode, "")
        }

        // Username and password are sent both as the account and as the initial credentials; key
        // ties this add request to the discovery session.
        val addDeviceListCode = sendAddDeviceList(
            deviceInfo, projectId, username, password, username, password, key
        )
        // Failures from here on are not retried; the add request or its result poll ends the call
        // with its code.
        if (!SMBCloudSDKContext.isRequestSuccess(addDeviceListCode)) {
            return Pair(addDeviceListCode, "")
        }

        // The device is looked up by its discovery id, and the result holds the id assigned after
        // adding, which the caller returns.
        val (addDeviceResultCode, addDeviceResult) = pollAddDeviceResult(
            key, deviceInfo.devId, startTime, maxExecuteTime
        )
        if (!SMBCloudSDKContext.isRequestSuccess(addDeviceResultCode)) {
            return Pair(addDeviceResultCode, "")
        }

        return Pair(
            addDeviceResultCode, addDeviceResult.devId
        )
    } while (retryCount < SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_RETRY_MAX_TIME)

    return Pair(-20002, "")
}

/**
 * Looks up activation by QR code within a project; on failure returns the error with an empty
 * device id and status 0.
 */
internal suspend fun getDeviceActivateStatus(
    uuid: String, projectId: String
): Triple<Int, String, Int> {
    val url =
        SMBCloudSDKConstants.getResourceUrlV1("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.GET_DEVICE_ACTIVATE_STATUS
    val jsonData = JSONObject()
    jsonData.put("qrCode", uuid)
    jsonData.put("projectId", projectId)

    val (error, data) = SMBCloudSDKContext.susSMBSendCloudRequest(url, jsonData.toString())
    return if (SMBCloudSDKContext.isRequestSuccess(error)) {
        val result = fromJson(data, DeviceActivation::class.java)
        Triple(error, result.deviceId, result.activateStatus)
    } else {
        Triple(error, "", 0)
    }
}

/**
 * Returns only the response's err field; any encryption or decryption step yielding null makes the
 * elvis return exit the whole function with -15.
 */
private suspend fun sendAddDeviceList(
    deviceInfo: DeviceInfo2,
    projectId: String,
    username: String,
    password: String,
    initUsername: String,
    initPassword: String,
    key: String
): Int {
    var requestData: String?

    val param = hashMapOf<String, Any>().apply {
        put("devIdList", arrayListOf(deviceInfo.devId))
        put("projectId", projectId)
        put("username", username)
        put("password", password)
        put("initUsername", initUsername)
        put("initPassword", initPassword)
        put("key", key)
    }

    requestData = toJson(param)

    // 命令加密
    if (SMBCloudSDKContext.authKey.isNotEmpty()) {
        // Runs only when authKey is non-empty, otherwise the JSON goes out as plain text; the
        // UTF-8 bytes are encrypted with the public key, then Base64-encoded.
        requestData = encryptBASE64(
            encryptByPublicKey(
                requestData.toByteArray(Charsets.UTF_8), SMBCloudSDKContext.authKey
            ) ?: return -15
        ) ?: return -15
    }

    val url =
        SMBCloudSDKConstants.getResourceUrlV2("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_ADD_DEVICE_LIST
    // The response is used as a string here, decrypted below when authKey is set and then parsed
    // for err, instead of arriving as an error/data pair.
    var responseData = SMBCloudSDKContext.susSMBSendCloudRequestNotAnalyzeData(url, requestData)

    // 返回解密
    if (SMBCloudSDKContext.authKey.isNotEmpty()) {
        // Mirrors the request: Base64-decode, decrypt with the same key, then decode the bytes as
        // UTF-8 through Kotlin's String(ByteArray).
        responseData =
            decryptBASE64(responseData)?.let { decryptByPublicKey(it, SMBCloudSDKContext.authKey) }
                ?.let { String(it) }
                ?: return -15
    }

    return fromJson(responseData, CloudResponseBean::class.java).err
}

/**
 * Starts a discovery session and returns its key; the key stays empty when the request fails, and
 * the caller stops or retries before using it.
 */
private suspend fun requestStartDeviceDiscover(): Pair<Int, String> {
    val url =
        SMBCloudSDKConstants.getResourceUrlV1("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_START_DEVICE_DISCOVER
    val params = JSONObject()
    params.put(
        "discoverType",
        SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_START_DEVICE_DISCOVER_DISCOVER_TYPE_VALUE
    )
    params.put(
        "deviceCatagory",
        SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_START_DEVICE_DISCOVER_DEVICE_CATAGORY_VALUE
    )

    val (error, data) = SMBCloudSDKContext.susSMBSendCloudRequest(url, params.toString())
    var key = ""
    if (SMBCloudSDKContext.isRequestSuccess(error)) {
        key = fromJson(data, KeyParams::class.java).key
    }
    return Pair(error, key)
}

// 轮询发现结果，直到结果就绪或超时
private suspend fun pollDiscoverResult(
    key: String, deviceCategory: String, startTime: Long, maxExecuteTime: Long
): Pair<Int, DeviceInfo2> {
    // Each pass checks elapsed time before sending; with startTime 1000 and maxExecuteTime 30000,
    // a pass at 31000 still polls while one at 31001 returns -20002.
    while (true) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val currentTime = calendar.timeInMillis

        val runTime = currentTime - startTime
        if (runTime > maxExecuteTime) {
            return Pair(
                -20002,
                DeviceInfo2()
            )
        }

        val params = JSONObject()
        params.put("key", key)
        val url =
            SMBCloudSDKConstants.getResourceUrlV1("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_GET_DEVICE_DISCOVER_RESULT

        val (error, data) = SMBCloudSDKContext.susSMBSendCloudRequest(
            url, params.toString()
        )
        // A failed request ends polling at once with its code.
        if (!SMBCloudSDKContext.isRequestSuccess(error)) {
            return Pair(
                error, DeviceInfo2()
            )
        }

        val parseResult = fromJson(data, ListResponse::class.java)
        // Status 0 ends polling: the first device of the wanted category wins, and a finished
        // result without one yields -40110. Any other status waits the delay and polls again.
        if (parseResult.status == 0) {
            val deviceInfo = parseResult.list.find { it.deviceCatagory.equals(deviceCategory, ignoreCase = true) }
            if (deviceInfo != null) {
                return Pair(
                    error, deviceInfo
                )
            } else {
                return Pair(
                    -40110,
                    DeviceInfo2()
                )
            }
        }

        delay(SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_DELAY_TIME.toLong())
    }
}

// 轮询添加结果，直到结果就绪或超时
private suspend fun pollAddDeviceResult(
    key: String, deviceId: String, startTime: Long, maxExecuteTime: Long
): Pair<Int, DeviceRequest> {
    // Measured from the startTime taken before discovery, so discovery and adding together must
    // fit within maxExecuteTime.
    while (true) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val currentTime = calendar.timeInMillis

        val runTime = currentTime - startTime
        if (runTime > maxExecuteTime) {
            return Pair(
                -20002,
                DeviceRequest()
            )
        }

        val params = JSONObject()
        params.put("key", key)
        val url =
            SMBCloudSDKConstants.getResourceUrlV1("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_GET_ADD_DEVICE_LIST_RESULT

        // The success code comes from the parsed body's errorCode rather than from a returned
        // pair.
        val respData = SMBCloudSDKContext.susSMBSendCloudRequestNotAnalyzeData(
            url, params.toString()
        )
        val parseData = fromJson(
            respData, BatchResponse::class.java
        )
        if (!SMBCloudSDKContext.isRequestSuccess(parseData.errorCode)) {
            return Pair(
                parseData.errorCode, DeviceRequest()
            )
        }

        // The success list is searched before the fail list, so a device in both counts as added;
        // a fail-list match returns that entry's own error_code and time, and no match yields
        // -40110.
        if (parseData.result.status == 0) {
            val successList = parseData.successList
            val errorList = parseData.failList

            // Success entries match on discoverDevId, while the returned DeviceRequest carries
            // devId, the id after adding.
            val devId = successList.find { deviceId == it.discoverDevId }
            if (devId != null) {
                return Pair(
                    parseData.errorCode,
                    DeviceRequest(devId.devId, 0, devId.deviceType)
                )
            }

            val failedDevice = errorList.find { deviceId == it.devId }
            if (failedDevice != null) {
                return Pair(
                    failedDevice.error_code,
                    DeviceRequest(failedDevice.devId, failedDevice.time, "")
                )
            }

            return Pair(
                -40110,
                DeviceRequest()
            )
        }

        delay(SMBCloudSDKConstants.DeviceAddConstants.DEVICE_ADD_PRIVATE_SERVER_DELAY_TIME.toLong())
    }
}

/**
 * Moves devices, identified by index, into a project; the response data is discarded and only the
 * code is returned.
 */
internal suspend fun moveDeviceListToProject(
    deviceIndexList: ArrayList<Int>, projectId: String
): Int {
    val url =
        SMBCloudSDKConstants.getResourceUrlV2("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.MOVE_DEVICE_LIST_TO_PROJECT
    val params = HashMap<String, Any>()
    params["deviceIndexList"] = deviceIndexList
    params["projectId"] = projectId

    val (error, _) = SMBCloudSDKContext.susSMBSendCloudRequest(url, params)
    return error
}

/**
 * Same request shape as moveDeviceListToProject, but the target is sent under regionId.
 */
internal suspend fun moveDeviceListToRegion(
    deviceIndexList: ArrayList<Int>, region: String
): Int {
    val url =
        SMBCloudSDKConstants.getResourceUrlV2("deviceManager") + SMBCloudSDKConstants.DeviceAddConstants.MOVE_DEVICE_LIST_TO_REGION
    val params = HashMap<String, Any>()
    params["deviceIndexList"] = deviceIndexList
    params["regionId"] = region

    val (error, _) = SMBCloudSDKContext.susSMBSendCloudRequest(url, params)
    return error
}
