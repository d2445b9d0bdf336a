/*
 * Binds each search result by giving the whole SelfPickupRecordSearchBean to the row's data
 * binding, so the mapping from fields to views lives in the layout's binding expressions.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordSearchItemViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordSearchBean

class SelfPickupRecordSearchAdapter :
    BaseQuickAdapter<SelfPickupRecordSearchBean, BaseDataBindingHolder<LsySalesSelfPickupRecordSearchItemViewBinding>>(
        R.layout.lsy_sales_self_pickup_record_search_item_view
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<LsySalesSelfPickupRecordSearchItemViewBinding>,
        item: SelfPickupRecordSearchBean?
    ) {
        holder.dataBinding?.run {
            bean = item
            // Applies the new bean immediately rather than on the next frame, so a recycled row
            // does not draw the previous item's values.
            executePendingBindings()
        }
    }
}
