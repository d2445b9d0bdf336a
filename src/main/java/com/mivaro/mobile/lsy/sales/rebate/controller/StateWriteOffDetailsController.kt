/*
 * Holds the request parameters and paging position for the rebate detail list, and turns refresh
 * and load-more gestures into view model requests. The activity must set mViewModel, mBinding and
 * both numbers before the first call. After each response, the activity's observer writes
 * pageCount back, and onLoad compares it with pageNum.
 */
package com.mivaro.mobile.lsy.sales.rebate.controller

import android.view.View

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityStateWriteOffDetailsBinding
import com.mivaro.mobile.lsy.sales.viewmodel.StateWriteOffViewModel

class StateWriteOffDetailsController(val mActivity: SuningLsyBaseActivity<*, *>) {
    fun onFooterView(): View {
        val mBind = LsyBaseFooterViewBinding.inflate(mActivity.layoutInflater)
        mBind.lifecycleOwner = mActivity
        return mBind.root
    }

    var mBinding: LsySalesActivityStateWriteOffDetailsBinding? = null
    var mViewModel: StateWriteOffViewModel? = null
    var orderItemNo: String? = null
    var ticketBillNo: String? = null
    var pageCount = 0
    var pageNum = 1
    fun onLoad(isLoading: Boolean = true) {
        // A next page is requested only while one exists. For example, with pageCount 3 and
        // pageNum 2, pageNum becomes 3 and page 3 is fetched. Before any response, pageCount is 0,
        // so nothing is requested.
        if (pageCount > pageNum) {
            pageNum++
            mViewModel?.getAPPRuleRebateDetailForGuoBu(orderItemNo, ticketBillNo, pageNum, isLoading)
        } else {
            ToastIconUtils.showErrorToast("没有更多数据了")
            // No request will follow, so the load-more spinner is ended here.
            mBinding?.refreshLayout?.finishLoadMore()
        }
    }

    fun onRefresh(isLoading: Boolean = true) {
        // Resetting pageNum makes the observer treat the reply as page 1, so it replaces the list
        // instead of appending to it.
        pageNum = 1
        mViewModel?.getAPPRuleRebateDetailForGuoBu(orderItemNo, ticketBillNo, 1, isLoading)
    }


}
