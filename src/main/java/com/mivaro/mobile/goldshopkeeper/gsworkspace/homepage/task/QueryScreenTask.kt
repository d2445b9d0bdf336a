/*
 * Request task for the member screen-query path, parsing replies into QueryScreenBean; callers set
 * params, which is returned unchanged as the body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask

class QueryScreenTask : LsyBaseSuningJsonTask<QueryScreenBean>() {

    /**
     * Lateinit, so it must be set before getRequestBody runs or Kotlin throws.
     */
    lateinit var params: List<NameValuePair>

    override fun getRequestBody(): List<NameValuePair> {
        return params
    }

    override fun getMethod(): Int {
        return 0
    }

    override fun getUrl(): String {
        return "${SuningUrl.LSY_BOSS}srcskf/member/queryScreen.tk"
    }

}
