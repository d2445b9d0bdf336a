/*
 * Binds rule tag beans to rule rows in a dialog list.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 *  @Description:走私货物的规则adapter
 */
class HeavyPenaltySmugglingGoodsDialogAdapter :
    BaseQuickAdapter<GoodsTagResultVO, HeavyPenaltySmugglingGoodsDialogViewHolder>(R.layout.cydl_item_rule_layout) {
    /**
     * Unlike the other adapters here, the bean parameter is non-null. It is handed straight to the
     * layout and applied immediately.
     */
    override fun convert(
        holder: HeavyPenaltySmugglingGoodsDialogViewHolder,
        dataBean: GoodsTagResultVO
    ) {
        holder.binding.dataBean = dataBean
        holder.binding.executePendingBindings()
    }
}
