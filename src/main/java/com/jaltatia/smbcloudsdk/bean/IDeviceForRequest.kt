/*
 * Read-only device identity: device and parent IDs, a channel number and an IPC-channel flag.
 */
package com.jaltatia.smbcloudsdk.bean

interface IDeviceForRequest {
    val devID: String
    val parentID: String
    val channelID: Int
    val isChannelIPC: Boolean
}
