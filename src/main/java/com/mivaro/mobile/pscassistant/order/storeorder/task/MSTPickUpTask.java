/*
 * Confirms that an order item has left the warehouse by sending its item id and the logged-in
 * store's code to the confirm-out-warehouse endpoint. The network layer reads the request through
 * getRequestBody, getUrl and getMethod. It then passes the server's JSON to onNetResponse, or a
 * transport failure to onNetErrorResponse, and each turns it into a BasicNetResult for the caller.
 * Success requires the response "code" to equal "000000".
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTPickUpTask extends PSCSuningJsonTask {
    /**
     * Item id sent as "outItemId"; it is set once, in the constructor.
     */
    private String outItemId;

    public MSTPickUpTask(String outItemId) {
        this.outItemId = outItemId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("outItemId", outItemId));
        // The store code is read from the login manager when the body is built, not when the task
        // is constructed, so it reflects the login at send time.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/saleOut/confirmOutWarehouse.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // optString yields "" when "code" is absent, so a response without a code counts as
            // failure.
            if ("000000".equals(jsonObject.optString("code"))) {
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                // The whole response is parsed into the shared base bean, which becomes the
                // success result's data.
                BaseRespBean respBean = gson.fromJson(jsonObject.toString(), BaseRespBean.class);
                return new BasicNetResult(true, respBean);
            }
        } catch (Exception e) {

        }
        // Reached both on a non-success code and when Gson parsing throws; either way the server's
        // "msg" ("" if absent) is what the caller receives.
        return new BasicNetResult(jsonObject.optString("msg"));

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport errors are reported as failure carrying the error's message.
        return new BasicNetResult(false, error.getMessage());
    }
}
