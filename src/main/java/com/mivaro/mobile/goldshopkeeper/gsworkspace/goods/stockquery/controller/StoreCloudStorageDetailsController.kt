/*
 * Pages through the overdue stock details of one commodity code. onRefresh restarts at page 1 and
 * onLoad asks the view model for the next page. Callers set mViewModel, cmmdtyCode and
 * totalPageCount; with a null view model no request is made, though pageNum still changes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.controller

import android.view.LayoutInflater
import android.view.View

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.viewmodel.StoreCloudWarehouseExpirationWarningViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding

/**
 * 云仓超期库存警告明细
 */
class StoreCloudStorageDetailsController(activity: SuningLsyBaseActivity<*, *>) {

    val mActivity: SuningLsyBaseActivity<*, *> = activity

    //商品库存详情列表ViewModel
    var mViewModel: StoreCloudWarehouseExpirationWarningViewModel? = null

    //商品编码
    var cmmdtyCode: String? = null

    /**总页数*/
    var totalPageCount: Long = 0

    /**当前页码*/
    var pageNum: Long = 1

    fun onRefresh(load: Boolean = false) {
        pageNum = 1
        // 第三个参数使用接口默认值
        mViewModel?.getInventoryOverdueDetail(cmmdtyCode, pageNum, load = load)
    }

    fun onLoad() {
        // While totalPageCount stays 0, no further page is ever requested; at page 2 of 3, this
        // asks for page 3 and then stops.
        if (pageNum < totalPageCount) {
            pageNum++
            mViewModel?.getInventoryOverdueDetail(cmmdtyCode, pageNum, load = false)
        }
    }

    //获取尾布局
    fun onFooterView(): View = LsyBaseFooterViewBinding.inflate(LayoutInflater.from(mActivity), null, false).also { it.lifecycleOwner = mActivity }.root

}
