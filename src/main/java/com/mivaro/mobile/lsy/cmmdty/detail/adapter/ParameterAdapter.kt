/*
 * Fills parameter rows by giving each VisibleParamBean, which may be null, to the row binding and
 * applying it at once so the row never shows stale data.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class ParameterAdapter:BaseQuickAdapter<VisibleParamBean, ParameterViewHolder>(R.layout.cydl_parameter_item) {
    override fun convert(helper: ParameterViewHolder, item: VisibleParamBean?) {
        helper.binding.mVisibleParamBean=item
        helper.binding.executePendingBindings()
    }
}
