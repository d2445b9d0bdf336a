/*
 * Feeds a ViewPager2 with one CmmdtyCommunityFragment per title, each created in Mine mode with
 * false as its flag. The page count is the size of the title list, and the title at each position
 * is passed to the fragment for that position.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.CmmdtyCommunityFragment
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.ContentType

class CmmdtyCommunityMyPageAdapter(mActivity: SuningLsyBaseActivity<*, *>, private val titleList: List<String>) : FragmentStateAdapter(mActivity) {
    override fun createFragment(position: Int): Fragment {
        return CmmdtyCommunityFragment.newInstance(titleList[position], false, ContentType.Mine)
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

}
