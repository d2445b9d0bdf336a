/*
 * Builds the tab strip of the overdue warning screen and keeps the TabLayout and the ViewPager2 in
 * step. Callers fill mTabHeads with title and count pairs, then call onNotificationTab, which
 * replaces every tab with a custom view per entry. Selecting a tab restyles all tab views and
 * moves the pager. A page swipe selects the matching tab, which runs the same restyling.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.controller

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStoreCloudWarehouseExpirationWarningBinding
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.InventoryOverdueNumVo

class StoreCloudWarehouseExpirationWarningController(
    context: Context,
    binding: ActivityStoreCloudWarehouseExpirationWarningBinding,
) {

    val mActivity: Context = context

    val mBinding: ActivityStoreCloudWarehouseExpirationWarningBinding = binding

    //tab标题及括号内显示的数量
    val mTabHeads = mutableMapOf<String, String>()

    //小数点位数
    var complementDigit = 0

    val mTabs = mutableListOf<InventoryOverdueNumVo>()

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each custom view is restyled on every selection. The selected one gets 30px bold
                // text and a visible indicator; all others get 26px normal text and an INVISIBLE
                // indicator, which still holds its space.
                for (index in 0 until mBinding.tabLayout.tabCount) {
                    // A tab or custom view that is missing leaves the whole listener, so the pager
                    // is not moved for that selection.
                    val tabAt = mBinding.tabLayout.getTabAt(index) ?: return
                    val customViewAt = tabAt.customView ?: return
                    val tabItemText = customViewAt.findViewById<AppCompatTextView>(R.id.tab_item_text)
                    val tabItemIndicator = customViewAt.findViewById<View>(R.id.tab_item_indicator)
                    if (tab != null && tab.position == index) {
                        tabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.public_text_size_30px))
                        tabItemText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabItemIndicator.visibility = View.VISIBLE
                    } else {
                        tabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.public_text_size_26px))
                        tabItemText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabItemIndicator.visibility = View.INVISIBLE
                    }
                }
                // A null tab sends the pager to page 0.
                mBinding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // When this tab is not already selected, selecting it runs onTabSelected above,
                // which restyles the tabs and sets this same position back on the pager.
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position))
            }
        })
    }

    private fun addTab(title: String, desc: String?) {
        val tabItemBinding = LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding.inflate(LayoutInflater.from(mActivity), null, false)
        val spanBuilder = SpanUtils.with(tabItemBinding.tabItemText).append(title)
        // A null desc shows the title alone, an empty desc shows "(0)", and any other value shows
        // "(desc)", with only the text inside the brackets in blue. For example, ("超期", "12")
        // renders 超期(12).
        desc?.let {
            if (ObjectUtils.isNotEmpty(desc)) {
                spanBuilder.append("(").append(desc).setForegroundColor(ContextCompat.getColor(mActivity, R.color.pub_color_3377FF)).append(")")
            } else {
                spanBuilder.append("(").append("0").setForegroundColor(ContextCompat.getColor(mActivity, R.color.pub_color_3377FF)).append(")")
            }
        }
        // create() applies the built spans to tabItemText.
        spanBuilder.create()
        val headView = tabItemBinding.root
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(headView))
    }

    fun onNotificationTab() {

        // Clearing first lets repeated calls rebuild the strip from the current mTabHeads instead
        // of adding to it.
        mBinding.tabLayout.removeAllTabs()
        for ((title, desc) in mTabHeads) {
            addTab(title, desc)
        }
    }

}
