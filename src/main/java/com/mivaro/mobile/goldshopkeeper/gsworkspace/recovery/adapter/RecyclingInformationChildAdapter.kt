/*
 * Binds each GoodsParamsBean into the child row layout used inside RecyclingInformationAdapter's
 * nested list. The item may be null and is passed to the binding as it is. executePendingBindings
 * applies it immediately, so recycled rows do not briefly show stale data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.RecyclingInformationChildItemViewBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsBean
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class RecyclingInformationChildAdapter :
    BaseQuickAdapter<GoodsParamsBean, BaseDataBindingHolder<RecyclingInformationChildItemViewBinding>>(
        R.layout.recycling_information_child_item_view
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RecyclingInformationChildItemViewBinding>,
        item: GoodsParamsBean?
    ) {
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
        }
    }

}
