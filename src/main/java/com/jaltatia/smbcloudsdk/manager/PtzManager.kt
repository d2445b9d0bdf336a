/*
 * Stateless helpers that build request objects for the device described by an
 * SMBCloudSDKDeviceInfoBean. They send them through susSendDeviceRequest or
 * sendPassThroughContentCheckRequest and turn the reply into an error code, sometimes paired with
 * a value. Zoom travels to and from the device as a position on the capability's
 * positionZoomRangeArray scale. It is mapped linearly to the zoomMultipleRange scale callers use,
 * so setZoomMultiple and getZoomMultiple are inverses. Calls share no state, and the zoom methods
 * read index 0 and 1 of both capability arrays.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKImageSwitchBean
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.getSensorName
import com.jaltatia.smbcloudsdk.util.sendPassThroughContentCheckRequest
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest
import com.jaltatia.smbcloudsdk.util.toJson
import org.json.JSONException

object PtzManager {

    /**
     * 解析 ptz.status.position_zoom 的值
     */
    private fun parsePositionZoom(str: String): Float {
        // Walks ptz → status → position_zoom by turning each child back into text and parsing it
        // again. A missing level leaves an empty string, which is not an object, so the method
        // falls through to 0.
        val jsonElement: JsonElement = JsonParser().parse(str)
        var ptzStr = ""
        if (jsonElement is JsonObject) {
            val ptzElement: JsonElement? = jsonElement["ptz"]
            ptzStr = ptzElement?.toString() ?: ""
        }
        var statusStr = ""
        var tempElement: JsonElement = JsonParser().parse(ptzStr)
        if (tempElement is JsonObject) {
            val ownerObject = tempElement
            val status: JsonElement? = ownerObject["status"]
            statusStr = status?.toString() ?: ""
        }
        tempElement = JsonParser().parse(statusStr)
        if (tempElement is JsonObject) {
            val ownerObject = tempElement
            val status: JsonElement? = ownerObject["position_zoom"] ?: return 0f
            // Quotes are trimmed so a JSON string such as "35" and a bare number 35 both give the
            // same float.
            return status?.toString()?.trim('"')?.toFloat() ?: 0f
        }
        return 0f
    }

    /**
     * 开始设置PTZ倍数
     * @param zoomMultiple 设置的倍数
     */
    suspend fun setZoomMultiple(bean: SMBCloudSDKDeviceInfoBean, zoomMultiple: Float): Int {
        val ptzCapability = bean.ptzCapability
        val minTemp = ptzCapability.zoomMultipleRange[0]
        val maxTemp = ptzCapability.zoomMultipleRange[1]
        // Out-of-range requests return -1 without sending anything.
        if (zoomMultiple < minTemp || zoomMultiple > maxTemp) {
            return -1
        }
        // Linear map onto the device scale, e.g. range [1,4], positions [0,100], zoom 2.5 gives
        // (1.5/3)*100+0 = 50.0.
        val absStr = (zoomMultiple - minTemp) / (maxTemp - minTemp) *
                (ptzCapability.positionZoomRangeArray[1] - ptzCapability.positionZoomRangeArray[0]) +
                ptzCapability.positionZoomRangeArray[0]
        val absZoom = absStr.toString()

        val request = PtzMoveRequest(ptzAbsoluteMoveMap = mapOf("absolute_move" to PtzParams(positionZoom = absZoom)))
        return bean.susSendDeviceRequest(request, true).error
    }

    /**
     * 开始连续变倍
     */
    suspend fun startContinuousZoom(
        bean: SMBCloudSDKDeviceInfoBean,

        changeRate: Int
    ): Int {
        // Devices without PTZ support get this fixed code and nothing is sent.
        if (!bean.moduleSpec.isSupportPtz) {
            return -80391
        }
        // Scales the caller's rate by a fixed factor, e.g. changeRate 2 gives 1.1428572, sent as
        // its string form.
        val speedIn: Float = changeRate * 0.5714286f //倍速
        val medSpeedString: String = speedIn.toString()

        val request = PtzMoveRequest2(
            ptzContinuousMoveMap = mapOf("continuous_move" to PtzMoveRequest3(velocityZoom = medSpeedString))
        )
        return bean.susSendDeviceRequest(request, true).error
    }

    /**
     * 获取PTZ倍数
     */
    suspend fun getZoomMultiple(bean: SMBCloudSDKDeviceInfoBean): Pair<Int, Float> {
        val passThroughMap = HashMap<String, String>()
        // A pass-through query whose only key is get_ptz_status, with the string "null" as its
        // value.
        passThroughMap["get_ptz_status"] = "null"
        val request = PtzStatusRequest(passThroughMap)
        val response = bean.sendPassThroughContentCheckRequest(request, true)
        var zoomMultiple = 0f
        // On a failed request the zoom stays 0 and the error code is returned with it.
        if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
            // 获取PTZ状态成功
            val ptzCapability = bean.ptzCapability
            try {
                val minTemp = ptzCapability.zoomMultipleRange[0]
                val maxTemp = ptzCapability.zoomMultipleRange[1]
                val minPosition = ptzCapability.positionZoomRangeArray[0]
                val maxPosition = ptzCapability.positionZoomRangeArray[1]
                // A range of [0,0] marks a product that cannot report zoom, so 0 is returned
                // alongside a success code.
                if (minTemp == 0f && maxTemp == 0f) {
                    // 部分产品不支持PTZ倍数的查询
                } else {
                    zoomMultiple = parsePositionZoom(response.data)
                    // Inverse of setZoomMultiple's mapping, e.g. position 50 on [0,100] with range
                    // [1,4] gives 1 + 3*50/100 = 2.5.
                    zoomMultiple =
                            minTemp + (maxTemp - minTemp) * (zoomMultiple - minPosition) / (maxPosition - minPosition)
                }
            } catch (e: JSONException) {
                // ignored
            }
        }
        return Pair(response.error, zoomMultiple)
    }

    /**
     * 停止设置PTZ倍数
     */
    internal suspend fun  stopPtz(dev: SMBCloudSDKDeviceInfoBean): Int {
        // PTZ devices stop through "ptz", motor-only devices through "motor".
        val request = if (dev.moduleSpec.isSupportPtz) {
            StopRequest(ptzStopMap = mapOf("stop" to PtzStop()))
        } else {
            // Non-PTZ devices get a move stop carrying the flag "1".
            StopRequest(moveStopMap = mapOf("stop" to PtzChannelStop(stop = "1")))
        }
        return dev.susSendDeviceRequest(request, true).error
    }

    /**
     * 开启或停止手动报警，返回错误码和计时
     */
    suspend fun setManualMsgAlarm(
        bean: SMBCloudSDKDeviceInfoBean,
        isStop: Boolean
    ): Pair<Int, Int> {
        var timeStamp = -1
        // One request toggles the alarm, with "stop" or "start" chosen by isStop.
        val getParams = ManualAlarmRequest(mapOf("manual_msg_alarm" to ActionRequest(if (isStop) "stop" else "start")))
        val respCode = bean.susSendDeviceRequest(getParams, true)
        val responseData: JsonElement = JsonParser().parse(respCode.data)
        if (responseData is JsonObject) {
            val errorElement = responseData["error_code"]
            // The code returned comes from the body's error_code, not the transport error; a
            // missing or non-numeric value becomes -1.
            val errorCode = if (errorElement is JsonPrimitive && errorElement.isNumber) {
                errorElement.asInt
            } else {
                -1
            }
            val timerElement = responseData["timer"]
            if (timerElement is JsonPrimitive && timerElement.isNumber) {
                // The timer stays -1 when the body has no numeric timer.
                timeStamp = timerElement.asInt
            }
            return Pair(errorCode, timeStamp)
        }
        // A body that is not a JSON object yields (-1, -1).
        return Pair(-1, -1)
    }

    /**
     * 设置镜像翻转属性
     */
    suspend fun setImageSwitch(
        bean: SMBCloudSDKDeviceInfoBean,
        switchType: Int
    ): Int {
        // Both the flip and rotate strings come from the single switchType.
        val flipType: String = SMBCloudSDKConstants.ImageSwitchType.getFlipTypeStr(switchType)
        val rotateType: String = SMBCloudSDKConstants.ImageSwitchType.getRotateTypeStr(switchType)
        val sensorName = bean.getSensorName("switch", false)
        val paramsMap = HashMap<String, ImageSettings>()
        // Settings are keyed by the sensor name resolved for "switch", so the request targets that
        // one sensor.
        paramsMap[sensorName] = ImageSettings(flipType = flipType, rotateType = rotateType)
        val request = ImageSwitchRequest(paramsMap)
        // Sent with 10000 as the third argument; only a timeout triggers the single retry below.
        val response = bean.susSendDeviceRequest(request, false, 10000)
        if (SMBCloudSDKContext.isRequestTimeout(response.error)) {
            // 超时后重试一次
            val errCode = bean.susSendDeviceRequest(ImageSwitchRequest(paramsMap), false, 10000)
            return errCode.error
        }
        return response.error
    }

    /**
     * 获取镜像翻转属性
     */
    suspend fun getImageSwitch(bean: SMBCloudSDKDeviceInfoBean):
            SMBCloudSDKImageSwitchBean {
        val sensorRequest = SensorRequest()
        val sensorName = bean.getSensorName("switch", false)
        val sensorList = arrayListOf<String>()
        sensorList.add(sensorName)
        sensorRequest.image = SensorNameList(sensorList)
        val response = bean.susSendDeviceRequest(sensorRequest, false)
        if (SMBCloudSDKContext.isRequestSuccess(response.error)) {
            // The image section is a map keyed by sensor name; the entry for the same sensor used
            // in the request is read back.
            val data = fromJson(response.data, ResponseData2::class.java).image
            if (null != data) {
                val imageSwitchParams =
                    fromJson(data.get(sensorName)?.toString(), ImageSettings::class.java)
                return SMBCloudSDKImageSwitchBean(
                    response.error,
                    imageSwitchParams.getOrientationCode()
                )
            }
        }
        // Orientation 0 is the fallback when the request failed or the reply had no image section.
        return SMBCloudSDKImageSwitchBean(response.error, 0)
    }
}
