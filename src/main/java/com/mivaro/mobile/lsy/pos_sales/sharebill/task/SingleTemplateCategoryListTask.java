/*
 * Loads the single-product template catalogue from templatesCatalogue.tk, sending no parameters.
 * On a "000000" reply it returns the mapped SingleTemplateCategoryBean, and otherwise it returns a
 * failure.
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleTemplateCategoryBean;

import java.util.List;

import org.json.JSONObject;

public class SingleTemplateCategoryListTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        // Returns 1 even though no body is supplied. ShareModelTemplateListTask, which also has no
        // parameters, returns 0.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/templatesCatalogue.tk");
        return stringBuilder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are supplied: null is returned rather than an empty list.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // The network error's message is passed into the failed result.
        result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            SingleTemplateCategoryBean bean = gson.fromJson(response.toString(), SingleTemplateCategoryBean.class);
            // Only the exact code "000000" counts as success. A null or different code gives a
            // failure that carries neither bean nor message.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            // Exceptions during mapping are printed and reported as a plain failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
