/*
 * Shows a commodity name in a TextView with a channel tag in front, drawn as an inline image
 * label. The two set methods check the channel string and either show the plain name or call one
 * of the two add methods. Those add methods differ only in how the label drawable is built: a
 * hollow label given the same fixed blue for both colors, or the default text label.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan
import com.mivaro.mobile.lsy.base.util.GeneralUtils

object PurchaselistUtils {

    /*
    * 设置渠道标签
    * */
    @JvmStatic
    fun addHeaderStockTag(tag: String, originContent: String?, tv: TextView, context: Context?) {
        val drawableRight: BitmapDrawable =
            GeneralUtils.onCreateHollowTextLabel(context, tag, Color.parseColor("#2173C9"), Color.parseColor("#2173C9"), 1)
        // The span draws the drawable within its bounds, so they must be set first; the intrinsic
        // size keeps the label at its natural width and height.
        drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
        val builder = SpannableStringBuilder()
        builder.append(tag)
        // The tag's own characters stay in the text but are drawn as the image, so a tag "A" with
        // content "Milk" shows a label, then a space, then "Milk".
        builder.setSpan(CenterAlignImageSpan(drawableRight), 0, tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(originContent)

        tv.text = builder
    }

    @JvmStatic
    fun addHeaderTag(tag: String, originContent: String?, tv: TextView, context: Context) {
        val drawableRight = GeneralUtils.onCreateTextLabel(context, tag)
        drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
        val builder = SpannableStringBuilder()
        builder.append(tag)
        builder.setSpan(CenterAlignImageSpan(drawableRight), 0, tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(originContent)

        tv.text = builder
    }

    @JvmStatic
    fun setLabelFillText(textView: TextView, cmmdtyName: String, procurementChannel: String) {
        // An empty channel string, for example, leaves only the plain name with no label in front.
        if (GeneralUtils.isNotNullOrZeroLenght(procurementChannel)) {
            addHeaderTag(procurementChannel, cmmdtyName, textView, textView.context)
        } else {
            textView.text = cmmdtyName
        }
    }

    @JvmStatic
    fun setLabelStrockText(textView: TextView, cmmdtyName: String, procurementChannel: String) {
        if (GeneralUtils.isNotNullOrZeroLenght(procurementChannel)) {
            addHeaderStockTag(procurementChannel, cmmdtyName, textView, textView.context)
        } else {
            textView.text = cmmdtyName
        }
    }
}
