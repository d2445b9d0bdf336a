/*
 * Fetches the share-bill template category list from the getTemplateCategory.tk path under
 * LSY_BOSS, sending no parameters. getMethod, getUrl and getRequestBody describe the request to
 * the base task. onNetResponse or onNetErrorResponse then turns the reply into a BasicNetResult
 * for the caller.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelCategoryBean;

import java.util.List;

import org.json.JSONObject;

public class ShareModelTemplateListTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/getTemplateCategory.tk");
        return stringBuilder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are supplied, and null is returned here rather than an empty list.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // The failure result carries the network error's message, so the caller can report why the
        // request failed.
        result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            ShareBillModelCategoryBean bean = gson.fromJson(response.toString(), ShareBillModelCategoryBean.class);
            // Success requires the parsed code to equal "000000", and the whole bean then travels
            // in the result. A reply with any other code, or with no code field, gives a failure
            // with no message.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            e.printStackTrace();
            // A parse failure is also reported as a failure with no message, so callers cannot
            // tell it apart from a non-success code.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
