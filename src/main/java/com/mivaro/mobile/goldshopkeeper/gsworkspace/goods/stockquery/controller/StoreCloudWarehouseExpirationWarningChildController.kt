/*
 * Pages through the overdue stock list of one tab type, with the same refresh and load-more flow
 * as the detail controller. The caller sets tabType, mViewModel and totalPageCount, which bounds
 * onLoad.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.controller

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.viewmodel.StoreCloudWarehouseExpirationWarningViewModel
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding

class StoreCloudWarehouseExpirationWarningChildController(activity: FragmentActivity) {

    val mActivity: FragmentActivity = activity

    //商品库存列表ViewModel
    var mViewModel: StoreCloudWarehouseExpirationWarningViewModel? = null

    //Tab类型
    var tabType: String? = null

    /**当前页码*/
    var pageNum: Long = 1

    /**总页数*/
    var totalPageCount: Long = 0

    /**
     * Resetting to 1 makes a later onLoad continue from page 2. load is passed through only here,
     * while onLoad always sends false.
     */
    fun onRefresh(load: Boolean = false) {
        pageNum = 1
        // 第三个参数使用接口默认值
        mViewModel?.getInventoryOverdueList(tabType, pageNum, load = load)
    }

    fun onLoad() {
        if (pageNum < totalPageCount) {
            pageNum++
            mViewModel?.getInventoryOverdueList(tabType, pageNum, load = false)
        }
    }

    //获取尾布局
    fun onFooterView(): View = LsyBaseFooterViewBinding.inflate(LayoutInflater.from(mActivity), null, false).also { it.lifecycleOwner = mActivity }.root
}
