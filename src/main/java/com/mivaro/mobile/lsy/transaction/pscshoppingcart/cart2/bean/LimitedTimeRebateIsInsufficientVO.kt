/*
 * Row for a multi-type adapter list: getItemType returns mItemType, and titleVO or cmmdtyVO, both
 * nullable, carry the row's data.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean

import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

data class LimitedTimeRebateIsInsufficientVO(
    var mItemType: Int = ITEM_TYPE_TITLE,
    val titleVO: RebateInfoVO?,
    val cmmdtyVO: CheckOrderCmmdtyVO?
) : MultiItemEntity {
    override fun getItemType(): Int {
        return mItemType
    }

    companion object {
        const val ITEM_TYPE_TITLE = 0
        const val ITEM_TYPE_CMMDTY = 1
    }
}
