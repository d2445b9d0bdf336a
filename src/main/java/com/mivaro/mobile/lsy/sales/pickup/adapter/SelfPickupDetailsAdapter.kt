/*
 * Binds each allocation line of a self-pickup detail: its name, its quantity with an "x" prefix, a
 * colored status label, and two label/value lines built by SelfPickupDetailsController. bindStatus
 * picks the status text and color from the status code. convert clears and rebuilds the
 * label/value lines on every bind.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupDetailsItemViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.ValidAllotListBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupDetailsController

class SelfPickupDetailsAdapter : BaseQuickAdapter<ValidAllotListBean, BaseDataBindingHolder<LsySalesSelfPickupDetailsItemViewBinding>>(
    R.layout.lsy_sales_self_pickup_details_item_view) {
    /**
     * A non-null allotStatusDesc always wins; the built-in text is used only when it is null.
     * Codes 10 and 11 are orange, 16 is blue, and 14, 12 and any other code are grey. An unknown
     * code with no description shows empty text. For example, "16" with a null description shows
     * "待自提" in #3377FF.
     */
    private fun bindStatus(bean: ValidAllotListBean, tv: AppCompatTextView) {
        when (bean.allotStatus) {
            "10" -> {
                tv.text = bean.allotStatusDesc ?: "待提交"
                tv.setTextColor(Color.parseColor("#FF8A00"))
            }
            "11" -> {
                tv.text = bean.allotStatusDesc ?: "待预约"
                tv.setTextColor(Color.parseColor("#FF8A00"))
            }
            "16" -> {
                tv.text = bean.allotStatusDesc ?: "待自提"
                tv.setTextColor(Color.parseColor("#3377FF"))
            }
            "14" -> {
                tv.text = bean.allotStatusDesc ?: "已完成"
                tv.setTextColor(Color.parseColor("#999999"))
            }
            "12" -> {
                tv.text = bean.allotStatusDesc ?: "已取消"
                tv.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                tv.text = bean.allotStatusDesc ?: ""
                tv.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<LsySalesSelfPickupDetailsItemViewBinding>,
        item: ValidAllotListBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.itemTitleTv.text = item.cmmdtyName
            binding.numberTv.text = "x${item.allotNum}"
            bindStatus(item, binding.statusTv)

            // The divider is 1 px by the public_space_18px dimension, with no color set.
            // SHOW_DIVIDER_MIDDLE places it only between children, so it acts as blank spacing
            // between the two lines.
            binding.orderItemList.dividerDrawable=GradientDrawable().apply {
                setSize(1,mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px))
            }
            binding.orderItemList.showDividers=LinearLayout.SHOW_DIVIDER_MIDDLE
            // The rows are recycled, so the old lines must be removed first; without this, each
            // rebind would stack two more lines on top of the earlier ones.
            binding.orderItemList.removeAllViews()
            binding.orderItemList.addView(
                SelfPickupDetailsController.addLineView(
                    mContext,
                    "自提单行号",
                    item.allotItemNo,
                    true
                )
            )
            binding.orderItemList.addView(
                SelfPickupDetailsController.addLineView(
                    mContext,
                    "采购单行号",
                    item.omsOrderItemNo,
                    true
                )
            )

            binding.executePendingBindings()
        }
    }
}
