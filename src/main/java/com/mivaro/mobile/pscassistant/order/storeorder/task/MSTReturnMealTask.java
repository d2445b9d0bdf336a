/*
 * Loads the unpaid-return page data for a b2b order item at a store. The store code, order code
 * and item code from the constructor are sent as form fields. A reply whose "code" equals "000000"
 * is parsed by Gson into ReturnMealQureyBean and returned as success. Any other code, a null bean
 * or a parsing exception leads to a failure carrying the server's "msg"; a transport error gives
 * one carrying the error message.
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
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnMealQureyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTReturnMealTask extends PSCSuningJsonTask {
    /**
     * Set once in the constructor and sent unchanged; the body lists them in the order store,
     * order, item.
     */
    private String orderCode;
    private String storeCode;
    private String orderItemCode;


    public MSTReturnMealTask(String orderCode, String storeCode, String orderItemCode) {
        this.orderCode = orderCode;
        this.storeCode = storeCode;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("orderCode", orderCode));
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/refund/getB2bUnpaidReturnPage.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // optString gives "" for a missing code, which fails the comparison below.
        String code = jsonObject.optString("code");
        try {
            if ("000000".equals(code)) {
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                ReturnMealQureyBean bean = gson.fromJson(jsonObject.toString(), ReturnMealQureyBean.class);
                if (bean != null) {
                    return new BasicNetResult(true, bean);
                }
            }
        } catch (Exception e) {

        }
        // Parse exceptions end here as well, because the catch above is empty, so the caller sees
        // the server's "msg" rather than the exception text.
        return new BasicNetResult(jsonObject.optString("msg"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport failure carries the error's message.
        return new BasicNetResult(error.getMessage());
    }

}
