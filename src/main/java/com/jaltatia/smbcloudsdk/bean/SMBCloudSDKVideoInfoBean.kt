/*
 * Mutable video encoding settings that are neither Parcelable nor Gson-annotated; encodeType
 * defaults to 1, other numbers to zero.
 */
package com.jaltatia.smbcloudsdk.bean

class SMBCloudSDKVideoInfoBean(
    var encodeType: Int = 1,

    var resolutionStr: String = "",

    var bitrateTypeStr: String = "",

    var quality: Int = 0,

    var frameRate: Int = 0,

    var bitrate: Long = 0L,

    var smartCodec: Int = 0
)
