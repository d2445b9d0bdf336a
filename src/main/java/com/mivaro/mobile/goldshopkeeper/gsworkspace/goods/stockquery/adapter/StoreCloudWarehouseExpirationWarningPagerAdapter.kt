/*
 * Supplies ViewPager2 with one StoreCloudWarehouseExpirationWarningFragment per
 * InventoryOverdueNumVo, each created from that entry's tabType.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.InventoryOverdueNumVo
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.StoreCloudWarehouseExpirationWarningFragment
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity

/**
 * 库存过期预警
 * Tabs 适配
 */
class StoreCloudWarehouseExpirationWarningPagerAdapter(
    mActivity: SuningLsyBaseActivity<*, *>,
    private val titles: List<InventoryOverdueNumVo>,
) : FragmentStateAdapter(mActivity) {

    override fun createFragment(position: Int): Fragment {
        return StoreCloudWarehouseExpirationWarningFragment.newInstance(titles[position].tabType)
    }

    override fun getItemCount() = titles.size

    /**
     * 以数据哈希作为条目ID
     */
    override fun getItemId(position: Int) = titles[position].hashCode().toLong()

    /**
     * True when some current tab has this item id.
     */
    override fun containsItem(itemId: Long) = titles.any { it.hashCode().toLong() == itemId }

}
