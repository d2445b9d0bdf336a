/*
 * Drains the channel, passing each device batch to the listener's onLoadDevices. If the sender is
 * already closed, the channel is cancelled first. When fetchLimit is above 4, each delivery is
 * followed by a one-second pause, slowing consumption.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlin.jvm.internal.Ref

suspend fun cloudReqLoadProjectRegionTreeLoop(
    deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    callback: ProjectRegionTreeListener,
    fetchLimit: Ref.LongRef
) {
    deviceChannel.consumeEach { devices ->
        if (deviceChannel.isClosedForSend) {
            //发送端已关闭，取消通道
            deviceChannel.cancel()
            //将数据返回
            callback.onLoadDevices(devices)
        } else if (fetchLimit.element > 4L) {
            // For example, fetchLimit 5 takes this delayed branch, while 4 falls through with no
            // pause.
            callback.onLoadDevices(devices)
            //反馈数据后再 delay
            delay(1000L)
        }else{
            //将数据返回
            callback.onLoadDevices(devices)
        }
    }
}
