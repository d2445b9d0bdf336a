/*
 * Forwards a successful request's data to dispose as service-module data, after the base class has
 * handled it, for the detail activity; a failure only logs the error's custom message after base
 * handling.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity

class EnableFreePostageTagInfoVM (activity: CmmdtyDetailActivity) : ViewMediator(activity) {

    val activity: CmmdtyDetailActivity = activity

    override fun getTAG(): String {
        return EnableFreePostageTagInfoVM::class.java.simpleName
    }

    override fun reqFail(dataSet: CommodityInfoSet?, error: ErrorBean?) {
        super.reqFail(dataSet, error)
        LogUtils.e(error?.customErrorMsg)
    }

    override fun reqSuccessFull(dataSet: CommodityInfoSet?) {
        super.reqSuccessFull(dataSet)
        // Nothing is forwarded when dispose is null, though a null dataSet is still passed on.
        dispose?.let {
            it.notifyServiceModule(dataSet)
        }
    }
}
