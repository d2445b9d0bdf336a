/*
 * Binds promotion beans to rows that show a title and a detail text.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.PromotionUiBean
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
*@des:附加返利
*/
class AdditionalRebateAdapter : BaseQuickAdapter<PromotionUiBean, AdditionalRebateViewHolder>(R.layout.cydl_additional_rebate_item) {
    /**
     * Both views get show() on every bind. Title and detail pass through GeneralUtils.dealNull,
     * which also receives null when item is null. executePendingBindings applies the binding now
     * instead of on the next frame.
     */
    override fun convert(holder: AdditionalRebateViewHolder, item: PromotionUiBean?) {
        holder.binding.offerTitleAppendTv.show()
        holder.binding.offerContentAppendTv.show()
        holder.binding.offerTitleAppendTv.text = GeneralUtils.dealNull(item?.title)
        holder.binding.offerContentAppendTv.text = GeneralUtils.dealNull(item?.detail)
        holder.binding.executePendingBindings()
    }
}
