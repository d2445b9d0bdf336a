/*
 * Holds the data binding for one bundled sub-item row.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlItemBundleListLayoutBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

/**
 *  @Description: 捆绑商品ViewHolder
 */
class BundleRVViewHolder(view: View) : BaseViewHolder(view) {
    val binding = CydlItemBundleListLayoutBinding.bind(view)
}
