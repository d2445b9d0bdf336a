/*
 * Binds bundled sub-items to rows and reports an exposure event for each bound row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 *  @Description: 捆绑商品适配器
 */
class BundleRVAdapter :
    BaseQuickAdapter<SubCmmdtyInfoVO, BundleRVViewHolder>(R.layout.cydl_item_bundle_list_layout) {
    /**
     * The event is sent on every bind, so a row bound again sends it again. The position is
     * one-based: adapter position 0 sends "1". Item codes may be null when item is null.
     */
    override fun convert(holder: BundleRVViewHolder, item: SubCmmdtyInfoVO?) {
        holder.binding.bean = item
        StsUtils.setExposureEvent(
            CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_BULLET_PACKAGE,
            arrayOf("${holder.adapterPosition + 1}", item?.subCmmdtyCode, item?.subCmmdtyDistributeCode)
        )
        holder.binding.executePendingBindings()
    }
}
