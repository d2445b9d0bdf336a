/*
 * Binds attribute groups, each row holding a nested vertical list of its parameter values.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AttributeListBean
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class AttributeAdapter : BaseQuickAdapter<AttributeListBean, AttributeViewHolder>(
    R.layout.cydl_attribute_item
) {
    /**
     * Every bind creates a new child adapter and LinearLayoutManager, so a recycled row never
     * keeps the previous item's values. A null item or null paramsValues leaves the nested list
     * empty, and the bean is still set, possibly to null.
     */
    override fun convert(holder: AttributeViewHolder, item: AttributeListBean?) {
        val adapter = AttributeChildAdapter()
        holder.binding.mRecyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            this.adapter = adapter
        }
        item?.paramsValues?.let {
            adapter.addData(it)
        }
        holder.binding.bean = item
        holder.binding.executePendingBindings()
    }
}
