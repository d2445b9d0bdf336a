/*
 * Draws one row per trip step of a parcel's logistics track, showing the step's state and time.
 * The bright dot and dark text go only to the first step of the first parcel, because the adapter
 * is built with the parent row's position. A grey connector line shows under every step except the
 * last one in the current list.
 */
package com.mivaro.mobile.pscassistant.order.installbill.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderCloudWarehouseLogisticsItemViewBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticTripDetailList

/**
 * parentIndex is the enclosing parcel row's position, and only 0 lets a step be highlighted.
 */
class CloudWarehouseLogisticsAdapter(
    private val parentIndex: Int
) : BaseQuickAdapter<LogisticTripDetailList, BaseDataBindingHolder<PosOrderCloudWarehouseLogisticsItemViewBinding>>(R.layout.pos_order_cloud_warehouse_logistics_item_view) {

    override fun convert(holder: BaseDataBindingHolder<PosOrderCloudWarehouseLogisticsItemViewBinding>, item: LogisticTripDetailList) {
        holder.dataBinding?.apply {
            // A null state becomes an empty string, so a recycled row doesn't keep an earlier
            // step's text.
            logisticTitleIv.text = item.operateState ?: ""//状态
            logisticTimeIv.text = item.operateTime //时间
            // Both positions must be 0: parent 0 with step 0 is bright, while parent 1 with step 0
            // is grey.
            if (holder.layoutPosition == 0 && parentIndex == 0) {//第一项亮色
                logisticIconIv.setImageResource(R.mipmap.logistics_dots_yes_icon)
                logisticTitleIv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_333333))
                logisticTimeIv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_333333))
            } else {
                logisticIconIv.setImageResource(R.mipmap.logistics_dots_no_icon)
                logisticTitleIv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_999999))
                logisticTimeIv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_999999))
            }
            // data is the list currently shown: with 3 steps, rows 0 and 1 show the line and row 2
            // hides it. A single step hides it, and when only the first two of more steps are
            // shown, row 1 hides it.
            line1.visibility = if (data.size > 1 && holder.layoutPosition != data.size - 1) View.VISIBLE else View.GONE//处理灰线显示隐藏

            executePendingBindings()
        }
    }
}
