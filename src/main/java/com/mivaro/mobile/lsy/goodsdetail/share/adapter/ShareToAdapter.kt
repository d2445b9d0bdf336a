/*
 * Lists share channels by data binding each ShareChannel into a row whose width is a quarter of
 * the screen and whose icon is a square at 12.8% of the screen width; a binding adapter loads the
 * android:imageUri attribute through ImageLoaderUtil.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel

class ShareToAdapter(shareChannel: List<ShareChannel>) :
    BaseQuickAdapter<ShareChannel, ShareToViewHolder>(
        R.layout.posdetail_share_to_item, shareChannel
    ) {
    override fun convert(holder: ShareToViewHolder, item: ShareChannel?) {
        holder.binding.bean = item
        // Applies the new bean at once so a recycled row does not draw the previous channel for a
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareToViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType) as ShareToViewHolder
        holder.itemView.layoutParams.width = parent.context.resources.displayMetrics.widthPixels / 4
        val layoutParams: ViewGroup.LayoutParams = holder.binding.shareImageIv.layoutParams
        // For a 1080 px wide screen the row is 270 px wide and the icon 138 px square.
        val size = (parent.context.resources.displayMetrics.widthPixels * 0.128f).toInt()
        layoutParams.width = size
        layoutParams.height = size
        return holder
    }

    companion object {
        @BindingAdapter("android:imageUri")
        @JvmStatic
        fun imageUrl(imageView: AppCompatImageView, url: Int) {
            ImageLoaderUtil.getInstance().displayImage(imageView.context, url, imageView)
        }
    }
}
