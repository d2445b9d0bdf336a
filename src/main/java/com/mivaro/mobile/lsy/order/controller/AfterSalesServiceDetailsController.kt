/*
 * Keeps the ids and loaded detail for the after-sales detail screen. onRefresh asks the attached
 * view model for that detail by those ids, and does nothing until mViewModel is set.
 */
package com.mivaro.mobile.lsy.order.controller

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean
import com.mivaro.mobile.lsy.order.viewmodel.AfterSalesServiceViewModel

class AfterSalesServiceDetailsController(val mActivity: SuningLsyBaseActivity<*, *>) {

    var mViewModel: AfterSalesServiceViewModel? = null
    var mOrderServiceDetail: ServiceListDetailsBean? = null
    var asomOrderId: String? = null
    var asomOrderItemId: String? = null

    fun onRefresh() {
        mViewModel?.getOrderServiceDetail(asomOrderId, asomOrderItemId)
    }
}
