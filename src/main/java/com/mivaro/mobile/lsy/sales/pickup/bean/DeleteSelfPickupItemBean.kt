/*
 * Result for one deleted item, holding modifyFlag plus an error code and message.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class DeleteSelfPickupItemBean
    (val allocateItemCode: String,
     val modifyFlag: Boolean,
     val errorCode: String,
     val errorMsg: String)
