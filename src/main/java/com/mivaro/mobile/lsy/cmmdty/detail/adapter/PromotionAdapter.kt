/*
 * Renders promotion activities as rows. Each row gets a tag, a message with paragraph tags
 * removed, a bottom gap on every row but the last, and a right arrow on the first row only.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.ViewGroup
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPromotionItemViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class PromotionAdapter :
    BaseQuickAdapter<ActivityVO, BaseDataBindingHolder<CydlPromotionItemViewBinding>>(R.layout.cydl_promotion_item_view) {
    override fun convert(holder: BaseDataBindingHolder<CydlPromotionItemViewBinding>, item: ActivityVO) {
        holder.dataBinding?.let {
            // With five items, rows 0 to 3 get the gap and row 4 gets zero. Both branches set the
            // margin because a reused holder may still carry the other value.
            if (holder.layoutPosition != data.size - 1) {
                val containerView = it.containerView
                (containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    val dimension = mContext.resources.getDimension(R.dimen.public_space_24px)
                    params.bottomMargin = dimension.toInt()
                }
                // Assigning the same params back makes the view lay itself out again with the new
                // margin.
                containerView.layoutParams = containerView.layoutParams
            } else {
                (it.containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.bottomMargin = 0
                }
                it.containerView.layoutParams = it.containerView.layoutParams
            }
            it.activityTagsTv.text = item.activityAbbreviation ?: ""

            // Only the literal "<p>" and "</p>" are removed, and any other markup stays in the
            // text.
            it.activityContentTv.text =
                if (GeneralUtils.isNotNullOrZeroLenght(item.activityMsg)) item.activityMsg.replace("<p>", "")
                    .replace("</p>", "") else ""

            if (holder.layoutPosition == 0) {
                it.promotionRightIv.show()
            } else {
                it.promotionRightIv.hide()
            }
        }
    }


}
