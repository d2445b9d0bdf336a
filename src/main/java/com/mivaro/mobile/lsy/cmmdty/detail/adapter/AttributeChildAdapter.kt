/*
 * Binds each parameter value of an attribute group to a child row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo.DataBean.CmmdtyParameterVO
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class AttributeChildAdapter : BaseQuickAdapter<CmmdtyParameterVO, AttributeChildViewHolder>(
    R.layout.cydl_attribute_child_item
) {
    /**
     * The layout's expressions read the bean, which may be null. executePendingBindings applies it
     * immediately.
     */
    override fun convert(
        holder: AttributeChildViewHolder,
        item: CmmdtyParameterVO?
    ) {
        holder.binding.bean = item
        holder.binding.executePendingBindings()
    }
}
