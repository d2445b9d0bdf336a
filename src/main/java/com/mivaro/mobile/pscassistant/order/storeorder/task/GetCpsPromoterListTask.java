/*
 * Network task that fetches the CPS promoter list for a store. The only parameter is storeCode,
 * which falls back to the logged-in store when none is given. The reply is converted into a
 * CpsPromoterRespBean through GsonHelper. Transport errors keep their message, and conversion
 * errors give a failed result.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsPromoterRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCpsPromoterListTask extends PSCSuningJsonTask {

    /**
     * The constructor always replaces this empty default, even with null.
     */
    private String storeCode = "";

    public GetCpsPromoterListTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> mParams = new ArrayList<>();
        // Null or empty means the store from MSTLoginManager.getStoreID() is used instead.
        if(!TextUtils.isEmpty(storeCode)) {
            mParams.add(new BasicNameValuePair("storeCode", storeCode));
        } else {
            mParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        }
        return mParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/cpsOrder/getCpsPromoterList.tk")
                .toString();
    }

    @Override
    public int getMethod() {
        // Method code 0, the same as GetCpsOrderListTask.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Returns a result carrying the error message once the base class has seen the error.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            // If conversion throws, the exception is printed and a failed result without data is
            // returned.
            CpsPromoterRespBean resp = GsonHelper.toType(json, CpsPromoterRespBean.class);
            result = new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
