/*
 * Fills a horizontal tag layout with one styled red TextView per non-empty tag bean, replacing any
 * chips already there, and also declares an empty no-argument function.
 */
package com.mivaro.mobile.lsy.sales

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeTagsBean

/**
 * 如果有tag标签，更新UI
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun updateTagViews(context: Context, tagsFlowLayout: TagsHorizonLayout, tagList: List<PriceReductionNoticeTagsBean>) {
    // A null or empty list leaves the layout untouched, so its old children and its current
    // visibility stay as they were.
    if (GeneralUtils.isNotNullOrZeroSize(tagList)) {
        // Clearing first keeps repeated calls from stacking duplicate chips.
        tagsFlowLayout.removeAllViews()
        tagsFlowLayout.visibility = View.VISIBLE
        // 商品标签
        val horizontal8px = context.resources.getDimension(R.dimen.public_space_8px).toInt()
        val vertical4px = context.resources.getDimension(R.dimen.public_space_4px).toInt()
        for (tagsBean in tagList) {
            // Blank tags are skipped, so a list holding only blank tags leaves the layout visible
            // but empty.
            if (!TextUtils.isEmpty(tagsBean.tagContent)) {
                val tagLayout = TextView(context)
                tagLayout.text = tagsBean.tagContent
                tagLayout.includeFontPadding = false
                tagLayout.setPadding(horizontal8px, vertical4px, horizontal8px, vertical4px)
                tagLayout.setTextColor(context.resources.getColor(R.color.pub_color_FF3300))
                // The PX unit is used because getDimension already returns a pixel value.
                tagLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.public_text_size_24px))
                tagLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.lsy_sales_bg_btn_radius_6px_ff3300_solid_1px))
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only a right margin is set, so the last chip also carries trailing space.
                params.rightMargin = context.resources.getDimension(R.dimen.public_space_10px).toInt()
                tagsFlowLayout.addView(tagLayout, params)
            }
        }
    }

}

fun onRefreshOrLoad() {

}
