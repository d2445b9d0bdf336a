/*
 * Fetches the available pay types from a webmaster endpoint under the LSY_BOSS base URL and parses
 * the reply into PayTypesBean. The request sends no parameters. Any reply that parses to a
 * non-null bean is reported as a success, so the presenter's case 23 decides on bean.getData()
 * whether there is anything to show.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PayTypesBean;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 支付方式任务
 */
public class GetPayTypesTask extends BaseTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // No request parameters are supplied for this query.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS);
        urlBuilder.append("webmaster/receivingReconciliation/getPayTypes.tk");
        return urlBuilder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorResp) {
        super.onNetErrorResponse(errorResp);
        // A failed result with the error's message, which the presenter shows as a toast before
        // loadError.
        return new BasicNetResult(false, errorResp.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // A parse exception falls to the catch below and gives a failure with no message.
            PayTypesBean bean = new GsonBuilder().create().fromJson(response.toString(), PayTypesBean.class);
            if (bean != null) {
                // Marked successful whatever the response's own status; the presenter tests the
                // inner data instead.
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
