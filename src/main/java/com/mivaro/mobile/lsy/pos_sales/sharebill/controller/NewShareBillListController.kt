/*
 * Drives a two-level category picker on the share-bill list screen. First-level categories become
 * custom tab views in the tab layout of the included purchase list. Selecting one restyles every
 * tab, records a click statistic, and rebuilds the second-level tab row and the pager adapter's
 * list from that category's children. Callers fill mTabList and call addTab in the same order,
 * because selection reads mTabList by tab position. mTwoTabList is handed to the lazily created
 * adapter, so it is cleared and refilled in place and the adapter is then notified.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.controller

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActNewShareBillListBinding
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesPlacardCustomTabLayoutBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.NewShareBillTwoTitleAdapter
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.OneLevelVo
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.TwoLevelVo

/**
 * The selection listener is registered in init, so it is already active for the first addTab call.
 * TabLayout selects the first tab added to an empty layout, which fires the listener.
 */
class NewShareBillListController(activity: SuningLsyBaseActivity<*, *>, binding: LsyPosSalesActNewShareBillListBinding) {
    private val mActivity = activity
    private val mBinding = binding
    val mTabList = mutableListOf<OneLevelVo>()
    val mTwoTabList = mutableListOf<TwoLevelVo>()
    var tabOneItem: OneLevelVo? = null

    /**
     * Built from mTwoTabList. The listener mutates that list and sets mOneTabItem before calling
     * notifyDataSetChanged.
     */
    val shareBillTwoTitleAdapter by lazy { NewShareBillTwoTitleAdapter(mActivity, mTwoTabList) }

    /**
     * Appends a first-level tab whose custom view is inflated from the placard tab layout. Its
     * tab_item_text view is what selection later recolors.
     */
    fun addTab(text: String) {
        val customView: View = getTabCustomView(text)
        mBinding.lsySalesIncludePurchaseList.tabLayout.addTab(mBinding.lsySalesIncludePurchaseList.tabLayout.newTab().setCustomView(customView))
    }

    private fun getTabCustomView(title: String): View {
        val lsyPosSalesPlacardCustomTabLayoutBinding = LsyPosSalesPlacardCustomTabLayoutBinding.inflate(mActivity.layoutInflater, null, false)
        lsyPosSalesPlacardCustomTabLayoutBinding.tabItemText.text = title
        // Binds the inflated layout to the activity's lifecycle so lifecycle-aware bindings in it
        // follow the screen.
        lsyPosSalesPlacardCustomTabLayoutBinding.setLifecycleOwner(mActivity)
        return lsyPosSalesPlacardCustomTabLayoutBinding.root
    }

    init {
        mBinding.lsySalesIncludePurchaseList.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Walks all tabs so the selected one gets the white-on-border style and the rest
                // are reset. The loop stops at the first tab that is missing or has no custom
                // view, which leaves any later tabs unstyled.
                for (i in 0 until mBinding.lsySalesIncludePurchaseList.tabLayout.tabCount) {
                    val tabAt = mBinding.lsySalesIncludePurchaseList.tabLayout.getTabAt(i) ?: break
                    val customView = tabAt.customView ?: break
                    val textAv = customView.findViewById<AppCompatTextView>(R.id.tab_item_text)
                    if (tab != null && i == tab.position) {
                        textAv.setTextColor(ContextCompat.getColor(mActivity, R.color.pub_color_FFFFFF))
                        textAv.setBackgroundResource(R.drawable.lsy_pos_salesselected_tab_border)
                        // Assumes mTabList[i] belongs to tab i. A list shorter than the tab count
                        // throws IndexOutOfBoundsException here.
                        tabOneItem = mTabList[i]
                        StatisticsToolsUtil.setClickEvent("pageid:b2ielgaaAa", "modid:072ylyu", "eleid:2", "lsyshopid:", "roleid:", "lsysitetp:dy")
                        // Rebuild the second-level tabs from the selected first-level category
                        tabOneItem?.childCategoryList?.let {
                            // The list is refilled in place rather than replaced. A category whose
                            // childCategoryList is null skips this whole block and leaves the
                            // previous second-level tabs showing.
                            mTwoTabList.clear()
                            mTwoTabList.addAll(it)
                            shareBillTwoTitleAdapter.mOneTabItem = tabOneItem
                            // Cleared first so tabs from the previously selected category do not
                            // pile up. Children with a null title get no tab but stay in
                            // mTwoTabList.
                            mBinding.twoTabLayout.clearTab()
                            it.forEach { childCategory ->
                                childCategory.title?.let { title ->
                                    mBinding.twoTabLayout.addTab(title)
                                }
                                if (tabOneItem != null && (ObjectUtils.equals("单品海报", tabOneItem!!.title) || ObjectUtils.equals("多品海报", tabOneItem!!.title))) {
                                    mBinding.twoTabLayout.addTab("自主维护")
                                    mTwoTabList.add(TwoLevelVo("自主维护", null, null))
                                }
                            }
                            mBinding.viewPager.offscreenPageLimit = it.size
                            shareBillTwoTitleAdapter.notifyDataSetChanged()
                        }
                    } else {
                        textAv.setTextColor(ContextCompat.getColor(mActivity, R.color.pub_color_666666))
                        // Background resource 0 removes the selected border.
                        textAv.setBackgroundResource(0)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
