/*
 * Saves a store's payment-type status by posting storeCode, payType, isActive and paymentAccountNo
 * to savePaymentTypeStatus.tk and parsing the reply into GsCashConfigurationStatusResp. The four
 * values are fixed when the task is built and turned into a fresh body on each getRequestBody
 * call. It shares its path with GSUnionScanPaySwitchStatusTask, which sends only the first three
 * fields and parses into BaseRespBean.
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

///修改现金收款开通状态        /cashier/savePaymentTypeStatus.tk

public class GsCashConfigurationSwitchStatusTask extends GSSuningJsonTask {
    private String storeCode;
    private String payType;
    private String isActive;
    /**
     * This fourth field is absent from GSUnionScanPaySwitchStatusTask; it goes into every body
     * this task builds, whatever value the caller passed.
     */
    private String paymentAccountNo;

    public GsCashConfigurationSwitchStatusTask(String storeCode, String payType, String isActive,
                                               String paymentAccountNo) {
        this.payType = payType;
        this.storeCode = storeCode;
        this.isActive = isActive;
        this.paymentAccountNo = paymentAccountNo;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Pairs go out as storeCode, payType, isActive, paymentAccountNo; the order in which the
        // constructor assigns the fields has no effect on this.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("payType", payType));
        list.add(new BasicNameValuePair("isActive", isActive));
        list.add(new BasicNameValuePair("paymentAccountNo", paymentAccountNo));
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
            GsCashConfigurationStatusResp bean = GsonHelper.toType(json, GsCashConfigurationStatusResp.class);
            // Unlike GsCashConfigurationStatusTask, this task does not consult isSuccess(): any
            // non-null parse is a success result, so callers must check the bean's own status.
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
