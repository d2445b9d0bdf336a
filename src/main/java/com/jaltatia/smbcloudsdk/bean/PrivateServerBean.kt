/*
 * A Gson-mapped description of one private server, with each field bound to its JSON key by
 * SerializedName. Every field except config has a default value, and status is a string code whose
 * meanings the inline comment lists.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName

class PrivateServerBean(
    @SerializedName("config")
    val config: PrivateServerConfig,
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("ip")
    val ip: String = "",
    @SerializedName("isInternalService")
    val isInternalService: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("port")
    val port: Int = 0,
    @SerializedName("status")
    val status: String = "0",//0 未登录 1 登录成功 2正在登录 3 登录失败
    @SerializedName("type")
    val type: String = ""//gateWay网关设备
)
