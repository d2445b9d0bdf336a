/*
 * Binds each bottom-bar menu entry to its row view, showing the entry's icon and title. Entries
 * whose isEnable flag is false are dimmed to half opacity rather than hidden, so they keep their
 * place in the bar.
 */
package com.mivaro.mobile.store.monitor.adapter

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreBottomBarItemViewBinding
import com.mivaro.mobile.store.monitor.bean.BottomBarModel

class BottomBarAdapter :
    BaseQuickAdapter<BottomBarModel, BaseDataBindingHolder<LsyStoreBottomBarItemViewBinding>>(
        R.layout.lsy_store_bottom_bar_item_view
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<LsyStoreBottomBarItemViewBinding>,
        item: BottomBarModel
    ) {
        holder.dataBinding?.run {
            if (item.isSelect) {
                menuIconIv.setImageResource(item.icon)
            } else {
                menuIconIv.setImageResource(item.icon)
            }
            menuNameTv.text = item.title
            // Both alpha values are set in each branch because rows are recycled. Otherwise a
            // dimmed view could carry its dimming over to an enabled entry.
            if (item.isEnable) {
                menuIconIv.alpha = 1f
                menuNameTv.alpha = 1f
            } else {
                menuIconIv.alpha = 0.5f
                menuNameTv.alpha = 0.5f
            }
        }
    }
}
