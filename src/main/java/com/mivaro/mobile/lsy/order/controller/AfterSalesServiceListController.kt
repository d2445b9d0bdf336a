/*
 * Holds the sub-order line number for the after-sales list screen, and on refresh requests the
 * service list for it through the attached view model.
 */
package com.mivaro.mobile.lsy.order.controller

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.bean.AfterSalesServiceModel
import com.mivaro.mobile.lsy.order.viewmodel.AfterSalesServiceViewModel

/**
 * @desc 售后服务列表页控制层
 */
class AfterSalesServiceListController(val mActivity: SuningLsyBaseActivity<*, *>) {

    /**
     * oms子订单编号
     */
    var omsOrderItemNo: String? = null

    val mDataList: MutableList<AfterSalesServiceModel> = mutableListOf()
    var mViewModel: AfterSalesServiceViewModel? = null

    fun onRefresh() {
        // The error toast shows when omsOrderItemNo is null, and also whenever the let block
        // yields null, as it does when mViewModel is unset.
        omsOrderItemNo?.let { mViewModel?.getOrderServiceInfoList(it) } ?: ToastIconUtils.showErrorToast("oms订单行号为空")
    }
}
