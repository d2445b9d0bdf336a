/*
 * Wraps an item row view and binds it once at construction, so the adapter reaches the row's
 * widgets through binding.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter

import android.view.View
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.lsy.sales.databinding.LsySalesPriceReductionNoticeItemBinding

class PriceReductionNoticeViewHolder(val view: View) : BaseViewHolder(view) {
    val binding: LsySalesPriceReductionNoticeItemBinding = LsySalesPriceReductionNoticeItemBinding.bind(view)
}
