/*
 * Pages preview monitoring items in a ViewPager2. setData replaces the held list and triggers a
 * full refresh. The page count is then derived from that list, while each page fragment is created
 * from its position alone.
 */
package com.mivaro.mobile.store.monitor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.store.monitor.bean.PreviewModel
import com.mivaro.mobile.store.monitor.ui.PreviewMonitoringDetailsFragment

class PreviewMonitoringDetailsPagerAdapter(
    mActivity: SuningLsyBaseActivity<*, *>
) : FragmentStateAdapter(mActivity) {

    private val mItems = mutableListOf<PreviewModel>()

    override fun createFragment(position: Int): Fragment {
        return PreviewMonitoringDetailsFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        // One page per four items, rounded up. For example, 10 items give 3 pages, and fewer
        // than 4 give one.
        return (mItems.size + 3) / 4
    }

    /**
     * The entries are copied into mItems, so later changes to the caller's list do not alter the
     * page count until setData runs again.
     */
    fun setData(list: MutableList<PreviewModel>) {
        mItems.clear()
        mItems.addAll(list)
        this.notifyDataSetChanged()
    }
}
