/*
 * Carries one commodity's name, codes and inventory figures as read-only strings, plus a list of
 * WarehouseInventoryBean entries, with the value equality and copy that Kotlin data classes
 * generate.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * Every count here is typed String, so callers must parse it before any arithmetic and handle text
 * that is not numeric.
 */
data class SelfPickupCLoudStorageBean(val cmmdtyName: String,
                                           val snCmmdtyCode: String,
                                           val goodsCode: String,
                                           val storeSellInventory: String,
                                           val cloudSellInventory: String,
                                           val platformCloudSellInventory: String,
                                           val storeCloudSellInventory: String,
                                           val totalItemGoodsNum: String,
                                           val platFormCloudItemGoodsNum: String,
                                           val itemGoodsNum: String,
                                           val warehouseInventoryList: List<WarehouseInventoryBean>)
