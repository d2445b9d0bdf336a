/*
 * Chains requests on the detail activity: once this request succeeds and the base class has
 * handled it, the presenter is asked to fetch free-postage info, while a failure only logs the
 * error's custom message.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity

class EnableFreePostageInfoVM (activity: CmmdtyDetailActivity) : ViewMediator(activity) {

    val activity: CmmdtyDetailActivity = activity

    override fun getTAG(): String {
        return EnableFreePostageInfoVM::class.java.simpleName
    }

    override fun reqFail(dataSet: CommodityInfoSet?, error: ErrorBean?) {
        super.reqFail(dataSet, error)
        LogUtils.e(error?.customErrorMsg)
    }


    override fun reqSuccessFull(dataSet: CommodityInfoSet?) {
        super.reqSuccessFull(dataSet)
        // Skipped without error when presenter is null.
        presenter?.getFreePostageInfo()
    }
}
