/*
 * Holder for one employee row, whose data binding is created lazily from the item view on first
 * access.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.view.View
import com.mivaro.mobile.goldshopkeeper.databinding.EmployeeListItemViewBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class EmployeeListViewHold(view: View) : BaseViewHolder(view) {

    val binding: EmployeeListItemViewBinding by lazy { EmployeeListItemViewBinding.bind(view) }
}
