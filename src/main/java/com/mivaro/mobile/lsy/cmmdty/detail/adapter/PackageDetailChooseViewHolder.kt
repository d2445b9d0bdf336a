/*
 * Binds a package-choose row's view once, at construction, so the adapter can reach its views.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlPackageDetailChooseItemLayoutBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class PackageDetailChooseViewHolder(view: View) : BaseViewHolder(view) {
    val binding = CydlPackageDetailChooseItemLayoutBinding.bind(view)
}
