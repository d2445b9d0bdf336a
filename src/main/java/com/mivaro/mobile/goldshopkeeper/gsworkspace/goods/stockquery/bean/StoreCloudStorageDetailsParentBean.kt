/*
 * Wraps one page of storage detail rows with page and item totals and the commodity they describe;
 * the commodity fields and dataList are nullable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean

data class StoreCloudStorageDetailsParentBean(
    val totalCount: Long,
    val totalPageCount: Long,
    val cmmdtyCode: String?,
    val cmmdtyName: String?,
    val imgUrl: String?,
    val dataList: List<StoreCloudStorageDetailsBean>?
)
