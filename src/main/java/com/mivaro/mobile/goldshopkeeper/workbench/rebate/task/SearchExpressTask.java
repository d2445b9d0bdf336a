/*
 * Looks up express companies by a typed name and turns the JSON reply into a pass/fail net result.
 * getRequestBody, getUrl and getMethod describe the request: the name goes as the single
 * "expressName" parameter to the getCompanysByName path under the base URL. The reply then reaches
 * one of two callbacks. A transport error always gives a failed result with no data. A response is
 * parsed into ExpressSearchRespBean and returned as a successful result only when its code is
 * "000000".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressSearchRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 快递公司搜索
 *
 */
public class SearchExpressTask extends GSSuningJsonTask {

    /**
     * 物流公司名
     */
    private String expressName;

    public SearchExpressTask(String expressName) {
        this.expressName = expressName;
    }

    /**
     * The name is sent exactly as given to the constructor, with no trimming; a null or empty name
     * is not rejected here.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("expressName", expressName));
        return parameter;
    }

    @Override
    public String getUrl() {
        // The path is appended directly with no separator, so the base constant must end in a
        // slash for the address to be well formed.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        sb.append("logistics/express/getCompanysByName.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        // The base handling runs first, then the failure is reported as a result carrying no
        // payload, so callers cannot tell this apart from a bad reply.
        super.onNetErrorResponse(volleyError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Every way of failing gives the same data-less false result: a bean that cannot be built,
        // a code other than "000000", or an exception while parsing.
        super.onNetResponse(response);
        try {
            ExpressSearchRespBean result
                    = GsonHelper.toType(response, ExpressSearchRespBean.class);
            if (result != null) {
                // TextUtils.equals is null-safe, so a reply without a code is treated as a failure
                // rather than throwing.
                if (TextUtils.equals(result.getCode(), "000000")) {
                    return new BasicNetResult(true, result);
                } else {
                    return new BasicNetResult(false);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
