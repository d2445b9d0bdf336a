/*
 * Holds the data binding for one rule row in the dialog list.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlItemRuleLayoutBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

/**
 *  @Description: 走私货物的规则ViewHolder
 */
class HeavyPenaltySmugglingGoodsDialogViewHolder(view: View) : BaseViewHolder(view) {
    val binding = CydlItemRuleLayoutBinding.bind(view)
}
