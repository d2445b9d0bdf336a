/*
 * Shows scene flip options in a list, handing each SceneFlipModel to the row's binding. The row at
 * selectPosition gets blue title and content text and a visible selection icon. Other rows use a
 * dark title, light grey content and a hidden icon. convert only reads selectPosition, so the
 * caller must refresh the list after changing it.
 */
package com.mivaro.mobile.store.monitor.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreSceneFlipItemBinding
import com.mivaro.mobile.store.monitor.bean.SceneFlipModel

class SceneFlipAdapter :
    BaseQuickAdapter<SceneFlipModel, BaseDataBindingHolder<LsyStoreSceneFlipItemBinding>>(
        R.layout.lsy_store_scene_flip_item
    ) {

    /**
     * -1 matches no layout position, so no row is selected at first.
     */
    var selectPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<LsyStoreSceneFlipItemBinding>,
        item: SceneFlipModel?
    ) {
        holder.dataBinding?.run {
            // setItem passes the model to the binding's item variable. The text colours and icon
            // visibility below are set by code afterwards.
            setItem(item)
            if (selectPosition == holder.layoutPosition) {
                itemTitleTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_3377FF
                    )
                )
                itemContentTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_3377FF
                    )
                )
                flippingSelectIv.visibility = View.VISIBLE
            } else {
                itemTitleTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_333333
                    )
                )
                itemContentTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pub_color_999999
                    )
                )
                // GONE rather than INVISIBLE, so the hidden icon also gives up its space in the
                // row.
                flippingSelectIv.visibility = View.GONE
            }
            // Applies the item set above immediately, before the recycled row is shown.
            executePendingBindings()
        }
    }
}
