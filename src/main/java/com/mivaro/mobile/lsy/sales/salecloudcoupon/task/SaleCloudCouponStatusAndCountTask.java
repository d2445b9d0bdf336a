/*
 * Fetches voucher status and counts for one member at one store. Callers set the member and store
 * through setParams, and the base task builds the request from getRequestBody and getUrl. The JSON
 * reply is parsed by Gson into a status-and-count model and wrapped in a successful result. A
 * network error, a null parse or a parsing exception each yield an unsuccessful result with no
 * data.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponStatusAndCountModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaleCloudCouponStatusAndCountTask extends PSCSuningJsonTask {
    private String memberId;
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        // The flag value is a fixed literal sent with every request, while memberId and storeCode
        // are whatever setParams last stored, so setParams has to run before the body is built.
        List<NameValuePair> parames = new ArrayList<>();
        parames.add(new BasicNameValuePair("memberId", memberId));
        parames.add(new BasicNameValuePair("storeCode", storeCode));
        parames.add(new BasicNameValuePair("flag", "1"));
        return parames;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("lsyVoucher/getLsyVoucherStatusAndCount.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first, and this override only replaces its return value
        // with a bare failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(String memberId, String storeCode) {
        this.memberId = memberId;
        this.storeCode = storeCode;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject responseJsonObject) {
        super.onNetResponse(responseJsonObject);
        BasicNetResult basicNetResult;
        try {
            // A successful result here only means Gson produced a model; the server's own status
            // inside the model is not checked.
            SaleCloudCouponStatusAndCountModel result = GsonHelper.toType(responseJsonObject, SaleCloudCouponStatusAndCountModel.class);
            if (result != null) {
                basicNetResult = new BasicNetResult(true, result);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

}
