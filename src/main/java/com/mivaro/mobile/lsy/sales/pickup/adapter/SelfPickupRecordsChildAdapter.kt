/*
 * Binds one goods row of a pickup record: name, quantity and a status label whose color and
 * fallback text are chosen by the numeric allot status. For each status, a description sent with
 * the item wins over the built-in label.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordsChildItemViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsChildBean

class SelfPickupRecordsChildAdapter :
    BaseQuickAdapter<SelfPickupRecordsChildBean, BaseDataBindingHolder<LsySalesSelfPickupRecordsChildItemViewBinding>>(R.layout.lsy_sales_self_pickup_records_child_item_view) {
    override fun convert(
        holder: BaseDataBindingHolder<LsySalesSelfPickupRecordsChildItemViewBinding>,
        item: SelfPickupRecordsChildBean?
    ) {
        // When the holder has no data binding, nothing is bound. A null item still binds, and
        // every field falls back to its default.
        holder.dataBinding?.apply {
            childItemNameTv.text = item?.cmmdtyName ?: ""
            // A quantity of 3 shows as "X3", and a null quantity shows just "X".
            childItemNumTv.text = "X${item?.allotNum ?: ""}"
            // Codes 10 and 11 share the FF8A00 color, 16 uses 3377FF, and 14, 12 and every other
            // code use 999999. A null item or status takes the else branch and shows
            // allotStatusDesc or an empty label.
            when (item?.allotStatus) {
                10 -> {
                    childItemStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_FF8A00))
                    childItemStatusTv.text = item?.allotStatusDesc ?: "待提交"
                }

                11 -> {
                    childItemStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_FF8A00))
                    childItemStatusTv.text = item?.allotStatusDesc ?: "待预约"
                }

                16 -> {
                    childItemStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_3377FF))
                    childItemStatusTv.text = item?.allotStatusDesc ?: "待自提"
                }

                14 -> {
                    childItemStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_999999))
                    childItemStatusTv.text = item?.allotStatusDesc ?: "已完成"
                }

                12 -> {
                    childItemStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_999999))
                    // For status 12 the label comes from cancelTypeDesc, not allotStatusDesc.
                    // cancelType only picks which fallback to show when that description is null.
                    when (item?.cancelType) {
                        "01" -> {//未预约取消
                            childItemStatusTv.text = item?.cancelTypeDesc ?: "未预约取消"
                        }

                        "02" -> {//已预约取消
                            childItemStatusTv.text = item?.cancelTypeDesc ?: "已预约取消"
                        }

                        else -> {
                            childItemStatusTv.text = item?.cancelTypeDesc ?: "已取消"
                        }
                    }
                }

                else -> {//其他状态字段
                    childItemStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_999999))
                    childItemStatusTv.text = item?.allotStatusDesc ?: ""
                }
            }
            // This applies the bound values at once, so a recycled row does not show stale data
            // for a frame.
            executePendingBindings()
        }
    }
}
