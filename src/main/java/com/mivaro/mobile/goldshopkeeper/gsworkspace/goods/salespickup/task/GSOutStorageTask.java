/*
 * Submits an outbound stock record to the inventory/out save endpoint. The constructor captures
 * store code, outInId, creating user, imei and remark, and getRequestBody sends all five as
 * name-value pairs. onNetResponse parses the reply into a BaseRespBean. Unlike the order-detail
 * tasks, the store code comes from the caller rather than the login manager, and the request
 * method differs. Network errors and parse failures return a failure result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSOutStorageTask extends GSSuningJsonTask {
    /**
     * All five values are fixed at construction and sent exactly as given; nothing here validates,
     * trims or checks them for null.
     */
    private String storeCode, outInId, createUser, imei, remark;

    public GSOutStorageTask(String storeCode, String outInId, String createUser, String imei, String remark) {
        this.storeCode = storeCode;
        this.outInId = outInId;
        this.createUser = createUser;
        this.imei = imei;
        this.remark = remark;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("outInId", outInId));
        params.add(new BasicNameValuePair("createUser", createUser));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("remark", remark));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlSb.append("inventory/out/saveOutStock.tk");
        return urlSb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; its return value is discarded in favour of a
        // failure carrying no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            // Success here means only that the reply parsed into a bean; whatever the server
            // reports inside BaseRespBean is left for the caller to inspect before treating the
            // save as done.
            BaseRespBean resp = GsonHelper.toType(json, BaseRespBean.class);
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
        // POST
        return 1;
    }
}
