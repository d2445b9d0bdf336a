/*
 * Although it has no holder-like name, this is a view holder: it binds an attribute row's view
 * once and exposes the binding.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlProductAttributeinforItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class ProductAttributeInformation(view:View ):BaseViewHolder(view) {
    val binding = CydlProductAttributeinforItemBinding.bind(view)
}
