/*
 * Builds a compound row of three text views from its own layout, and fills them from XML
 * attributes. The init block inflates the layout into this view and binds the three fields in
 * setupDate. It then reads the name, content and address texts and the address-visibility flag
 * from the styled attributes.
 */
package com.mivaro.mobile.pscassistant.order.customer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.pscassistant.order.R

@SuppressLint("Recycle", "CustomViewStyleable")
class PosOrderRejectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyle), IView {

    /**
     * Assigned in setupDate. Reading it before then throws.
     */
    lateinit var mNameTv: AppCompatTextView

    lateinit var mContentTv: AppCompatTextView

    lateinit var mAddressTv: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.pos_order_rejection_item_view, this, true)

        // Must run before the attributes are applied, because they write to the lateinit fields.
        setupDate()
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PosOrderRejectionItemView)
        typedArray?.apply {
            // A missing text attribute becomes an empty string.
            mNameTv.text = getString(R.styleable.PosOrderRejectionItemView_posOrderItemName) ?: ""
            mContentTv.text =
                getString(R.styleable.PosOrderRejectionItemView_posOrderItemContent) ?: ""
            mAddressTv.text =
                getString(R.styleable.PosOrderRejectionItemView_posOrderItemAddress) ?: ""
            // The address stays hidden unless posOrderItemAddressShow is true.
            mAddressTv.visibility =
                if (getBoolean(R.styleable.PosOrderRejectionItemView_posOrderItemAddressShow,
                        false)
                ) View.VISIBLE else View.GONE
            // Frees the TypedArray once all values are read.
            recycle()
        }

        setupCode()
    }

    override fun setupDate() {
        mNameTv = findViewById(R.id.reject_name_tv)
        mContentTv = findViewById(R.id.reject_content_tv)
        mAddressTv = findViewById(R.id.reject_address_tv)
    }

    override fun setupCode() {

    }

}
