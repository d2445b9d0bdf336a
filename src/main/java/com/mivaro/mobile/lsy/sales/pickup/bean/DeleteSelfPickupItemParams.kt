/*
 * Request body that deletes the items in deleteList for a single store.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class DeleteSelfPickupItemParams
    (val storeCode: String,
     val deleteList: List<DeleteListItem>)
