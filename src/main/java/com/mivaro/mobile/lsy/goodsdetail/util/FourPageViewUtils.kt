/*
 * Builds tag chips inside a TagsFlowLayout and attaches a single compound drawable to a text view.
 * setTagCommunityView clears the layout and then adds one styled text view for each string, so a
 * second call replaces the chips instead of adding to them. The drawable helpers give the drawable
 * its minimum size as bounds before attaching it, because setCompoundDrawables expects the bounds
 * to be set already.
 */
package com.mivaro.mobile.lsy.goodsdetail.util

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout
import com.mivaro.mobile.lsy.goodsdetail.R

object FourPageViewUtils {

    /**
     * 设置文本类型为Tag的社区列表
     */
    @JvmStatic
    fun setTagCommunityView(tags: List<String>, tagsFixedHorizonLayout: TagsFlowLayout) {
        // Clearing first means repeated binds show only the current list. An empty list leaves the
        // layout empty.
        tagsFixedHorizonLayout.removeAllViews()
        tags.forEachIndexed { index, text ->
            val tagView = AppCompatTextView(tagsFixedHorizonLayout.context)
            tagView.text = text
            // getDimension returns pixels, and the textSize setter reads its value as sp, so the
            // dimension is converted to sp first.
            tagView.textSize =
                SizeUtils.px2sp(tagsFixedHorizonLayout.resources.getDimension(R.dimen.public_text_size_20px)).toFloat()
            tagView.setTextColor(ContextCompat.getColor(tagsFixedHorizonLayout.context, R.color.pub_color_3377FF))
            tagView.background =
                ContextCompat.getDrawable(tagsFixedHorizonLayout.context, R.drawable.pos_detail_bg_3377ff_with_6px_radius)
            // Padding is horizontal only. The chip's height comes from the fixed height in its
            // layout params.
            tagView.setPadding(
                tagsFixedHorizonLayout.resources.getDimensionPixelSize(R.dimen.public_space_6px),
                0,
                tagsFixedHorizonLayout.resources.getDimensionPixelSize(R.dimen.public_space_6px),
                0
            )
            // The width wraps the text, and the height is fixed to the public_space_30px
            // dimension.
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                tagsFixedHorizonLayout.resources.getDimensionPixelSize(R.dimen.public_space_30px)
            )
            // Only chips after the first get a start margin, so the row starts flush. For example,
            // three tags get margins of 0, 12px and 12px from the dimension.
            if (index > 0) params.marginStart =
                tagsFixedHorizonLayout.resources.getDimensionPixelSize(R.dimen.public_space_12px)
            tagsFixedHorizonLayout.addView(tagView, params)
        }
    }
    /**
     * 给TextView设置左边图片
     */
    fun setDrawableLeft(textView: AppCompatTextView, drawable: Drawable?) {
        // A null drawable skips setBounds. Setting all four positions also clears any top, right
        // or bottom drawable the view had.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * 给TextView设置上边图片
     */
    fun setDrawableTop(textView: AppCompatTextView, drawable: Drawable?) {
        // Works like setDrawableLeft, but puts the drawable on top and clears the other three
        // positions.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, drawable, null, null)
    }
}
