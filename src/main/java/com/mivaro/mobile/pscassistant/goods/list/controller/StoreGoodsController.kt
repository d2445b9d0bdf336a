/*
 * Renders a list of activity tags into a TagsFixedHorizonLayout, with one styled text view per
 * tag. The caller builds the controller with a Context and calls onActiveTagView whenever the tag
 * list changes. The layout is cleared and refilled on each call, so the views mirror the latest
 * list.
 */
package com.mivaro.mobile.pscassistant.goods.list.controller

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout
import com.mivaro.mobile.pscassistant.goods.R
import com.mivaro.mobile.pscassistant.goods.list.model.ActivityTagVO

class StoreGoodsController(mContext: Context) {

    val context: Context = mContext

    fun onActiveTagView(tagView: TagsFixedHorizonLayout, activityTagList: List<ActivityTagVO>) {
        // Clearing first keeps repeated calls from stacking old tags next to new ones. An empty
        // list leaves the layout empty.
        tagView.removeAllViews()
        activityTagList.forEach {
            AppCompatTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                text = it.tagContent
                setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF3300))
                // getDimension already returns pixels, so the unit is given as PX to keep the size
                // from being scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.public_text_size_20px))
                val roundRect = GradientDrawable().apply {
                    // The radius is a float from getDimension, while the stroke width below uses
                    // getDimensionPixelSize and is rounded to whole pixels.
                    cornerRadius = context.resources.getDimension(R.dimen.public_space_6px)
                    setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.public_space_1px),
                        ContextCompat.getColor(context, R.color.pub_color_FF3300)
                    )
                }
                background = roundRect
                // Horizontal padding reuses the corner-radius dimen, and vertical padding reuses
                // the stroke-width dimen, both as whole pixels.
                val tagP4 = context.resources.getDimensionPixelSize(R.dimen.public_space_6px)
                val tagP3 = context.resources.getDimensionPixelSize(R.dimen.public_space_1px)
                setPadding(tagP4, tagP3, tagP4, tagP3)

                tagView.addView(this)
            }
        }
    }

}
