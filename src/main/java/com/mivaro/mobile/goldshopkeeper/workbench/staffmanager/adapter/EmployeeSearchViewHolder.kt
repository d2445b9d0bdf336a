/*
 * Holder for one employee search row, binding its data-binding class to itemView when the holder
 * is constructed.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.view.View
import com.mivaro.mobile.goldshopkeeper.databinding.EmployeeSearchItemViewBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class EmployeeSearchViewHolder(view: View) : BaseViewHolder(view) {
    val mBinding = EmployeeSearchItemViewBinding.bind(itemView)
}
