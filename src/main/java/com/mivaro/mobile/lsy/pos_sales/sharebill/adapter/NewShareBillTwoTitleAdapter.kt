/*
 * Supplies ViewPager2 with one fragment per second-level tab under the current first-level tab.
 * createFragment reads both tab titles, so mOneTabItem must be assigned before pages are created.
 * Item ids include the first-level tab, so after mOneTabItem changes ViewPager2 treats the old
 * pages as gone and builds new ones.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.OneLevelVo
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.TwoLevelVo
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.AutonomousMaintenanceFragment
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.OneClickForwardFragment
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.PosterType

class NewShareBillTwoTitleAdapter(
    activity: SuningLsyBaseActivity<*, *>,
    private val mTitles: List<TwoLevelVo>,
) : FragmentStateAdapter(activity) {

    var mOneTabItem: OneLevelVo? = null

    override fun createFragment(position: Int): Fragment {
        val mTwoTabItem = mTitles[position]
        return if (mOneTabItem != null) {
            // The maintenance fragment is used only when the second-level title contains the first
            // literal and the first-level title contains one of the other two. The single-item
            // check runs first, so a title containing both literals gives PiecePoster.
            if (mTwoTabItem.title?.contains(Regex("自主维护")) == true) {
                val isPiece = mOneTabItem?.title?.contains(Regex("单品")) == true
                val isMultiProduct = mOneTabItem?.title?.contains(Regex("多品")) == true
                if (isPiece) {
                    AutonomousMaintenanceFragment.newInstance(PosterType.PiecePoster)
                } else if (isMultiProduct) {
                    AutonomousMaintenanceFragment.newInstance(PosterType.MultiProductPoster)
                } else {
                    OneClickForwardFragment.newInstance(mTwoTabItem.childCategoryList)
                }
            } else {
                OneClickForwardFragment.newInstance(mTwoTabItem.childCategoryList)
            }

        } else {
            OneClickForwardFragment.newInstance(mTwoTabItem.childCategoryList)
        }
    }

    override fun getItemCount() = mTitles.size

    override fun getItemId(position: Int): Long {
        if (ObjectUtils.isEmpty(mTitles)) return 0
        return idOf(mTitles[position])
    }

    /**
     * FragmentStateAdapter calls this to decide which kept fragments are still valid, so it must
     * agree with getItemId. idOf masks the tab's hash so that a negative hash such as -1 fills
     * only the low 32 bits and does not overwrite the first-level half.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mTitles.any { idOf(it) == itemId }
    }

    /**
     * The first-level tab is part of the id, so a tab of the same title under another first-level
     * tab gets a new page.
     */
    private fun idOf(vo: TwoLevelVo): Long =
        ((mOneTabItem?.hashCode() ?: 0).toLong() shl 32) or (vo.hashCode().toLong() and 0xFFFFFFFFL)
}
