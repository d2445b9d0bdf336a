/*
 * Queries service tags through PSCGoodsDetailRepository, which is constructed with this proxy, and
 * handles the SuningNetResult in onNetResult. On a successful result whose payload is an
 * ActivityTagResp with non-null data, the tag list is copied onto the shared CommodityInfoSet and
 * success is signalled. An unsuccessful result goes to StatisticsToolsUtil.bizCustomData instead.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityTagResp
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository

class EnableFreePostageProxy : DataProxy {

    var dataSource: PSCGoodsDetailDataSource? = null

    constructor(activity: SuningLsyBaseActivity<*, *>, dataSet: CommodityInfoSet, callback: Callback, whichOne: Int)
            : super(activity, dataSet, callback, whichOne) {
        dataSource = PSCGoodsDetailRepository(this, activity)
    }

    override fun getTAG(): String {
        return EnableFreePostageProxy::class.java.simpleName
    }

    override fun onNetResult(task: SuningJsonTask?, result: SuningNetResult?) {
        super.onNetResult(task, result)
        result?.run {
            // Any exception while reading the result is printed and swallowed, so neither success
            // nor failure reaches the callback.
            try {
                if (isSuccess) {
                    data?.run {
                        // A successful result with another payload type or null data is ignored,
                        // and no callback fires.
                        if (this is ActivityTagResp && this.data != null) {
                            dataSet?.serviceTagList = this.data
                            callback?.reqSuccessFull(21)
                        }
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun request(params: Any?) {
        super.request(params)
        // Only the tag query is sent here. params reaches only the superclass.
        dataSource?.queryNegativeSaleTag(arrayListOf("BQ00000014"))

    }
}
