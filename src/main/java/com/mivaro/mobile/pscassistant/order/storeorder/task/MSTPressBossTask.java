/*
 * Asks the server to send a payment notice for one b2b order. The order code kept by the
 * constructor is the only request field. Every parsed response is reported as success with the
 * server's "msg" text, so the caller gets a message to show whether or not the server accepted the
 * notice. Only transport errors produce a failure.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTPressBossTask extends PSCSuningJsonTask {
    /**
     * Order code sent as "b2bOrderCode".
     */
    String b2bOrderCode;

    public MSTPressBossTask(String b2bOrderCode, String tab) {
        this.b2bOrderCode = b2bOrderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("b2bOrderCode", b2bOrderCode));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/order/noticePayment.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // The response code is not checked: a reply with an error code still yields true, with its
        // "msg" ("" if absent) as data.
        BasicNetResult result = new BasicNetResult(true, jsonObject.optString("msg"));
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport failure carries the error's message.
        return new BasicNetResult(error.getMessage());
    }
}
