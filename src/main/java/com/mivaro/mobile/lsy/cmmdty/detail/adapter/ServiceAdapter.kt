/*
 * Binds each service tag into a cydl_service_item row only through data binding: convert passes
 * the item, which may be null, to dataBean and applies it at once.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class ServiceAdapter :
    BaseQuickAdapter<TagList.ServiceTagsVO,
            ServiceViewHolder>(R.layout.cydl_service_item) {
    override fun convert(helper: ServiceViewHolder, item: TagList.ServiceTagsVO?) {
        helper.binding.dataBean = item
        helper.binding.executePendingBindings()
    }


}
