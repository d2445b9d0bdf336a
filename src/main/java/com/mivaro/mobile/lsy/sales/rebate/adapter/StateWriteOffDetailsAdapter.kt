/*
 * Fills one row of the write-off details list from a rebate order line, putting the product name
 * alone and four other fields after fixed Chinese labels.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesStateWriteOffDetailsItemLayoutBinding
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateOrderListBean

class StateWriteOffDetailsAdapter :
    BaseQuickAdapter<APPRuleRebateOrderListBean, BaseDataBindingHolder<LsySalesStateWriteOffDetailsItemLayoutBinding>>(
        R.layout.lsy_sales_state_write_off_details_item_layout
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<LsySalesStateWriteOffDetailsItemLayoutBinding>,
        item: APPRuleRebateOrderListBean
    ) {
        val dataBinding = holder.dataBinding
        // When the holder has no binding, the row is left as it was; each null field becomes an
        // empty string, so a missing paidAmount shows just "实付总额：".
        dataBinding?.run {
            goodsNameTv.text = item.cmmdtyName ?: ""
            timePaymentTv.text = "支付时间：${item.orderTime ?: ""}"
            omsLineNumTv.text = "OMS行号：${item.orderItemId ?: ""}"
            totalPaidTv.text = "实付总额：${item.paidAmount ?: ""}"
            accountingAmountTv.text = "核算金额：${item.checkedPrice ?: ""}"

            // Applies the new text now, inside this convert call, rather than waiting for the next
            // frame.
            executePendingBindings()
        }
    }
}
