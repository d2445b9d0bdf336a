/*
 * Builds the pickup-records pager: one fragment per title and one text tab per title. The tab text
 * is the title plus an optional count in parentheses, with the count in color. The titles list
 * sets the page count and feeds the tab text, while each fragment gets only its page index.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.widget.IndicatorViewAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsAdapterTitleBean
import com.mivaro.mobile.lsy.sales.pickup.ui.SelfPickupRecordsFragment

/**
 * 自提记录viewpager 适配器
 */
class SelfPickupRecordsViewPagerAdapter(
    private val context: Context?,
    fragmentManager: FragmentManager?,
    private val titles: List<SelfPickupRecordsAdapterTitleBean>
) : IndicatorViewAdapter(context, fragmentManager, null) {

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Each page is made from its index alone, so the fragment must work out its own filter from
     * that number.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return SelfPickupRecordsFragment.newInstance(position)
    }

    override fun getViewForTab(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        // The given view is reused when present. A new centered 26px text view is built only when
        // none is given and a context exists, so with no view and no context this returns null.
        var mTitleTv = view
        if (mTitleTv == null && context != null) {
            mTitleTv = AppCompatTextView(context)
            mTitleTv.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mTitleTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, mTitleTv.context.resources
                    .getDimension(R.dimen.public_text_size_26px)
            )
            mTitleTv.setTextColor(
                ContextCompat.getColor(
                    mTitleTv.context,
                    R.color.pub_color_222222
                )
            )
            mTitleTv.gravity = Gravity.CENTER
        }
        // With no titles or no context, the view comes back with its old text, or as a fresh empty
        // text view.
        if (titles.isEmpty() || context == null) return mTitleTv
        val bean: SelfPickupRecordsAdapterTitleBean = titles[i]
        // The cast requires that any reused view is an AppCompatTextView. Every span is cleared
        // from its current text before the new title is built.
        var mText = SpannableString.valueOf((mTitleTv as AppCompatTextView).text)
        val spans = mText.getSpans(0, mText.length, Any::class.java)
        for (span in spans) {
            mText.removeSpan(span)
        }
        // Title "A" with titleNum "5" becomes "A(5)", with only the "5" in 3377FF. A null or empty
        // count leaves the plain title, and create() writes the result into the view.
        val spanUtils: SpanUtils = SpanUtils.with(mTitleTv)
            .append(bean.title)
        if (ObjectUtils.isNotEmpty(bean.titleNum)) {
            spanUtils.append("(")
                .append(bean.titleNum)
                .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_3377FF))
                .append(")")
        }
        spanUtils.create()
        // Only the first tab is made bold and set to 30px. Tabs at other indexes keep the typeface
        // and size the view already had.
        if (i == 0) {
            mTitleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mTitleTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.public_text_size_30px)
            )
        }
        return mTitleTv
    }
}
