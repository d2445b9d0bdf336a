/*
 * Holds the data binding for one additional rebate row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAdditionalRebateItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

/**
*@des:附加返利的ViewHolder
*/
class AdditionalRebateViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Binds to the view the adapter already inflated, so no new layout is created.
     */
    val binding = CydlAdditionalRebateItemBinding.bind(view)
}
