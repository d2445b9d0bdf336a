/*
 * Request task for the return-visit analysis path whose reply is parsed into
 * ReturnVisitAnalysisBean; its body is exactly the params list the caller supplies.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.ReturnVisitAnalysisBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask

class ReturnVisitAnalysisTask : LsyBaseSuningJsonTask<ReturnVisitAnalysisBean>() {

    lateinit var params: List<NameValuePair>

    override fun getRequestBody(): List<NameValuePair> {
        return params
    }

    override fun getUrl(): String {
        return "${SuningUrl.LSY_BOSS}member/returnVisitAnalysis.tk"
    }


    /**
     * Returns the same method code 0 as the sibling tasks in this package.
     */
    override fun getMethod(): Int {
        return 0
    }

}
