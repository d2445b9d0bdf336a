/*
 * Fetches a remote constant keyed by SNLIVE_CID_SWITCH with a bodiless GET and turns it into a
 * success flag. The result succeeds only when the response holds a data object whose value string
 * equals "1". Network errors, a null response, a missing data key or a missing value all yield an
 * unsuccessful result.
 */
package com.mivaro.mobile.ebuy.snlive.sdk.task

import android.text.TextUtils
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.service.ebuy.config.SuningUrl
import org.json.JSONObject

class VideoCidSwitchTask : SuningJsonTask() {
    override fun getUrl(): String {
        return SuningUrl.SLV_SUNING_COM + "slv-web/getConstantValue/getValue.api?inputKey=${SNLIVE_CID_SWITCH}"
    }

    // GET
    override fun getMethod(): Int = 0

    override fun getRequestBody(): MutableList<NameValuePair>? = null

    override fun onNetErrorResponse(suningNetError: SuningNetError): SuningNetResult {
        return BasicNetResult(false)
    }

    override fun onNetResponse(jsonObject: JSONObject?): SuningNetResult {
        if (jsonObject?.has("data") != true) return BasicNetResult(false)
        jsonObject.optJSONObject("data")?.also {
            if (it.has("value")) {
                // Only the exact text "1" gives true; "0", an empty string or any other value
                // gives false.
                return BasicNetResult(TextUtils.equals("1", it.optString("value")))
            }
        }
        return BasicNetResult(false)
    }

    companion object {
        const val SNLIVE_CID_SWITCH = "QUERY_PLAY_CID_SWITCH"
    }
}
