/*
 * Holds one storage detail row as non-null strings: storage days and date, order and order item
 * ids, and the overdue count.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean

data class StoreCloudStorageDetailsBean(
    val storageDays: String,
    val b2bOrderItemId:String,
    val omsOrderItemId: String,
    val b2bOrderId: String,
    val storageDate: String,
    val overdueNum: String
)
