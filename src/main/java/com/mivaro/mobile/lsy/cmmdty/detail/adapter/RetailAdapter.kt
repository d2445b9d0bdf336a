/*
 * Binds a list of ActivityVO promotions into rows of the cydl_promotion_item_view layout, each
 * showing a green-styled tag label and a description. convert gives every row except the last a
 * bottom margin of public_space_24px and sets the last row's margin to zero, so space appears only
 * between rows. The showRtBtn flag controls the right-side image on all rows at once, and isShowRt
 * redraws the whole list whenever it changes.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPromotionItemViewBinding
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class RetailAdapter :
    BaseQuickAdapter<ActivityVO, BaseDataBindingHolder<CydlPromotionItemViewBinding>>(R.layout.cydl_promotion_item_view) {
    private var showRtBtn = false

    /**
     * The new value reaches rows already on screen only through notifyDataSetChanged, which
     * rebinds every visible row; without that call they keep the old image visibility.
     */
    fun isShowRt(isShowRtBtn: Boolean) {
        this.showRtBtn = isShowRtBtn
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<CydlPromotionItemViewBinding>,
        item: ActivityVO
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // Holders are recycled, so both branches set the margin explicitly rather than relying
            // on a default; with 3 items, positions 0 and 1 get the 24px margin and position 2
            // gets 0.
            if (holder.layoutPosition != data.size - 1) {
                val containerView: ViewGroup = dataBinding.containerView
                val layoutParams1 = containerView.layoutParams
                if (layoutParams1 is ViewGroup.MarginLayoutParams) {
                    layoutParams1.bottomMargin = mContext.resources.getDimension(
                        R.dimen.public_space_24px
                    ).toInt()
                }
                // The params are assigned back so the view requests a new layout and the changed
                // margin takes effect.
                containerView.layoutParams = layoutParams1
            } else {
                val layoutParams2 = dataBinding.containerView.layoutParams
                if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                    layoutParams2.bottomMargin = 0
                }
                dataBinding.containerView.layoutParams = layoutParams2
            }
            dataBinding.activityTagsTv.setBackgroundResource(R.drawable.shape_radius_6px_00ad1f_solid_1px)
            dataBinding.activityTagsTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.pub_color_00AD1F
                )
            )
            dataBinding.activityTagsTv.text = item.activityTag
            dataBinding.activityContentTv.text = item.activityDesc
            dataBinding.promotionRightIv.visibility = if (showRtBtn) View.VISIBLE else View.GONE
        }
    }

}
