/*
 * Holder for one store-selection row, binding its data-binding class to the item view once, at
 * construction.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.view.View
import com.mivaro.mobile.goldshopkeeper.databinding.EmploySelectStoreItemViewBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class EmploySelectStoreViewHolder(view: View) : BaseViewHolder(view) {
    val binding = EmploySelectStoreItemViewBinding.bind(view)
}
