/*
 * Queries the unionScanPay getInfo endpoint for one store and returns the parsed
 * GSUnionScanPayInfoResp. The store code is fixed at construction and rebuilt into a one-entry
 * body each time getRequestBody runs, so no setter call is needed before use. Unlike the submit
 * tasks, a reply counts as success only when it both parses and reports isSuccess().
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSUnionScanPayInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//查询银联扫码开通状态        /cashier/unionScanPay/getInfo.tk

public class GSGetUnionScanPayInfoTask extends GSSuningJsonTask {
    private String storeCode;

    /**
     * The store code is kept as passed and sent unchanged under the key storeCode.
     */
    public GSGetUnionScanPayInfoTask(String storeCode) {
        super();
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on each call, so repeated calls never pile up duplicate storeCode
        // entries.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/unionScanPay/getInfo.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            GSUnionScanPayInfoResp bean = GsonHelper.toType(json, GSUnionScanPayInfoResp.class);
            if (bean!=null ) {
                // A parsed reply whose isSuccess() is false becomes a failure without the bean, so
                // callers cannot read its contents from the result.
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
