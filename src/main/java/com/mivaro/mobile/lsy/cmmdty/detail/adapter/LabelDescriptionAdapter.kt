/*
 * Binds tag beans to label description rows through the layout's bean variable.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

//标签描述的adapter
class LabelDescriptionAdapter :
    BaseQuickAdapter<GoodsTagResultVO, LabelDescriptionViewHolder>(R.layout.cydl_label_description_item) {
    /**
     * The bean may be null, and it is applied at once.
     */
    override fun convert(holder: LabelDescriptionViewHolder, item: GoodsTagResultVO?) {
        holder.binding.bean = item
        holder.binding.executePendingBindings()
    }
}
