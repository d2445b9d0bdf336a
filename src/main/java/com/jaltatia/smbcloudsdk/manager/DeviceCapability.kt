package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 设备能力配置
 */
class DeviceCapability(
    @SerializedName("media_encrypt") val mediaEncrypt: String = "0",
    @SerializedName("auth_encrypt") val authEncrypt: String = "0",
    @SerializedName("msg_push") val msgPush: String = "0",
    @SerializedName("fish_eye") val fishEye: String = "0",
    @SerializedName("low_power_capability") val lowPower: String = "0",
    @SerializedName("streaming_support_versions") val streamingSupportVersions: ArrayList<String> = ArrayList(),
    @SerializedName("relay_support_versions") val relaySupportVersions: ArrayList<String> = ArrayList(),
    @SerializedName("p2p_support_versions") val p2pSupportVersions: ArrayList<String> = ArrayList(),
    @SerializedName("playback") val playback: ArrayList<String> = ArrayList(),
    @SerializedName("preview") val preview: ArrayList<String> = ArrayList(),
    @SerializedName("download") val download: ArrayList<String> = ArrayList(),
    @SerializedName("exstreams") val exstreams: ArrayList<String> = ArrayList()
)
