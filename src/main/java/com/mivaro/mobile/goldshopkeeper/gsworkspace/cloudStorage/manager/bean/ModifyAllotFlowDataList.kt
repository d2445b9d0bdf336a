/*
 * Holds one row of allotment flow data; every field is a nullable String, so the number and time
 * fields must be parsed by whoever uses them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean

import java.io.Serializable

/**
 * Implementing Serializable lets rows go through standard Java object serialization.
 */
data class ModifyAllotFlowDataList(
		val allocateItemCode: String?,
		val b2bOrderItemCode: String?,
		val snCmmdyCode: String?,
		val cmmdtyName: String?,
		val goodsCode: String?,
		val allotNum: String?,
		val allotStatus: String?,
		val allotStatusName: String?,
		val hopeArrivalTime: String?
) : Serializable
