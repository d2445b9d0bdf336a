/*
 * Looks up one store's payment-type settings by sending storeCode and payType to
 * getPaymentTypeInfo.tk and parsing the reply into GsCashConfigurationStatusResp. Both values are
 * fixed at construction and rebuilt into a two-entry body on every getRequestBody call. A reply
 * counts as success only when it parses and its isSuccess() returns true.
 * GsCashConfigurationSwitchStatusTask reuses the same response bean but checks only that it
 * parses.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

///查询现金收款开通状态         /cashier/getPaymentTypeInfo.tk

public class GsCashConfigurationStatusTask extends GSSuningJsonTask {
    private String storeCode;
    private String payType;

    /**
     * Arguments are stored as passed and sent unchanged under the keys storeCode and payType.
     */
    public GsCashConfigurationStatusTask(String storeCode, String payType) {
        this.payType = payType;
        this.storeCode = storeCode;
    }


    @Override
    public int getMethod() {
        // Method code 0, as in GSGetUnionScanPayInfoTask; the tasks that save status use 1.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("payType", payType));
        return list;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/getPaymentTypeInfo.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            GsCashConfigurationStatusResp bean = GsonHelper.toType(json, GsCashConfigurationStatusResp.class);
            if (bean!=null ) {
                // A reply that parses but is not successful is reported as a failure without the
                // bean, so any server message it held does not reach the result.
                if (bean.isSuccess())
                    result = new BasicNetResult(true, bean);
                else result = new BasicNetResult(false);
            }
            else result = new BasicNetResult(false);
        } catch (Exception e) {
            result = new BasicNetResult(false);
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        result = new BasicNetResult(false);
        return result;
    }
}
