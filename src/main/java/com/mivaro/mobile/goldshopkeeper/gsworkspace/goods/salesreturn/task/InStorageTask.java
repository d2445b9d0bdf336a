/*
 * Builds the request that stocks in one sales-return record. The constructor fixes the store code,
 * record id, imei and remark, and getRequestBody sends them as four name-value pairs with method
 * code 1. A JSON response is parsed into a generic BaseRespBean inside a successful result. A
 * network error, a null parse or a parse exception gives a failed result instead.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.task;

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

/**
 * <p>Description:入库</p>
 */

public class InStorageTask extends GSSuningJsonTask {
    private String storeCode;
    private String outInId;
    private String imei;
    private String remark;

    /**
     * There are no setters, so each submission with different values needs a new task.
     */
    public InStorageTask(String storeCode, String outInId, String userCode, String imei, String remark) {
        this.storeCode = storeCode;
        this.outInId = outInId;
        this.imei = imei;
        this.remark = remark;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a fresh list on every call, always in the order storeCode, outInId, imei, remark.
        // A null value is passed into its pair as it is.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("outInId", outInId));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("remark", remark));
        return params;
    }

    @Override
    public int getMethod() {
        // Method code 1, which differs from the 0 that GSInStockListTask reports.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Appends the stock-in path to the same base URL that the list request uses.
        return buffer.append("inventory/in/saveInStockRefund.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base handling, every network error becomes a failed result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // Success here means only that the JSON parsed into a BaseRespBean; this task does not
            // check the response's own code, so a business failure still comes back as a
            // successful result.
            BaseRespBean resp = GsonHelper.toType(jsonObject, BaseRespBean.class);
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
}
