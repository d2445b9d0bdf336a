/*
 * Turns pan-tilt commands into request objects and sends each one through susSendDeviceRequest,
 * returning its DevResponse. Each internal suspend entry point forwards to a private builder for
 * one command: absolute move, continuous or stepped move, calibration, or stop. The builders keep
 * no state between calls, so commands can be issued in any order. For calibration and stop, the
 * ptz flag chooses between two request shapes.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest

object PtzCommands {

    internal suspend fun moveTo(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        x: Int,
        y: Int,
    ): DevResponse {
        return sendMoveTo(deviceInfoBean, x, y)
    }

    internal suspend fun movePtz(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        continuousMove: Boolean,
        pan: Int,
        timeout: Int
    ): DevResponse {
        return sendMovePtz(deviceInfoBean, continuousMove, pan, timeout)
    }

    internal suspend fun calibrate(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        ptz: Boolean
    ): DevResponse {
        return sendCalibration(deviceInfoBean, ptz)
    }

    internal suspend fun stopPtz(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        ptz: Boolean
    ): DevResponse {
        return sendStop(deviceInfoBean, ptz)
    }

    private suspend fun sendMoveTo(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        x: Int,
        y: Int,
    ): DevResponse {
        val request = PtzMoveRequest(
            moveToMap = hashMapOf(
                "moveto" to ChannelCoord(x.toString(), y.toString(), null)
            )
        )
        // Every command here passes true as the second argument.
        return deviceInfoBean.susSendDeviceRequest(request, true)
    }

    private suspend fun sendMovePtz(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        continuousMove: Boolean,
        pan: Int,
        timeout: Int
    ): DevResponse {

        val request = if (continuousMove) {
            // A timeout of -1 leaves the timeout field null; any other value becomes a string, so
            // 5 is sent as "5".
            val params = PtzMoveRequest3(null, timeout = if (timeout != -1) "$timeout" else null)
            // Only 0, 90, 180 and 270 set a velocity. 0 and 180 pan at +0.5714286 and -0.5714286,
            // and 90 and 270 tilt at the same values, so any other angle sends no velocity.
            when(pan) {
                0 -> params.setVelocityPan("0.5714286")
                90 -> params.setVelocityTilt("0.5714286")
                180 -> params.setVelocityPan("-0.5714286")
                270 -> params.setVelocityTilt("-0.5714286")
            }
            PtzMoveRequest2(
                ptzContinuousMoveMap = hashMapOf(
                    "continuous_move" to params
                )
            )
        } else {
            // Step mode sends the raw pan value as a string, so 45 becomes "45".
            val params = PtzMoveParams(pan.toString(), null)
            PtzMoveRequest2(
                moveStepMap = hashMapOf(
                    "movestep" to params
                )
            )
        }

        return deviceInfoBean.susSendDeviceRequest(request, true)
    }

    private suspend fun sendCalibration(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        ptz: Boolean
    ): DevResponse {
        // Both calibration shapes carry the same manual_cali wrapper, with null channel params.
        val channel = ManualCaliWrapper(ChannelParams(null))
        return if (ptz) {
            val caliRequest = PtzControlRequest(channel)
            deviceInfoBean.susSendDeviceRequest(caliRequest, true)
        } else {
            val caliRequest = MotorControlBean(channel)
            deviceInfoBean.susSendDeviceRequest(caliRequest, true)
        }
    }

    private suspend fun sendStop(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        ptz: Boolean
    ): DevResponse {
        val request = if (ptz) {
            StopRequest(ptzStopMap = hashMapOf("stop" to PtzStop()))
        } else {
            // A non-ptz stop sets stop to "1". A ptz stop relies on the PtzStop defaults: pan and
            // tilt "1", no channel.
            StopRequest(moveStopMap = hashMapOf("stop" to PtzChannelStop(stop = "1")))
        }

        return deviceInfoBean.susSendDeviceRequest(request, true)
    }
}
