/*
 * Shows fish-eye display modes as a grid of square tiles, each with an icon and a title. The tile
 * at selectPosition gets blue text, a rounded blue outline as its background and its selectIcon.
 * Every other tile gets grey text, no background and its unSelectIcon. Tile size is fixed once per
 * view holder, from the app's screen width.
 */
package com.mivaro.mobile.store.monitor.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreFishEyeDisplayChildItemBinding
import com.mivaro.mobile.store.monitor.bean.FishEyeDisplayModel

class FishEyeDisplayChildAdapter :
    BaseQuickAdapter<FishEyeDisplayModel, BaseDataBindingHolder<LsyStoreFishEyeDisplayChildItemBinding>>(
        R.layout.lsy_store_fish_eye_display_child_item
    ) {

    /**
     * -1 leaves every tile unselected. The caller sets this value and refreshes the list to move
     * the highlight.
     */
    var selectPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<LsyStoreFishEyeDisplayChildItemBinding>,
        item: FishEyeDisplayModel?
    ) {
        holder.dataBinding?.run {
            itemTitleTv.text = item?.title
            if (selectPosition == holder.layoutPosition) {
                itemTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF))
                holder.itemView.background = GradientDrawable().apply {
                    setStroke(
                        mContext.resources.getDimensionPixelSize(R.dimen.android_public_space_1px),
                        ContextCompat.getColor(mContext, R.color.pub_color_3377FF)
                    )
                    cornerRadius = mContext.resources.getDimension(R.dimen.public_space_12px)
                }
                itemIconIv.setImageResource(item?.selectIcon ?: 0)
            } else {
                itemTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_666666))
                // The background is cleared here so that a recycled tile does not keep the outline
                // drawn for a previously selected position.
                holder.itemView.background = null
                itemIconIv.setImageResource(item?.unSelectIcon ?: 0)
            }
            // Applies the binding's pending changes immediately, so the tile shows its new state
            // before it is drawn.
            executePendingBindings()
        }
    }

    override fun createBaseViewHolder(view: View?): BaseDataBindingHolder<LsyStoreFishEyeDisplayChildItemBinding> {
        // square items, one fifth of the screen width
        view?.layoutParams = view?.layoutParams?.apply {
            // For example, a screen 1080 pixels wide gives tiles of 216 by 216 pixels.
            height = (ScreenUtils.getAppScreenWidth() * 0.2).toInt()
            width = (ScreenUtils.getAppScreenWidth() * 0.2).toInt()
        }
        return super.createBaseViewHolder(view)
    }
}
