/*
 * Holds the data binding for one attribute group row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAttributeItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class AttributeViewHolder(view: View) : BaseViewHolder(view) {
    val binding = CydlAttributeItemBinding.bind(view)
}
