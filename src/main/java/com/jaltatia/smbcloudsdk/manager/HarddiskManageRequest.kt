package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 硬盘配置接口请求参数
 */
internal class HarddiskManageRequest(
    @SerializedName("harddisk_manage")
    private val harddiskManage: HardDiskConfig? = null
) : MethodRequest("do")
