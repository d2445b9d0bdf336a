/*
 * Lists the goods of CommitSelfPickupBean items in a dialog, binding only each one's name into a
 * single text view.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemGoodsInsufficientDialogBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.CommitSelfPickupBean

class GoodInsufficientDialogAdapter: BaseQuickAdapter<CommitSelfPickupBean, BaseDataBindingHolder<LsySalesItemGoodsInsufficientDialogBinding>>(R.layout.lsy_sales_item_goods_insufficient_dialog){
    override fun convert(
        holder: BaseDataBindingHolder<LsySalesItemGoodsInsufficientDialogBinding>,
        item: CommitSelfPickupBean?
    ) {
        val binding=holder.dataBinding
        if(binding!=null){
            // A null item leaves the text view empty, because TextView treats null text as an
            // empty string.
            binding.tv.text=item?.cmmdtyName
        }
    }
}
