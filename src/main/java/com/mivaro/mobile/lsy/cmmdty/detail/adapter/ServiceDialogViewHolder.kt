/*
 * Holds a dialog row view with its CydlServiceDialogItemBinding, bound once at creation for
 * ServiceDialogAdapter to fill.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlServiceDialogItemBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class ServiceDialogViewHolder(view: View) : BaseViewHolder(view) {

    val binding: CydlServiceDialogItemBinding = CydlServiceDialogItemBinding.bind(view)
}
