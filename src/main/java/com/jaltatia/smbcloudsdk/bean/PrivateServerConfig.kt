/*
 * Gson-mapped bean holding a private server's local and remote IPs and its SSL and non-SSL ports,
 * each field bound by @SerializedName to the JSON key of the same name. Because every parameter
 * has a default, Kotlin also generates a no-argument constructor, which Gson uses, so a key absent
 * from the JSON leaves its field at false, 0 or an empty string.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are val, so the values cannot be reassigned from Kotlin once the object is built.
 */
class PrivateServerConfig (
    @SerializedName("cascade")
    val cascade: Boolean = false,

    @SerializedName("fileTransferPort")
    val fileTransferPort: Int = 0,

    @SerializedName("httpPort")
    val httpPort: Int = 0,

    @SerializedName("localServerIp")
    val localServerIp: String = "",

    @SerializedName("localServerNoSslPort")
    val localServerNoSslPort: Int = 0,

    @SerializedName("localServerPort")
    val localServerPort: Int = 0,

    @SerializedName("msgReportPort")
    val msgReportPort: Int = 0,

    @SerializedName("noSslFileTransferPort")
    val noSslFileTransferPort: Int = 0,

    @SerializedName("noSslMsgReportPort")
    val noSslMsgReportPort: Int = 0,

    @SerializedName("remoteRelayPort")
    val remoteRelayPort: Int = 0,

    @SerializedName("remoteServerNoSslPort")
    val remoteServerNoSslPort: Int = 0,

    @SerializedName("remoteServerPort")
    val remoteServerPort: Int = 0,

    @SerializedName("remoteServerIp")
    val remoteServerIp: String = "",

    @SerializedName("rtspPort")
    val rtspPort: Int = 0,

    @SerializedName("uclReportPort")
    val uclReportPort : Int = 0
)
