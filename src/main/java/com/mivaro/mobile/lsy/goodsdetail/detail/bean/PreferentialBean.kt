/*
 * Describes one row of a multi-type discount list: a title, optional promotional text and a
 * nullable list of discount subsidies.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean

import com.mivaro.mobile.lsy.base.bean.DiscountSubsidy
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

data class PreferentialBean(
    var mItemType: Int = NORMAL_ITEM_TYPE,
    val title: String,
    val promotionalLabel: String? = null,
    val promotionalContent: String? = null,
    val isTitle: Boolean = true,
    val infos: List<DiscountSubsidy>?
) : MultiItemEntity {

    /**
     * Copied from mItemType once at construction, so later writes to mItemType do not change the
     * reported item type.
     */
    var mItemTypes: Int = mItemType

    override fun getItemType() = mItemTypes

    companion object {
        // 内容类型
        const val NORMAL_ITEM_TYPE = 1
        const val DISCOUNTS_ITEM_TYPE = 2
    }
}
