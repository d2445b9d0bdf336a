/*
 * Builds a TextView's text as a tag drawn by RadiusBgSpan, then a space, then the given content.
 * The two public setters check the tag text and pass it on to one of two builders, which differ
 * only in the colors and the last numeric argument given to the span. The text is appended rather
 * than set, so a caller rebinding a view must clear it first or the tag and content stack up.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan

object NewAddCustomerUtils {

    @JvmStatic
    fun addHeaderStockTag(tag: String, originContent: String?, tv: TextView, context: Context?) {
        // The span covers the whole tag, from 0 to tag.length, so the space and content appended
        // after it keep the view's plain style.
        val spanBuilder = SpannableString(tag)
        spanBuilder.setSpan(
            RadiusBgSpan(
                Color.parseColor("#ff7b2b"),
                Color.parseColor("#ff7b2b"),
                6,
                1
            ), 0, tag.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.append(spanBuilder)
        tv.append(" ")
        tv.append(originContent)
    }

    @JvmStatic
    fun addHeaderTag(tag: String, originContent: String?, tv: TextView, context: Context?) {
        val spanBuilder = SpannableString(tag)
        spanBuilder.setSpan(
            RadiusBgSpan(
                Color.parseColor("#3377FF"),
                Color.parseColor("#FFFFFF"),
                6,
                0
            ), 0, tag.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.append(spanBuilder)
        tv.append(" ")
        tv.append(originContent)
    }

    @JvmStatic
    fun setLabelFillText(textView: TextView, cmmdtyName: String, procurementChannel: String) {
        // If the check fails, nothing is appended, not even cmmdtyName, so the view keeps whatever
        // text it had.
        if (GeneralUtils.isNotNullOrZeroLenght(procurementChannel)) {
            addHeaderTag(procurementChannel, cmmdtyName, textView, textView.context)
        }
    }

    @JvmStatic
    fun setLabelStrockText(textView: TextView, cmmdtyName: String, procurementChannel: String) {
        if (GeneralUtils.isNotNullOrZeroLenght(procurementChannel)) {
            addHeaderStockTag(procurementChannel, cmmdtyName, textView, textView.context)
        }
    }
}
