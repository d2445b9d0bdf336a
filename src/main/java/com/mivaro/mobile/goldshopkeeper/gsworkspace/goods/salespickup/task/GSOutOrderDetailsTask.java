/*
 * Fetches the detail of one sale order from the inventory/out sale-order-detail endpoint. It uses
 * the same request parameters and reply bean as GSInOrderDetailsTask and differs only in the
 * endpoint path. The constructor stores the id, and getRequestBody pairs it as outInId with the
 * current store code. onNetResponse parses the JSON into a GSSaleDeliveryDetailBeanReq and returns
 * it in a success result. Network errors, null parses and parse exceptions all yield a failure
 * result without a payload.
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

public class GSOutOrderDetailsTask extends GSSuningJsonTask {

    /**
     * Sent as outInId; fixed by the constructor.
     */
    private String orderId;

    public GSOutOrderDetailsTask(String id) {
        this.orderId = id;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("outInId", orderId));
        // The store code is looked up on every call rather than captured when the task is created,
        // so it follows the login state at request time.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlSb.append("inventory/out/getSaleOrderDetail.tk");
        return urlSb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class processes the error first; whatever it returns is ignored in favour of a
        // payload-free failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            // Success means only that parsing produced a non-null bean; the detail contents are
            // not checked here.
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
