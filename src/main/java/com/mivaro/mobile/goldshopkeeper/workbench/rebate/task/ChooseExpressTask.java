/*
 * Describes a GET request with no parameters for the express-company list and converts its JSON
 * reply into a result. The URL is the shared base URL plus a fixed path, and the body is always
 * empty. The reply counts as success only when it parses into an ExpressRespBean whose code equals
 * "000000". A network error, a null parse, an exception or any other code produces a failed result
 * with no data attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChooseExpressTask extends GSSuningJsonTask {

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new empty list is built on each call, so the request carries no parameters.
        List<NameValuePair> list = new ArrayList<>();
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("logistics/express/getCompanys.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike the tasks that pass error.getMessage(), this one drops the error text and returns
        // only a failure flag.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            ExpressRespBean expressRespBean = GsonHelper.toType(json, ExpressRespBean.class);
            if (expressRespBean != null) {
                // TextUtils.equals accepts null, so a bean with no code gives false and falls
                // through to the failure result.
                if (TextUtils.equals(expressRespBean.getCode(), "000000")) {
                    return new BasicNetResult(true, expressRespBean);
                }
                return new BasicNetResult(false);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
