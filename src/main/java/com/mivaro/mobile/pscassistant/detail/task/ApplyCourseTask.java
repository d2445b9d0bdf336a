/*
 * Sends a store code, a commodity code and a distributor code as a POST to the
 * goods/applyCourse.tk endpoint under the study base URL. It turns the reply into a success or
 * failure result: success only when the JSON maps to a BaseRespBean, and failure on any network
 * error, a null mapping or a parse exception.
 */
package com.mivaro.mobile.pscassistant.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * [教学用品提报]
 */
public class ApplyCourseTask extends LsyBaseSuningJsonTask {
    /**
     * These fields are set once in the constructor and sent unchanged as request parameters.
     */
    private String storeCode;
    private String snCmmdtyCode;
    private String distributorCode;

    public ApplyCourseTask(String storeCode, String snCmmdtyCode, String distributorCode) {
        this.storeCode = storeCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode", storeCode));
        parameters.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        parameters.add(new BasicNameValuePair("distributorCode", distributorCode));
        return parameters;
    }

    @Override
    public String getUrl() {
        // The path is appended directly to the base, so BASE_URL_LSY_STUDY must already end with
        // the separator.
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        return sb.append("goods/applyCourse.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler runs first, and then a failure result with no payload is
        // returned.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // An exception while mapping is caught below, so callers always receive a result and
            // never a thrown error.
            BaseRespBean resp = GsonHelper.toType(json, BaseRespBean.class);
            // A null bean counts as failure. Whenever the mapping succeeds the result is a
            // success, whatever fields the bean holds.
            if (resp != null) {
                return new BasicNetResult(true, resp);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    /**
     * The constant 1 selects POST, as the comment below notes, while the other tasks in this
     * package return 0 for GET.
     */
    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
