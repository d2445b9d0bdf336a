/*
 * Binds each ProtectionRecordItemBean into a record row through the data-binding holder. The row
 * shows image, name, price, quantity, order line number, apply time, the estimated price
 * difference and the protect way. A tap on tvCheckRebate passes the row's omsOrderItemNo and
 * storeCode to LsyOrderSuningIntent.toRebateOrderInfoActivity.
 */
package com.mivaro.mobile.lsy.order.adapter

import android.annotation.SuppressLint
import android.view.View
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.bean.ProtectionRecordItemBean
import com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectRecordBinding

class PriceProtectRecordAdapter : BaseQuickAdapter<ProtectionRecordItemBean, BaseDataBindingHolder<LsyOrderItemPriceProtectRecordBinding>>(R.layout.lsy_order_item_price_protect_record) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<LsyOrderItemPriceProtectRecordBinding>, item: ProtectionRecordItemBean?) {
        // A null dataBinding leaves the row unbound, and fields are read through ?. so a null item
        // does not throw.
        val binding = holder.dataBinding
        binding?.let {
            // Corner rounding is set on the image view before loading, with the radius taken from
            // the 6px dimen.
            it.iv.setRoundType(0)
            it.iv.setClipPathRound(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
            ImageLoaderUtil.getInstance().displayImage(mContext, item?.imageUrl, it.iv, R.mipmap.default_backgroud, false)
            it.tvName.text = item?.cmmdtyName
            it.tvPrice.text = "¥" + item?.originalPrice
            it.tvNum.text = "x" + item?.quantity
            it.tvLineCode.text = item?.omsOrderItemNo
            it.tvTime.text = item?.applyTime
            it.tvPriceDiff.text = "¥" + item?.diffPrice + "(预估)"
            it.tvProtectWay.text = item?.protectWay


            // Captures the adapter for the click lambda, whose own parameter is named view; the
            // listener is reset on every bind so it uses this row's item.
            val adapter = this
            it.tvCheckRebate.setOnClickListener { view ->
                openRebateOrderInfo(
                    adapter,
                    item,
                    view
                )
            }
        }
    }

    private fun openRebateOrderInfo(adapter: PriceProtectRecordAdapter, bean: ProtectionRecordItemBean?, view: View) {
        LsyOrderSuningIntent(adapter.mContext).toRebateOrderInfoActivity(bean?.omsOrderItemNo, bean?.storeCode)
    }
}
