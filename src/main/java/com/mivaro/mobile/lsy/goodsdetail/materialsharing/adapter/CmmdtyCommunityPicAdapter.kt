/*
 * Shows a post's image URLs as rounded thumbnails, folded to three cells unless showFull is set.
 * While folded, the third cell carries a label counting the images that are hidden.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter

import android.annotation.SuppressLint
import android.view.View
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailCmmdtyCommunityListPicGridviewBinding

class CmmdtyCommunityPicAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<PosdetailCmmdtyCommunityListPicGridviewBinding>>(R.layout.posdetail_cmmdty_community_list_pic_gridview) {
    private var showFull = false
    override fun getItemCount(): Int {
        // With 5 images and showFull false this returns 3, and with 2 images it returns 2 either
        // way.
        return if (showFull || super.getItemCount() <= 3) super.getItemCount() else 3
    }

    fun getShowFull(): Boolean {
        return showFull
    }

    fun setShowFull(showFull: Boolean) {
        // This only stores the flag, so the list changes only after the caller refreshes the
        // adapter.
        this.showFull = showFull
    }

    @SuppressLint("SetTextI18n")
    override fun convert(hodler: BaseDataBindingHolder<PosdetailCmmdtyCommunityListPicGridviewBinding>, item: String?) {
        val dataBinding = hodler.dataBinding
        if (dataBinding != null) {
            ImageLoaderUtil.getInstance().displayRoundImage(mContext, item, dataBinding.ivPic, R.drawable.default_background_small, 12)
            // Position 2 is the last visible cell while folded. With 5 images, for example, that
            // cell reads 还有2张, and the else branch clears the label on recycled cells.
            if (mData.size > 3 && hodler.layoutPosition == 2 && !showFull) {
                dataBinding.tvMore.visibility = View.VISIBLE
                dataBinding.tvMore.text = "还有" + (mData.size - 3) + "张"
            } else {
                dataBinding.tvMore.visibility = View.GONE
            }
            dataBinding.executePendingBindings()
        }
    }
}
