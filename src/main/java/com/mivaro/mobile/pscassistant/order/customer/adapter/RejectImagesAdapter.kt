/*
 * Shows each image URL of a rejected order as a thumbnail loaded with Glide, using a placeholder
 * while loading. Taps on the image view go to the base adapter's child-click listener, which
 * SelfOperatedRejectionAdapter sets to open a preview.
 */
package com.mivaro.mobile.pscassistant.order.customer.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderRejectImagesItemViewBinding

/**
 * 拒收(退货)图片列表adapter
 */
class RejectImagesAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<PosOrderRejectImagesItemViewBinding>>(R.layout.pos_order_reject_images_item_view) {
    override fun convert(holder: BaseDataBindingHolder<PosOrderRejectImagesItemViewBinding>, item: String?) {
        holder.dataBinding?.apply {
            Glide.with(mContext).load(item).apply(RequestOptions().placeholder(R.mipmap.default_backgroud)).into(rejectImageIv)
            executePendingBindings()
        }
        // Without this registration, taps on the thumbnail would not reach the child-click
        // listener.
        holder.addOnClickListener(R.id.reject_image_iv)
    }
}
