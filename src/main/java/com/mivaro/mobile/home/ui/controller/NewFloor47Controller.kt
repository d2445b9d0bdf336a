/*
 * Keeps a TabLayout and a ViewPager from a bound floor layout in step with a shared list of tab
 * beans. The caller sets mBinding and fills mTabList, then calls notificationTab to build one
 * custom tab per bean and onInitTab to wire the listeners. Picking a tab moves the pager, restyles
 * every tab and posts a switch event. Swiping a page selects the matching tab and reports that
 * bean's title type.
 */
package com.mivaro.mobile.home.ui.controller

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.home.R
import com.mivaro.mobile.home.adapter.Floor47FragmentAdapter
import com.mivaro.mobile.home.bean.SelectListTitleBean
import com.mivaro.mobile.home.bean.SelectListTitleType
import com.mivaro.mobile.home.bean.TabSwitchNotificationModel
import com.mivaro.mobile.home.bean.setOnLoadNotificationResultListener
import com.mivaro.mobile.home.databinding.LsyHome47TabLayoutBinding
import com.mivaro.mobile.home.databinding.LsyHomeNewFloor46Binding
import com.mivaro.mobile.home.ui.WaterfallFlowFragment
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.service.ebuy.service.base.event.EventBusProvider

/**
 * @Describe 47楼
 */
class NewFloor47Controller(context: SuningLsyBaseActivity<*, *>) {

    /**
     * Receives the selectListTitle of the bean at the newly selected page; while it is null,
     * nothing is reported.
     */
    var onSelectTabListener: ((position: SelectListTitleType) -> Unit)? = null
    val mActivity: SuningLsyBaseActivity<*, *> = context
    /**
     * While this is null, notificationTab and onInitTab do nothing, so it must be set before
     * either one is called.
     */
    var mBinding: LsyHomeNewFloor46Binding? = null
    val mTabList = mutableListOf<SelectListTitleBean>()
    /**
     * Built on first use, and its fragment at index i is taken to belong to tab i.
     */
    val mFragmentAdapter by lazy {
        Floor47FragmentAdapter(mActivity, mTabList)
    }


    fun addTab(title: String): View {
        val inflate = LsyHome47TabLayoutBinding.inflate(LayoutInflater.from(mActivity), null, false)
        inflate.lifecycleOwner = mActivity
        inflate.tabItemText.text = title
        return inflate.root
    }

    /**
     * Clears the strip first, so calling this again after mTabList changes replaces the tabs in
     * list order instead of appending to them.
     */
    fun notificationTab() {
        mBinding?.tabLayout?.removeAllTabs()
        mTabList.forEach {
            mBinding?.tabLayout?.apply {
                addTab(newTab().setCustomView(addTab(it.title)))
            }
        }
    }

    fun onInitTab() {
        mBinding?.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Setting the pager's current item here is what makes tapping a tab switch
                    // pages.
                    tab?.position?.apply { viewPager.currentItem = this }
                    // Every tab is restyled on each selection. For example, with three tabs and
                    // tab 1 picked, tab 1 becomes bold, black and 32px with its indicator shown,
                    // and tabs 0 and 2 become normal, gray and 28px with their indicators hidden.
                    for (i in 0 until tabLayout.tabCount) {
                        // A tab with no custom view ends the whole callback and leaves the later
                        // tabs unstyled; every tab built by notificationTab has one.
                        val tabItemView = tabLayout.getTabAt(i)?.customView ?: return
                        val tabItemText = tabItemView.findViewById<AppCompatTextView>(R.id.tab_item_text)
                        val tabItemIndicator = tabItemView.findViewById<View>(R.id.tab_item_indicator)
                        if (tab != null && i == tab.position) {
                            (mFragmentAdapter.mFragments[i] as SuningLsyBaseFragment<*, *>).apply {
                                // Only a WaterfallFlowFragment receives its index and a
                                // load-result listener that calls setNotificationLoading.
                                if (this is WaterfallFlowFragment) {
                                    this.setToggle(i)
                                    setOnLoadNotificationResultListener {
                                        (this as WaterfallFlowFragment).setNotificationLoading()
                                    }
                                }
                            }
                            // notify listeners of the tab switch
                            EventBusProvider.postEvent(TabSwitchNotificationModel(i))

                            tabItemIndicator.visibility = View.VISIBLE
                            tabItemText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tabItemText.setTextColor(ContextCompat.getColor(mActivity, R.color.pub_color_000000))
                            tabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.public_text_size_32px))
                        } else {
                            tabItemIndicator.visibility = View.INVISIBLE
                            tabItemText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            tabItemText.setTextColor(ContextCompat.getColor(mActivity, R.color.pub_color_666666))
                            tabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.public_text_size_28px))
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding?.apply {
                        viewPager?.resetHeight(position)
                    }
                    // Selecting the tab runs onTabSelected, so swipes also restyle the strip and
                    // post the switch event.
                    tabLayout?.apply {
                        selectTab(getTabAt(position))
                    }
                    // mTabList needs an entry for every page position, or this lookup goes out of
                    // range.
                    onSelectTabListener?.invoke(mTabList[position].selectListTitle)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

    }
}
