/*
 * Pairs a non-null item type string with an Int order count.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean

data class TransferTypeModel(
        val allocateItemType: String,
        val orderNum: Int
)
