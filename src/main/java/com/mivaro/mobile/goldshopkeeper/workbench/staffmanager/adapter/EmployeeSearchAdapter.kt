/*
 * Shows SearchHistoryBean entries as employee search rows, handing each bean to the row's data
 * binding and applying it immediately so the row is current before it is drawn.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.common.search.SearchHistoryBean
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class EmployeeSearchAdapter :
    BaseQuickAdapter<SearchHistoryBean, EmployeeSearchViewHolder>(R.layout.employee_search_item_view) {

    override fun convert(holder: EmployeeSearchViewHolder, item: SearchHistoryBean?) {
        holder.mBinding.bean = item
        holder.mBinding.executePendingBindings()
    }
}
