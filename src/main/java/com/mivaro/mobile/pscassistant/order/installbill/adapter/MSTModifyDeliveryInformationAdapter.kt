/*
 * Binds each changed order item to a row with its image, name, unit price with a ¥ sign and a
 * quantity with an "x" prefix. Each field is written on every bind, so recycled rows show the
 * current item.
 */
package com.mivaro.mobile.pscassistant.order.installbill.adapter

import android.annotation.SuppressLint
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderMstModifyDeliveryInformationItemLayoutBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.ChangeOrderInfoBean

class MSTModifyDeliveryInformationAdapter :
    BaseQuickAdapter<ChangeOrderInfoBean, BaseDataBindingHolder<PosOrderMstModifyDeliveryInformationItemLayoutBinding>>(R.layout.pos_order_mst_modify_delivery_information_item_layout) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<PosOrderMstModifyDeliveryInformationItemLayoutBinding>, item: ChangeOrderInfoBean) {
        holder.dataBinding?.apply {
            // The image is loaded by ImageLoaderUtil into imageView, and
            // R.mipmap.default_backgroud is passed as the last argument.
            ImageLoaderUtil.getInstance()
                .displayImage(mContext, item.imageUrl, imageView, R.mipmap.default_backgroud)
            orderTitleTv.text = item.snCmmdtyName
            // GeneralUtils.showPriceFormat2 formats unitPrice, and the ¥ sign is added in front.
            orderPriceTv.text = "¥${GeneralUtils.showPriceFormat2(item.unitPrice)}"
            // The quantity is joined by string concatenation, so 3 shows as "x3".
            orderNumTv.text = "x" + item.quantity
            executePendingBindings()
        }
    }
}
