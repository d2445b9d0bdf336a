/*
 * An immutable pair of device ID and storage ID that names a playback.
 */
package com.jaltatia.smbcloudsdk.bean

class PlaybackID(val deviceID: String, val storageID: String)
