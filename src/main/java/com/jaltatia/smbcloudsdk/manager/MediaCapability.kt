/*
 * Gson-mapped media capability report with integer flags and lists of supported modes and
 * versions.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use. A key
 * missing from the JSON then stays 0 or an empty list rather than null.
 */
internal class MediaCapability(
    @SerializedName("mediaEncrypt")
    val mediaEncrypt: Int = 0,
    @SerializedName("authEncrypt")
    val authEncrypt: Int = 0,
    @SerializedName("msgPush")
    val msgPush: Int = 0,
    @SerializedName("fishEye")
    val fishEye: Int = 0,
    @SerializedName("playback")
    val playback: ArrayList<String> = arrayListOf(),
    @SerializedName("preview")
    val preview: ArrayList<String> = arrayListOf(),
    @SerializedName("download")
    val download: ArrayList<String> = arrayListOf(),
    @SerializedName("p2pSupportVersions")
    val p2pSupportVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("relaySupportVersions")
    val relaySupportVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("streamingSupportVersions")
    val streamingSupportVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("exstreams")
    val exstreams: ArrayList<Int> = arrayListOf(),
) {

}
