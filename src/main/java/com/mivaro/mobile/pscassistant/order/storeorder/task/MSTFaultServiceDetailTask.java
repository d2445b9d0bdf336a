/*
 * Fetches the details of one repair service order. It sends the logged-in store's ID with the item
 * and service codes, and on a "000000" reply parses only the data object into FaultBillDetailInfo.
 * Another code, a missing or malformed data field, or a null bean each end in a result built from
 * the reply's msg text. Network failures give one built from the error message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FaultBillDetailInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTFaultServiceDetailTask extends PSCSuningJsonTask {

    private String serviceCode;
    private String orderItemCode;

    /**
     * Both codes are stored as given and sent unchanged as the serviceCode and orderItemCode
     * parameters.
     */
    public MSTFaultServiceDetailTask(String serviceCode, String orderItemCode) {
        this.serviceCode = serviceCode;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store ID is read at request time from MSTLoginManager, not captured in the
        // constructor.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        params.add(new BasicNameValuePair("serviceCode", serviceCode));
        SuningLog.e("", "getRequestBody: "+ params);
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.e("tag", "onNetResponse: "+ json);
        String code = json.optString("code");
        try {
            if("000000".equals(code)){
                // JSONObject.get throws when data is absent, and a Gson failure also throws; the
                // empty catch swallows both, so the msg fallback is used.
                FaultBillDetailInfo bean = new GsonBuilder().create().fromJson(json.get("data").toString(), FaultBillDetailInfo.class);
                if(bean!=null){
                    return new BasicNetResult(true, bean);
                }
            }
        } catch (Exception e){
        }
        // Shared exit for every non-success path, including a "000000" reply whose data could not
        // be parsed.
        return new BasicNetResult(json.optString("msg"));
    }
}
