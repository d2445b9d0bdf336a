/*
 * Binds a picture-or-video page's view once so RecyclerViewPagerAdapter can show and hide its
 * containers.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.View
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlFragmentViewPicturesVideosBinding
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

class RecyclerViewPagerViewHolder(view: View) : BaseViewHolder(view) {
    val binding = CydlFragmentViewPicturesVideosBinding.bind(view)
}
