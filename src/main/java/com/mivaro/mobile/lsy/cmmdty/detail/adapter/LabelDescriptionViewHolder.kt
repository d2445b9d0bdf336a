/*
 * Holds the data binding for one label description row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlLabelDescriptionItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class LabelDescriptionViewHolder(view: View) : BaseViewHolder(view) {
    val binding = CydlLabelDescriptionItemBinding.bind(view)
}
