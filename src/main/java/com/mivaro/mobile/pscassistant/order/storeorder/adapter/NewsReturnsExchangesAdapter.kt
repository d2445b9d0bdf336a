/*
 * Binds returned order items into data-bound rows: the image with a default placeholder, the name
 * passed through GeneralUtils.dealNull, the price formatted by
 * GeneralUtils.formatDoubleReservedTwo after a ¥ sign, and the return count.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter

import android.annotation.SuppressLint
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderNewsReturnsExChangesItemViewBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.OrderItemsModel

class NewsReturnsExchangesAdapter : BaseQuickAdapter<OrderItemsModel, BaseDataBindingHolder<PosOrderNewsReturnsExChangesItemViewBinding>>(R.layout.pos_order_news_returns_ex_changes_item_view) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<PosOrderNewsReturnsExChangesItemViewBinding>, item: OrderItemsModel) {
        // Rows whose binding is null are skipped without any error.
        holder.dataBinding?.apply {

            ImageLoaderUtil.getInstance().displayImage(
                mContext, item.imageUrl, goodsPicIv, R.mipmap.default_backgroud
            )

            goodsNameTv.text = GeneralUtils.dealNull(item.cmmdtyName)
            goodsPriceTv.text = "¥" + GeneralUtils.formatDoubleReservedTwo(item.sellPrice)
            // A returnNum of 2 is shown as x2.
            goodsNumTv.text = "x" + item.returnNum
        }
    }
}
