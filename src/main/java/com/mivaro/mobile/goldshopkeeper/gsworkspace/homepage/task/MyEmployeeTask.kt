/*
 * Builds the request for the employee list path and types its parsed reply as EmployeeBean; the
 * base task reads the body, URL and method code from these overrides.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask

class MyEmployeeTask : LsyBaseSuningJsonTask<EmployeeBean>() {
    /**
     * Assign before the task sends; reading it while unset throws.
     */
    lateinit var params: List<NameValuePair>

    override fun getRequestBody(): List<NameValuePair> {
        return params
    }

    override fun getUrl(): String {
        return "${SuningUrl.LSY_BOSS}member/myEmployees.tk"
    }


    override fun getMethod(): Int {
        return 0
    }
}
