/*
 * Binds each bargain good to a recycled row: image, name, original price and floor price. It also
 * registers the row's share button, so the hosting screen's child-click listener receives taps on
 * it.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter

import android.text.TextUtils

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBargainingCommoditiesItemViewBinding

internal class BargainingCommoditiesAdapter
    : BaseQuickAdapter<CutPriceDetailResp.CutPriceGoods, BaseDataBindingHolder<LsyPosSalesBargainingCommoditiesItemViewBinding>>(R.layout.lsy_pos_sales_bargaining_commodities_item_view) {
    override fun convert(holder: BaseDataBindingHolder<LsyPosSalesBargainingCommoditiesItemViewBinding>, item: CutPriceDetailResp.CutPriceGoods?) {

        val binding = holder.dataBinding
        if (binding != null) {
            // A null item leaves the row's views untouched; only the share-button registration
            // below still runs.
            item?.let { activityGoods ->
                ImageLoaderUtil.getInstance().displayImage(mContext, activityGoods.imageUrl, binding.goodsImageIv, R.mipmap.default_backgroud)
                binding.goodsTitleTv.text = activityGoods.cmmdtyName ?: ""
                // A blank price sets empty text instead of skipping the assignment, so a recycled
                // row never keeps the previous good's price; e.g. an originalPrice of "99" shows
                // ￥99.
                if (!TextUtils.isEmpty(activityGoods.originalPrice)) {
                    binding.goodsOriginalPriceTv.text = "￥${activityGoods.originalPrice}"
                } else {
                    binding.goodsOriginalPriceTv.text = ""
                }
                if (!TextUtils.isEmpty(activityGoods.floorPrice)) {
                    binding.goodsBasePriceTv.text = "￥${activityGoods.floorPrice}"
                } else {
                    binding.goodsBasePriceTv.text = ""
                }
            }
        }
        // This sits outside the binding check, so the click is wired even when the binding or the
        // item is null.
        holder.addOnClickListener(R.id.goods_share_btn)
    }
}
