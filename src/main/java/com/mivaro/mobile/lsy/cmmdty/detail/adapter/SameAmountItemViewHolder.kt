/*
 * Holds a row view together with its CydlSameAmountItemViewBinding, bound once at creation so
 * SameAmountItemAdapter can fill the row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlSameAmountItemViewBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class SameAmountItemViewHolder(view: View) : BaseViewHolder(view) {
    val binding: CydlSameAmountItemViewBinding = CydlSameAmountItemViewBinding.bind(view)
}
