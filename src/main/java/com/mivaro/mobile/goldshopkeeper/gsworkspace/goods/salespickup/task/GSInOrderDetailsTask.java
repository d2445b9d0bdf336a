/*
 * Fetches the detail of one order from the purchase refund-order-detail endpoint. The constructor
 * stores the id, and getRequestBody sends it as outInId along with the current store code. getUrl
 * appends the endpoint path to the shared base URL. onNetResponse turns the JSON reply into a
 * GSSaleDeliveryDetailBeanReq wrapped in a success result. Network errors and unparseable replies
 * both end as a failure result with no payload, so callers only need the success flag to know
 * whether a bean is present.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSInOrderDetailsTask extends GSSuningJsonTask {

    /**
     * Sent as outInId; set once by the constructor and never changed afterwards.
     */
    private String orderId;

    public GSInOrderDetailsTask(String id) {
        this.orderId = id;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("outInId", orderId));
        // The store code is read from the login manager each time the body is built, not at
        // construction, so it reflects whichever store is logged in when the request goes out.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlSb.append("purchase/getRefundOrderDetail.tk");
        return urlSb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; its return value is discarded and replaced by a
        // plain failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            GSSaleDeliveryDetailBeanReq resp = GsonHelper.toType(json, GSSaleDeliveryDetailBeanReq.class);
            if (resp != null) {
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

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
