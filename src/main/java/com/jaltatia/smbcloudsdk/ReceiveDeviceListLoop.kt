/*
 * Drains the device channel and hands each batch to the listener, pausing between deliveries when
 * many tasks are counted. consume cancels the channel when the loop ends or throws.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.delay

internal class ReceiveDeviceListLoop(
    private val deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    private val listener: DeviceListLoaderListener,
    private val taskCount: Ref.LongRef
) {
    suspend operator fun invoke() {
        deviceChannel.consume {
            for (deviceList in this) {
                // Once sending is closed, cancelling drops any buffered batches, but the current
                // batch is still delivered.
                if (deviceChannel.isClosedForSend) {
                    deviceChannel.cancel()
                    listener.onLoadDevices(deviceList)
                } else if (taskCount.element > 4) {
                    listener.onLoadDevices(deviceList)
                    delay(1000)
                } else {
                    listener.onLoadDevices(deviceList)
                }
            }
        }
    }
}
