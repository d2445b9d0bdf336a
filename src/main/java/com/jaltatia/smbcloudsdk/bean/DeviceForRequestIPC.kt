/*
 * Identifies a standalone IPC for requests: it is not a channel, so the channel ID is -1 and the
 * parent ID is "0".
 */
package com.jaltatia.smbcloudsdk.bean

class DeviceForRequestIPC(val devId: String) : IDeviceForRequest {
    override val isChannelIPC: Boolean = false
    override val channelID: Int = -1
    override val devID: String
        get() = devId
    override val parentID: String="0"
}
