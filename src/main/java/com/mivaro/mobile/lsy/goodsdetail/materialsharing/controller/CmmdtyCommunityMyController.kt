/*
 * Keeps the paging state for the "my content" list and sets up a two-title tab strip linked to a
 * ViewPager2. onRefresh resets to page 1 and onLoad moves to the next page, and both pass the page
 * and page size to the view model's queryMyContentList. initTab styles the tabs, keeps tab and
 * pager selection in step in both directions, adds one tab per title and fixes the strip's height.
 * mBinding and mViewModel must be assigned first, because while they are null these methods do
 * nothing.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller

import android.graphics.Typeface

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityMyBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel

/**
 * 我的素材分享控制类
 */
class CmmdtyCommunityMyController(activity: SuningLsyBaseActivity<*, *>) {
    val mActivity: SuningLsyBaseActivity<*, *> = activity
    var mViewModel: CmmdtyCommunityViewModel? = null
    var mBinding: PosdetailActivityCmmdtyCommunityMyBinding? = null
    /**
     * Starts at 0, so an onLoad before any refresh requests page 1.
     */
    var page = 0L
    val myTitleDatas = listOf("内容", "赞过")

    /**
     * Page size sent with every request, 10 items by default.
     */
    var count: Long = 10

    fun onLoad() {
        // Moves forward one page from the last request, for example from 1 to 2, so the view model
        // is asked for the next slice.
        page += 1
        mViewModel?.queryMyContentList(page, count)
    }

    fun onRefresh() {
        // Resets to the first page instead of incrementing, so a refresh after paging to 3 asks
        // for page 1 again.
        page = 1
        mViewModel?.queryMyContentList(page, count)
    }

    fun initTab() {
        mBinding?.tab?.apply {
            // The dimension resource is read in pixels and converted to sp before it is assigned
            // as the text size.
            tabSelectTextSize =
                SizeUtils.px2sp(resources.getDimension(R.dimen.public_text_size_32px))
            tabUnSelectTextSize =
                SizeUtils.px2sp(resources.getDimension(R.dimen.public_text_size_28px))
            tabSelectTextStyle = Typeface.BOLD
            tabUnSelectTextStyle = Typeface.NORMAL
            mIndicatorHeight = mActivity.resources.getDimensionPixelSize(R.dimen.public_space_6px)
            mIndicatorWidth =
                mActivity.resources.getDimensionPixelSize(R.dimen.public_space_30px)
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            // Pager wiring is added only when the binding has a viewPager, and tab clicks then
            // drive the pager through ViewPagerOnTabSelectedListener.
            mBinding?.viewPager?.let { viewPager ->
                addOnTabSelectedListener(
                    EnhanceTabLayout.Companion.ViewPagerOnTabSelectedListener(viewPager, this@apply)
                )
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Swiping the pager selects the tab at the same index, so tab order must
                        // match page order.
                        this@apply.tabLayout.selectTab(this@apply.tabLayout.getTabAt(position))
                    }
                })
            }

            // Tabs are added in list order, so "内容" is index 0 and "赞过" is index 1.
            myTitleDatas.forEach { it ->
                mBinding?.tab?.addTab(it)
            }
            tabLayout.apply {
                tabMode = TabLayout.MODE_FIXED
                // The layout params are assigned back after the height is changed so that the new
                // height is applied.
                layoutParams = layoutParams.apply {
                    height = mActivity.resources.getDimensionPixelSize(R.dimen.public_space_90px)
                }
            }
        }
    }
}
