/*
 * Changes a store's payment-type activation by posting storeCode, payType and isActive to
 * savePaymentTypeStatus.tk and mapping the reply onto BaseRespBean. All three values are fixed in
 * the constructor and turned into a new three-entry body on each getRequestBody call.
 * GsCashConfigurationSwitchStatusTask posts to the same path with an extra paymentAccountNo field
 * and parses into a different bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

///修改银联扫码开通状态        /cashier/savePaymentTypeStatus.tk

public class GSUnionScanPaySwitchStatusTask extends GSSuningJsonTask {
    private String storeCode;
    private String payType;
    /**
     * isActive is a String and is sent exactly as passed; this class applies no format to it.
     */
    private String isActive;

    public GSUnionScanPaySwitchStatusTask(String storeCode, String payType, String isActive) {
        this.payType = payType;
        this.storeCode = storeCode;
        this.isActive = isActive;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Pairs go out in the order storeCode, payType, isActive; because each call builds a fresh
        // list, no stale or duplicate entries carry over.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("payType", payType));
        list.add(new BasicNameValuePair("isActive", isActive));
        return list;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/savePaymentTypeStatus.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            BaseRespBean bean = GsonHelper.toType(json, BaseRespBean.class);
            // Only the parse is checked: a bean that parses is a success even if the server
            // refused the change, so callers must inspect the bean.
            if (bean!=null )
                result = new BasicNetResult(true, bean);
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
