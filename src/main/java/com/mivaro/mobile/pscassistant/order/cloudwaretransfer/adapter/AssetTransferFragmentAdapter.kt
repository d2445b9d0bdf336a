/*
 * Supplies a ViewPager2 with two pages, each an AssetTransferFragment built from its page position
 * so the fragment knows which page it fills.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.ui.AssetTransferFragment

class AssetTransferFragmentAdapter(mActivity: SuningLsyBaseActivity<*, *>) :
    FragmentStateAdapter(mActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        AssetTransferFragment.newInstance(position = position)
}
