/*
 * Request for the list of receipt types shown as filter tags. It sends no parameters. Like the
 * list request, it wraps a reply whose code is "000000" as a successful result carrying the parsed
 * response, and anything else, including a conversion exception, as an unsuccessful one.
 */
package com.mivaro.mobile.user.receipt.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.receipt.bean.ReceiptTypeResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReceiptTypeTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new empty list on each call, since the filter request takes no arguments.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_RECEIPT_URL + InterfaceURL.PSC_RECEIPT_GET_RECEIPT_FILTER;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            // The whole reply object is converted, so the check below reads the code field of the
            // converted ReceiptTypeResponse.
            ReceiptTypeResponse resp = GsonHelper.toType(response, ReceiptTypeResponse.class);
            if (resp != null &&
                    TextUtils.equals("000000", resp.getCode())) {
                result = new BasicNetResult(true, resp);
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
