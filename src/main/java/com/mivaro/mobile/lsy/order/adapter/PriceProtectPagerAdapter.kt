/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry in list order; getItem
 * returns the stored instance and creates no new fragment.
 */
package com.mivaro.mobile.lsy.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment

class PriceProtectPagerAdapter(val fragmentManager: FragmentManager,val list: List<SuningLsyBaseFragment<*, *>>) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }
}
