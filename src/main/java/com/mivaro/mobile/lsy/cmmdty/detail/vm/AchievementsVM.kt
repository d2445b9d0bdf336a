/*
 * Reacts to the outcome of a commodity request on the detail activity, logging failures and
 * forwarding successful data to dispose as basic commodity info, each after the base class has
 * handled it first.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity

class AchievementsVM(activity: CmmdtyDetailActivity) : ViewMediator(activity) {

    override fun getTAG(): String {
        // Gives the runtime class name, so a subclass would log under its own name.
        return javaClass.simpleName
    }

    override fun reqFail(dataSet: CommodityInfoSet?, error: ErrorBean?) {
        super.reqFail(dataSet, error)
        LogUtils.e(TAG, "$TAG : $error")
    }

    override fun reqSuccessFull(dataSet: CommodityInfoSet?) {
        super.reqSuccessFull(dataSet)
        if (GeneralUtils.isNotNull(dispose)) {
            dispose.notifyBasicCommodityInfo(dataSet)
        }
    }


}
