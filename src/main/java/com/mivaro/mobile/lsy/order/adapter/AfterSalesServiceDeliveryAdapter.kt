/*
 * Binds the progress rows in after-sales detail. The row at position 0 gets the filled dot and
 * dark bold text, and every other row gets the empty dot and grey normal text. Both branches set
 * the same properties, so a recycled row never keeps the styling of the row it showed before. Null
 * descriptions and times are shown as empty text.
 */
package com.mivaro.mobile.lsy.order.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.bean.ServiceJobNodeListVo
import com.mivaro.mobile.lsy.order.databinding.LsyOrderAfterSalesServiceDeliveryItemLayoutBinding

/**
 * @Description 售后详情物流滚动列表适配器
 */
class AfterSalesServiceDeliveryAdapter :
    BaseQuickAdapter<ServiceJobNodeListVo, BaseDataBindingHolder<LsyOrderAfterSalesServiceDeliveryItemLayoutBinding>>(
        R.layout.lsy_order_after_sales_service_delivery_item_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<LsyOrderAfterSalesServiceDeliveryItemLayoutBinding>,
        item: ServiceJobNodeListVo?
    ) {
        holder.dataBinding?.let {
            // Highlighting follows position, not item data, so whichever node the list holds first
            // stands out. After an insert at the top, the old first row keeps its highlight until
            // it is bound again.
            if (holder.layoutPosition == 0) {
                it.deliveryDotImage.setImageResource(R.mipmap.logistics_dots_yes_icon)
                it.deliveryMessageTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_333333
                    )
                )
                it.deliveryTimeTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_333333
                    )
                )
                it.deliveryMessageTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.deliveryTimeTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                // This branch resets every property the highlighted branch sets. A style added to
                // only one branch would leak into recycled rows.
                it.deliveryDotImage.setImageResource(R.mipmap.logistics_dots_no_icon)
                it.deliveryMessageTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_999999
                    )
                )
                it.deliveryTimeTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_999999
                    )
                )
                it.deliveryMessageTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.deliveryTimeTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // Text is set after styling in both cases, and null values become empty strings.
            it.deliveryMessageTv.text = item?.progressDescription ?: ""
            it.deliveryTimeTv.text = item?.progressTime ?: ""
            // Applies pending binding updates right away, so the row has its new content when it
            // is measured.
            it.executePendingBindings()
        }

    }
}
