/*
 * Binds each DataListBean row of the allocation rule list into the item_allocation_rule_adapter
 * layout, showing its commodity code and name. The base adapter calls convert once for each row it
 * displays, passing that row's holder.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ItemAllocationRuleAdapterBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.DataListBean
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class AllocationRuleAdapter : BaseQuickAdapter<DataListBean, BaseDataBindingHolder<ItemAllocationRuleAdapterBinding>>(R.layout.item_allocation_rule_adapter){
    override fun convert(
        holder: BaseDataBindingHolder<ItemAllocationRuleAdapterBinding>,
        item: DataListBean?
    ) {
        // When the holder has no binding, the row is left untouched.
        holder.dataBinding?.apply {
            // A null item sets both texts to null, which a TextView shows as empty.
            tvCode.text = item?.cmmdtyCode
            tvName.text = item?.cmmdtyName
        }
    }
}
