/*
 * Shows the header of a delivery receipt: a text line built from the receipt's delivery code and
 * an image produced from its BOL order number. The layout is inflated in the constructor before
 * the IView setup hooks run, and both hooks are empty, so setData supplies all content.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.sales.pickup.bean.DeliveryReceiptBean

/**
 * @desc 送货回单头部View
 */
class DeliveryReceiptHeaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), IView {

    /**
     * Resolved lazily on first access, which only happens after init has inflated the layout, so
     * the lookup finds the inflated child.
     */
    private val deliveryTipTv by lazy {
        findViewById<AppCompatTextView>(R.id.delivery_tip_tv)
    }
    private val deliveryCodeIv by lazy {
        findViewById<AppCompatImageView>(R.id.delivery_code_iv)
    }
    private val deliveryCodeTv by lazy {
        findViewById<AppCompatTextView>(R.id.delivery_code_tv)
    }

    init {
        ViewGroup.inflate(context, R.layout.lsy_sales_delivery_receipt_header_view, this)
        setupDate()
        setupCode()
    }

    override fun setupDate() {

    }

    override fun setupCode() {

    }

    fun setData(bean: DeliveryReceiptBean) {
        deliveryCodeTv.text = "提货码：${bean.deliveryCode}"
        if (bean.bolorderNo != null) {
            // The bitmap is requested at the image view's current width and height, and the image
            // is left unchanged when bolorderNo is null or no bitmap is returned.
            val bitmap = GeneralUtils.CreateOneDCode(bean.bolorderNo, deliveryCodeIv.width, deliveryCodeIv.height, "4")
            if (bitmap != null) {
                deliveryCodeIv.setImageBitmap(bitmap)
            }
        }
    }
}
