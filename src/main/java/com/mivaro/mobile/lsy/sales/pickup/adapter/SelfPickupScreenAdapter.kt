/*
 * Shows filter options as chips, drawing each one as selected or not from its own isSelect flag.
 * Callers change the flags, using onUnSelect to clear them all, and then refresh the list so the
 * rows repaint.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesPickupScreenItemViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupScreenBean

class SelfPickupScreenAdapter :
    BaseQuickAdapter<SelfPickupScreenBean, BaseDataBindingHolder<LsySalesPickupScreenItemViewBinding>>(
        R.layout.lsy_sales_pickup_screen_item_view
    ) {


    /**
     *   当前选中的条目下标
     */
    var selectPosition: Int = -1
    /**
     * 取消所有选中
     */
    fun onUnSelect() {
        // This only clears the flags. selectPosition is left as it is, and rows change only after
        // the adapter is notified.
        mData.forEach {
            it.isSelect = false
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<LsySalesPickupScreenItemViewBinding>,
        item: SelfPickupScreenBean?
    ) {
        holder.dataBinding?.apply {
            bean = item
            // A selected item gets the 3377FF outline and text color. A false flag or a null item
            // gets the F2F2F2 background and 333333 text.
            if (item?.isSelect == true) {
                itemTitleTv.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_3377ff_1px)
                itemTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF))
            } else {
                itemTitleTv.setBackgroundResource(R.drawable.lsy_sales_bg_btn_radius_24px_f2f2f2)
                itemTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_333333))
            }
            executePendingBindings()
        }
    }
}
