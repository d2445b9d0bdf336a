/*
 * An immutable data class that ties a warehouse id and name to a sellInventory value held as a
 * string.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class WarehouseInventoryBean(
        val warehouseId: String,
        val warehouseName: String,
        val sellInventory: String
)
