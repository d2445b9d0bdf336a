/*
 * Shows the goods on a delivery receipt, one row per item with its code, name and allotted
 * quantity. Row backgrounds alternate in color by position, which gives the list stripes.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDeliveryReceiptItemViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.CommdtyInfoListBean

class DeliveryReceiptAdapter : BaseQuickAdapter<CommdtyInfoListBean, BaseDataBindingHolder<LsySalesDeliveryReceiptItemViewBinding>>(R.layout.lsy_sales_delivery_receipt_item_view) {
    override fun convert(
        holder: BaseDataBindingHolder<LsySalesDeliveryReceiptItemViewBinding>,
        item: CommdtyInfoListBean?
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.goodsCodeTv.text=item?.snCmmdtyCode

            binding.goodsNameTv.text=item?.cmmdtyName
            binding.goodsNumTv.text=item?.allotNum

            // Even positions (0, 2, 4…) get the light f5f8fc color and odd ones get white; the
            // position is read at bind time, so the stripe follows where the holder is placed.
            if(holder.layoutPosition%2==0){
                binding.containerView.setBackgroundResource(R.color.pub_color_f5f8fc)
            }else{
                binding.containerView.setBackgroundResource(R.color.pub_color_FFFFFF)
            }
            // Applies the binding at once, so the row is measured with its final text.
            binding.executePendingBindings()
        }
    }
}
