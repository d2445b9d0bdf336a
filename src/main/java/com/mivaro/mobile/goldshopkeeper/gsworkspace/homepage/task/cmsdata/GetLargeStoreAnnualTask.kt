/*
 * Fetches the large-store annual task data for the home page through BaseTask and converts the
 * reply itself: the JSON reply is turned into LargeStoreAnnualBean with Gson, and success or
 * failure is wrapped in BasicNetResult. Params must be set before the body is read.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata

import com.google.gson.GsonBuilder
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.LargeStoreAnnualBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import org.json.JSONObject

/**
 * 首页
 */
class GetLargeStoreAnnualTask : BaseTask() {

    lateinit var params: List<NameValuePair>

    override fun getRequestBody(): List<NameValuePair> {
        return params
    }

    override fun getUrl(): String {
        return "${SuningUrl.LSY_BOSS}largeStoreSubsidy/homePageLargeStoreAnnualTask.tk"
    }


    override fun onNetErrorResponse(error: SuningNetError?): SuningNetResult {
        super.onNetErrorResponse(error)
        // A null error gives a failed result whose message is null.
        return BasicNetResult(false, error?.message)
    }

    override fun getMethod(): Int {
        return 0
    }

    override fun onNetResponse(response: JSONObject?): SuningNetResult {
        super.onNetResponse(response)
        // A new Gson instance is built for each response.
        val gson = GsonBuilder().create()
        val mLargeStoreAnnualBean =
                gson.fromJson(response.toString(), LargeStoreAnnualBean::class.java)
        return if (mLargeStoreAnnualBean != null) {
            BasicNetResult(true, mLargeStoreAnnualBean)
        } else {
            BasicNetResult(false)
        }

    }

}
