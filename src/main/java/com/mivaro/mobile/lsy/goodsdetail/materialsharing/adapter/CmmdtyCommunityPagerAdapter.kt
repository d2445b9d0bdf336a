/*
 * Feeds a ViewPager2 with one CmmdtyCommunityFragment per title, each created in
 * COMMODITY_COMMUNITY mode with true as its flag.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.CmmdtyCommunityFragment
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.ContentType

/**
 * getItemCount reads mTitleList on every call, so reassigning the list changes the page count the
 * pager sees the next time it asks.
 */
class CmmdtyCommunityPagerAdapter(mActivity: SuningLsyBaseActivity<*, *>, var mTitleList: List<String>) : FragmentStateAdapter(mActivity) {
    override fun createFragment(position: Int): Fragment {
        return CmmdtyCommunityFragment.newInstance(mTitleList[position], true, ContentType.COMMODITY_COMMUNITY)
    }

    override fun getItemCount(): Int {
        return mTitleList.size
    }

}
