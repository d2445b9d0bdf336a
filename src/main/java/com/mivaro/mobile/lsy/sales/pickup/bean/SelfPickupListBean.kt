/*
 * One page of self-pickup list results, with string-typed counts and display text.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SelfPickupListBean(
    val allotDetailNum: String?,
    val unpaidNum: String,
    val totalCount: String,
    val totalPageCount: String,
    val ruleDesc: String,
    val promptDesc: String?,
    val storeType: String,
    val businessType: String,
    val dataList: List<SelfPickupCLoudStorageBean>?
)
