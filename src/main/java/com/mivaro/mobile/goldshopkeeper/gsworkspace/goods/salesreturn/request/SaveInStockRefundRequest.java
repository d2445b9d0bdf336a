/*
 * Submits a stock-in refund for one store record to the inventory service and reports whether the
 * reply parsed into a BaseRespBean. All values are fixed at construction, and getRequestBody
 * rebuilds the name-value pairs from those fields on each call. A successful result only means the
 * JSON converted into a non-null bean; the bean's own content is not checked here. Network errors
 * become a failed result without payload, matching the parse-failure case.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.UrlConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaveInStockRefundRequest extends SignedJsonTask {

    private String storeCode;
    private String outInId;
    private String orderNo;
    private String imei;
    private String remark;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);

    }

    /**
     * Arguments are stored as given with no null or empty checks, so a null value goes straight
     * into its body pair.
     */
    public SaveInStockRefundRequest(String storeCode, String outInId, String orderNo, String imei, String remark) {
        this.storeCode = storeCode;
        this.outInId = outInId;
        this.orderNo = orderNo;
        this.imei = imei;
        this.remark = remark;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(UrlConfig.BASE_URL);
        sb.append("/inventory/in/saveInStockRefund.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list on every call, so repeated calls never share or pile up entries.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("outInId", outInId));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("remark", remark));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // Base handling runs first, but the returned result depends only on the Gson conversion
        // below.
        super.handleResponse(response);
        SuningNetResult result;
        try {
            BaseRespBean resp  = GsonHelper.toType(response, BaseRespBean.class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            // Any exception from the conversion is logged and turned into a failure result, so
            // callers never see it thrown from this method.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Base error handling still runs and its return value is discarded; a payload-less failure
        // is returned so callers treat both failure paths alike.
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }
}
