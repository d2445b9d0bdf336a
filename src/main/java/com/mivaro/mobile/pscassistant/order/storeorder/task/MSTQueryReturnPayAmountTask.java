/*
 * Asks the server how much will be refunded when a given quantity of an order item is returned at
 * a store. The three constructor values are sent as form fields, with the quantity as a string.
 * The reply counts as success only when its "code" is "000000" and Gson maps it to a non-null
 * QueryReturnPayAmountBean. Otherwise the caller receives a failure text taken from the exception,
 * the response "msg" or the transport error.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.QueryReturnPayAmountBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTQueryReturnPayAmountTask extends PSCSuningJsonTask {
    private String orderItemCode;
    private String storeCode;
    /**
     * Kept as a string and sent as is; no numeric check happens before sending.
     */
    private String quantity;

    public MSTQueryReturnPayAmountTask(String orderItemCode, String storeCode, String quantity) {
        this.orderItemCode = orderItemCode;
        this.storeCode = storeCode;
        this.quantity = quantity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("quantity", quantity));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/refund/queryReturnPayAmount.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Read before the try; optString gives "" for a missing code, so the success branch is
        // skipped.
        String code = jsonObject.optString("code");
        try {
            if ("000000".equals(code)) {
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                QueryReturnPayAmountBean bean = gson.fromJson(jsonObject.toString(), QueryReturnPayAmountBean.class);
                // A null bean falls through to the "msg" result below instead of returning
                // success.
                if (bean != null) {
                    return new BasicNetResult(true, bean);
                }
            }
        } catch (Exception e) {
            // Unlike the other failure paths, a parsing failure reports the exception's own text
            // instead of the server's "msg".
            return new BasicNetResult(e.toString());
        }
        // Covers both a non-success code and a null bean, returning the server's "msg", or "" when
        // it is absent.
        return new BasicNetResult(jsonObject.optString("msg"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

}
