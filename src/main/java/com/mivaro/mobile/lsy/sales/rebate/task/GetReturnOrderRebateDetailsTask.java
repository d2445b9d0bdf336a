/*
 * Fetches rebate details for a returned order item and maps the JSON reply to
 * ReturnOrderRebateDetailsData. It sends four identifiers exactly as given to one fixed endpoint.
 * Unlike the store-based tasks here, it never falls back to the selected store, so the caller must
 * supply storeCode. Success means only that the reply mapped to a non-null object.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReturnOrderRebateDetailsTask extends PSCSuningJsonTask {

    /**
     * All four identifiers are fixed at construction and never changed afterwards.
     */
    private String omsOrderNo;
    private String orderItemNo;
    private String storeCode;
    private String omsOrderItem;

    public GetReturnOrderRebateDetailsTask(String omsOrderNo, String orderItemNo, String storeCode, String omsOrderItem) {
        this.omsOrderNo = omsOrderNo;
        this.orderItemNo = orderItemNo;
        this.storeCode = storeCode;
        this.omsOrderItem = omsOrderItem;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // Each value is passed through with no blank check or default, so a null argument goes
        // into its pair as null.
        requestBody.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));
        requestBody.add(new BasicNameValuePair("orderItemNo", orderItemNo));
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("omsOrderItem", omsOrderItem));
        return requestBody;
    }

    @Override
    public String getUrl() {

        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_APP_RETURN_REBATE_IN_DDETAIL;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // A null mapping or any exception during mapping gives a failure result with no
            // payload.
            ReturnOrderRebateDetailsData data = GsonHelper.toType(jsonObject, ReturnOrderRebateDetailsData.class);
            if (data != null) {
                return new BasicNetResult(true, data);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        super.onNetErrorResponse(e);
        // Unlike the rebate activity tasks, this wraps the network error's message into the
        // result. The caller therefore receives the error's text rather than only a false flag.
        return new BasicNetResult(e.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
