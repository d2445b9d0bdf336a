/*
 * Compound item view that inflates a fixed layout into itself and fills its title and content text
 * views from the state_title and state_content XML attributes. Both text views are looked up
 * lazily, so their first access, made in init, comes only after inflation has attached them.
 */
package com.mivaro.mobile.lsy.sales.rebate.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.sales.R

class StateOffsetItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IView {
    val goodsTitle by lazy { findViewById<AppCompatTextView>(R.id.goods_title_tv) }
    val goodsContent by lazy { findViewById<AppCompatTextView>(R.id.goods_name_tv) }

    init {
        ViewGroup.inflate(getContext(), R.layout.lsy_sales_state_offset_item_view, this)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.StateOffsetItemView)
        val title = obtainStyledAttributes.getString(R.styleable.StateOffsetItemView_state_title)
        goodsTitle.text = title
        val content = obtainStyledAttributes.getString(R.styleable.StateOffsetItemView_state_content)
        goodsContent.text = content
        // Releases the typed array once both strings are read; getString gives null for an absent
        // attribute, which leaves that text empty.
        obtainStyledAttributes.recycle()
    }

    override fun setupCode() {

    }

    override fun setupDate() {

    }

}
