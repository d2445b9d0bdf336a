/*
 * Groups non-null codes and a top tip with a mutable ArrayList of ModifyAllotFlowDataList rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean

data class ModifyDeliveryInfoModel(
		val allocateCode: String,
		val orderItemCode: String,
		val topTip: String,
		val dataList: ArrayList<ModifyAllotFlowDataList>
)
