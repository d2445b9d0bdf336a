/*
 * Loads the detail of one install bill by its service code, sent as the only form pair. The reply
 * is parsed into InstallServiceBasicsInfo and succeeds only on code "000000". A parsed failure
 * keeps the bean for the caller, while network errors and a null reply give a bare failed result.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallServiceBasicsInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetInstallBillDetailTask extends PSCSuningJsonTask {
    private String serviceCode;
    public MSTGetInstallBillDetailTask(String serviceCode) {
        this.serviceCode = serviceCode;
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
    public List<NameValuePair> getRequestBody() {
        // A null serviceCode is still added as a pair holding null.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("serviceCode",serviceCode));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            InstallServiceBasicsInfo resp = GsonHelper.toType(json, InstallServiceBasicsInfo.class);
            // Only the exact code "000000" counts as success; a null bean or null code fails.
            if(resp != null && "000000".equals(resp.getCode())){
                return new BasicNetResult(true, resp);
            }else{
                // resp may be null when parsing yields nothing, so callers must check the payload
                // before use.
                return new BasicNetResult(false, resp);
            }
        }
        return new BasicNetResult(false);
    }
}
