package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 批量操作结果
 * @param devIds 设备Id列表
 * @param failNum 失败数量
 * @param status 操作结果
 * @param successNum 成功数量
 */
internal class BatchOperationResult(
        @SerializedName("devIds")
        private val devIds: MutableList<String> = mutableListOf(),
        @SerializedName("failNum")
        private val failNum: Int = 0,
        @SerializedName("status")
        val status: Int = -1,
        @SerializedName("successNum")
        private val successNum: Int = 0
)
