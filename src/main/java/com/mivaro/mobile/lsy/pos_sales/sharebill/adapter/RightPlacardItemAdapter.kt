/*
 * Binds each poster in the right-hand list to its image and title in one row.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesRightPlacardItemLayoutBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterInformationBean

/**
 * 右侧的海报适配器
 */
class RightPlacardItemAdapter :
    BaseQuickAdapter<PosterInformationBean, BaseDataBindingHolder<LsyPosSalesRightPlacardItemLayoutBinding>>(
        R.layout.lsy_pos_sales_right_placard_item_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<LsyPosSalesRightPlacardItemLayoutBinding>,
        item: PosterInformationBean?,
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // A null item passes a null URL to the loader together with
            // R.mipmap.default_backgroud, and the title falls back to an empty string so that a
            // recycled row does not keep the previous poster's title.
            ImageLoaderUtil.getInstance()
                .displayImage(mContext, item?.activityImg, dataBinding.goodsImgIv, R.mipmap.default_backgroud)
            dataBinding.goodsTitleTv.text = item?.activityTitle ?: ""

            // Applies the binding now rather than on the next frame, so the row is measured with
            // its new content.
            dataBinding.executePendingBindings()
        }
    }
}
