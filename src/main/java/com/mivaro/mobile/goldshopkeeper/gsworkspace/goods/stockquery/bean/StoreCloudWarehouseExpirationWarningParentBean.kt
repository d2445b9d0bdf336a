/*
 * Wraps one page of expiration-warning rows with item and page totals; dataList is nullable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean

data class StoreCloudWarehouseExpirationWarningParentBean(
    val totalCount: Long,
    val totalPageCount: Long,
    val dataList: List<StoreCloudWarehouseExpirationWarningBean>?
)
