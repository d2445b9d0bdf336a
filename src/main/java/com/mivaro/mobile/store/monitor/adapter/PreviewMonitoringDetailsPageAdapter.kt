/*
 * Supplies a list adapter for PreviewModel items that uses the preview monitoring page item
 * layout. Its convert reads nothing from the item and leaves each view as it was inflated.
 */
package com.mivaro.mobile.store.monitor.adapter

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStorePreviewMonitoringDetailsPageItemViewBinding
import com.mivaro.mobile.store.monitor.bean.PreviewModel

class PreviewMonitoringDetailsPageAdapter :
    BaseQuickAdapter<PreviewModel, BaseDataBindingHolder<LsyStorePreviewMonitoringDetailsPageItemViewBinding>>(
        R.layout.lsy_store_preview_monitoring_details_page_item_view
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<LsyStorePreviewMonitoringDetailsPageItemViewBinding>,
        item: PreviewModel?
    ) {
    }
}
