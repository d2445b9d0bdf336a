/*
 * Fills each modify-delivery row with a goods name, an "x"-prefixed quantity and a status name. A
 * null field becomes an empty string, so a reused row never keeps the previous item's text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter

import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ModifyDeliveryInfoItemViewBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ModifyAllotFlowDataList
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class ModifyDeliveryInfoAdapter : BaseQuickAdapter<ModifyAllotFlowDataList, BaseDataBindingHolder<ModifyDeliveryInfoItemViewBinding>>(R.layout.modify_delivery_info_item_view) {
    override fun convert(holder: BaseDataBindingHolder<ModifyDeliveryInfoItemViewBinding>, item: ModifyAllotFlowDataList) {
        holder.dataBinding?.apply {
            goodsNameTv.text = item.cmmdtyName ?: ""
            // ObjectUtils.isNotEmpty treats null as empty. For example, an allotNum of 3 gives
            // "x3", and a null one gives "".
            goodsNumTv.text = if (ObjectUtils.isNotEmpty(item.allotNum)) "x${item.allotNum}" else ""
            goodsStatusTv.text = item.allotStatusName ?: ""
        }
    }
}
