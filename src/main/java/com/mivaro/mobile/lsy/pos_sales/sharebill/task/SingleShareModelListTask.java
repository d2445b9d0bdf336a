/*
 * Posts a tag type and a tag to singleProductTemplates.tk and maps the reply into a
 * SingleProductTemplatesBean. The two values given to the constructor are the only caller inputs,
 * and no store code is sent. getMethod returns 1 here, while the paged list tasks return 0.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleProductTemplatesBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SingleShareModelListTask extends PSCSuningJsonTask {

    private String tagCode;
    private String tagTypeCode;

    /**
     * Arguments come as (tagTypeCode, tagCode), the reverse of the field order above. Both are
     * Strings, so a swapped call still compiles and sends each value under the wrong key.
     */
    public SingleShareModelListTask(String tagTypeCode, String tagCode) {
        this.tagTypeCode = tagTypeCode;
        this.tagCode = tagCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // motherSetSeriesCode is always included, with an empty value.
        params.add(new BasicNameValuePair("motherSetSeriesCode", ""));
        params.add(new BasicNameValuePair("tagTypeCode", tagTypeCode));
        params.add(new BasicNameValuePair("tagCode", tagCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/singleProductTemplates.tk");
        return stringBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // The failure result keeps the error's message for the caller.
        result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            SingleProductTemplatesBean bean = gson.fromJson(response.toString(), SingleProductTemplatesBean.class);
            // A bean whose code is "000000" is wrapped as success. Any other code, including null,
            // yields a failure with no bean and no message.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            // Malformed JSON or a mapping exception lands here and is reported as the same plain
            // failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
