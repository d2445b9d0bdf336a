@file:JvmName("AllocationConfirmAdapterKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter

//调拨类型映射
val mTransferTypeMaps = mapOf(
        "10" to "自营云仓",
        "11" to "平台商户云仓",
        "12" to "门店云仓"
)

/**
 * 参加分组调拨的仓库
 */
val mGroupAllocation = listOf(
        "10", "12"
)
