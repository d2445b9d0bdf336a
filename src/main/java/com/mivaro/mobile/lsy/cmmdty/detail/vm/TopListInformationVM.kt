/*
 * Handles a commodity request outcome for the detail activity: a failure logs the tag and error
 * after base handling, and a success forwards the data to dispose as basic commodity info.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity

class TopListInformationVM(activity: CmmdtyDetailActivity) : ViewMediator(activity) {

    override fun getTAG(): String {
        return javaClass.simpleName
    }

    override fun reqFail(dataSet: CommodityInfoSet?, error: ErrorBean?) {
        super.reqFail(dataSet, error)
        LogUtils.e(TAG, "$TAG : $error")
    }

    override fun reqSuccessFull(dataSet: CommodityInfoSet?) {
        super.reqSuccessFull(dataSet)
        // dispose is used only when GeneralUtils reports it present, and a null dataSet is passed
        // through unchanged.
        if (GeneralUtils.isNotNull(dispose)) {
            dispose.notifyBasicCommodityInfo(dataSet)
        }
    }
}
