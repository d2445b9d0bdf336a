/*
 * Helpers around device requests made through SMBCloudSDKContext: URI encoding, mapping Booleans
 * to "on"/"off" and "1"/"0", channel-prefixing sensor names and turning a CloudResponseBean into
 * an error code and payload text. A send goes from susSendDeviceRequest, which picks a
 * pass-through type, to susSendDeviceRequestByThroughType, which maps channel and parent IDs,
 * serializes the request and hands it to SMBCloudSDKContext.susSendDeviceRequest. Failures in
 * encoding are printed and the input is returned unchanged.
 */
package com.jaltatia.smbcloudsdk.util

import com.jaltatia.smbcloudsdk.bean.DevResponse

import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.CloudResponseBean
import com.jaltatia.smbcloudsdk.bean.IDeviceForRequest

/**
 * Pass-through type codes sent with each request; in this code only Default and ForContentCheck
 * are ever chosen.
 */
const val SMBDevicePassThroughType_Default = 0
const val SMBDevicePassThroughType_ForSpecDevConf = 1
const val SMBDevicePassThroughType_ForRequestP2P = 2
const val SMBDevicePassThroughType_ForMediaEncrypt = 3
const val SMBDevicePassThroughType_ForGetEncryptInfo = 4
const val SMBDevicePassThroughType_ForCheckUserInfo = 5
const val SMBDevicePassThroughType_ForContentCheck = 6

fun String.decodeToUTF8(): String {
    return try {
        Uri.decode(this)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.encodeFromUTF8(): String {
    return try {
        Uri.encode(this)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * Only a channel IPC not forwarded by the NVR gets a prefix: with channelID 2, "chn1_motion" and
 * "motion" both become "chn3_motion"; every other device gets the name unchanged.
 */
fun IDeviceForRequest.getSensorName(sensorName: String, forwardByNVR: Boolean = true): String {
    val correctRequestName: String
    val isForwardRequest: Boolean = isChannelIPC && !forwardByNVR
    val originRequestName: String = sensorName
    if (isForwardRequest) {
        val channelIndex: Int = channelID + 1
        // substringAfterLast strips up to the last "chn1_", so "chn1_chn1_x" becomes "x" before
        // prefixing.
        val originRequestName2 = if (originRequestName.startsWith("chn1_"))
            originRequestName.substringAfterLast("chn1_")
        else
            originRequestName
        correctRequestName = "chn${channelIndex}_$originRequestName2"
    } else
        correctRequestName = originRequestName
    return correctRequestName
}

/**
 * Null and false both map to "off".
 */
val Boolean?.toEnableStr: String
    get() {
        return if (this == true) "on" else "off"
    }

val Boolean?.toTrueStr: String
    get() {
        return if (this == true) "1" else "0"
    }

/**
 * Only the exact text "on" counts; null and any other case or spelling give false.
 */
fun String?.isEnable(): Boolean {
    return this == "on"
}

fun String?.isTrue(): Boolean {
    return this == "1"
}

/**
 * Looks only at the first object of a failure array and tries the keys errorCode, error_code and
 * errCode in that order; the first numeric one wins and is returned with the whole array's JSON
 * text. Without a match the code is 0, and a null element gives the text "null".
 */
private fun parseFailInfo(element: JsonElement?): Pair<Int, String> {
    var errCode = 0
    if (element is JsonArray) {
        if (element.size() > 0) {
            val elementInner = element[0]
            if (elementInner is JsonObject) {
                var errCodeElement = elementInner["errorCode"]
                if (errCodeElement is JsonPrimitive) {
                    if (errCodeElement.isNumber) {
                        // A numeric value such as 3.7 is truncated to 3; a number sent as a string
                        // is skipped.
                        errCode = errCodeElement.asNumber.toInt()
                        return errCode to element.toString()
                    }
                }
                errCodeElement = elementInner["error_code"]
                if (errCodeElement is JsonPrimitive) {
                    if (errCodeElement.isNumber) {
                        errCode = errCodeElement.asNumber.toInt()
                        return errCode to element.toString()
                    }
                }
                errCodeElement = elementInner["errCode"]
                if (errCodeElement is JsonPrimitive) {
                    if (errCodeElement.isNumber) {
                        errCode = errCodeElement.asNumber.toInt()
                        return errCode to element.toString()
                    }
                }
            }
        }
    }
    return errCode to element.toString()

}

/**
 * A nonzero err returns (err, "") with no payload. With err 0, an empty array or null result is
 * read from failList, a string primitive is returned unquoted, and anything else as its JSON text
 * paired with err.
 */
fun parseCloudBean(cloudResponseBean: CloudResponseBean): Pair<Int, String> {
    return if (cloudResponseBean.err == 0) {
        when (val reqResultResponseElement = cloudResponseBean.result) {
            // Returning null here hands the case to the elvis fallback below.
            null -> null
            is JsonArray -> {
                if (reqResultResponseElement.size() == 0) {
                    parseFailInfo(cloudResponseBean.failList)
                } else {
                    reqResultResponseElement.toString().let { cloudResponseBean.err to it }
                }
            }
            is JsonPrimitive -> {
                if (reqResultResponseElement.isString) {
                    // Unwrapped so "ok" is returned as ok rather than with JSON quotes.
                    reqResultResponseElement.asString
                } else {
                    reqResultResponseElement.toString()
                }.let { cloudResponseBean.err to it }
            }
            else -> {
                reqResultResponseElement.toString().let { cloudResponseBean.err to it }
            }
        } ?: parseFailInfo(cloudResponseBean.failList)


    } else
        cloudResponseBean.err to ""
}

/**
 * 支持传入对象的方法，如果传入非字符串，内部会自动转换为Json字符串。
 * 请求中method为"get"且接口版本不支持V1时，使用内容校验透传类型。
 */
suspend fun IDeviceForRequest.susSendDeviceRequest(request: Any?,
                                           forwardByNVR: Boolean = false,
                                           timeOut: Int = -1): DevResponse {
    // The check is a raw substring match, so it only catches the compact form without spaces
    // around the colon, as Gson writes it.
    val originStr: String = if (request is String) request else toJson(request)
    val passThroughType = if (originStr.contains("\"method\":\"get\"") &&
        !SMBCloudSDKContext.isInterfaceVersionSupportV1()
    ) {
        SMBDevicePassThroughType_ForContentCheck
    } else
        SMBDevicePassThroughType_Default
    // originStr serves only the check; the callee serializes request again.
    return susSendDeviceRequestByThroughType(request, forwardByNVR, passThroughType, timeOut)
}

/**
 * Uses the content-check type regardless of the interface version.
 */
suspend fun IDeviceForRequest.sendPassThroughContentCheckRequest(request: Any?,
                                                         forwardByNVR: Boolean = false,
                                                         timeOut: Int = -1) =
    susSendDeviceRequestByThroughType(request, forwardByNVR, SMBDevicePassThroughType_ForContentCheck, timeOut)

/**
 * 支持传入对象的方法，如果传入非字符串，内部会自动转换为Json字符串。
 */
suspend fun IDeviceForRequest.susSendDeviceRequestByThroughType(
    request: Any?,
    forwardByNVR: Boolean,
    passThroughType: Int,
    timeOut: Int
): DevResponse {
    // channelID is made one-based. For a channel IPC the request goes to the parent with device
    // list "0", otherwise to the device itself under parentID; forwarding applies only when both
    // forwardByNVR and isChannelIPC hold.
    val channelID = this.channelID + 1
    val isForwardChannel = forwardByNVR && isChannelIPC
    val deviceListID = if (isChannelIPC) "0" else parentID
    val objectID = if (isChannelIPC) parentID else devID

    val originStr: String = if (request is String) request else toJson(request)
    return SMBCloudSDKContext.susSendDeviceRequest(objectID, deviceListID, channelID, isForwardChannel, passThroughType, originStr, timeOut)
}
