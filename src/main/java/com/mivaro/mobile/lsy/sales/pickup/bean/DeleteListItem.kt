/*
 * Names one allot item to delete, and every field may be null.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class DeleteListItem(
        val allotNo: String?,
        val allotItemNo: String?,
        val operateNumber: String?)
