/*
 * Handles a commodity request outcome for the detail activity: failures are logged, and a success
 * is forwarded to dispose as basic commodity info before the activity is told to show its page.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity

class ComparisonSameItemVM(activity: CmmdtyDetailActivity) : ViewMediator(activity){
    override fun getTAG(): String {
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
        (activity).showPage()
    }
}
