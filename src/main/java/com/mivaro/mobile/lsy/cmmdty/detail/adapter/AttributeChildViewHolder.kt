/*
 * Holds the data binding for one parameter value row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAttributeChildItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class AttributeChildViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Declared var, so the binding can be replaced after construction.
     */
    var binding = CydlAttributeChildItemBinding.bind(view)
}
