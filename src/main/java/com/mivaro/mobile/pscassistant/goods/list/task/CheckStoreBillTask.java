/*
 * Sends the logged-in store's code to a warehouse-fee bill check and wraps the parsed DataBoolBean
 * reply in the result. Success needs code "000000". The bean is returned on failure too, so the
 * caller can inspect it.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.model.DataBoolBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckStoreBillTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parrams = new ArrayList<>();
        // The code comes from the login manager, not from SearchUtils, which the search tasks in
        // this package use for the current store.
        parrams.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return parrams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlSb = new StringBuilder(SuningUrl.LSY_BOSS).append("warehouseFeeMonth/checkStoreBill.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network failures give a failed result with no payload, so callers must not expect a
        // DataBoolBean on this path.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        if (jsonObject != null) {
            DataBoolBean dataBoolBean = GsonHelper.toType(jsonObject, DataBoolBean.class);
            if (dataBoolBean != null && "000000".equals(dataBoolBean.getCode())) {
                result = new BasicNetResult(true, dataBoolBean);
            } else {
                result = new BasicNetResult(false, dataBoolBean);
            }
        } else {
            // A null reply also fails with no payload, unlike a non-success code, which still
            // carries the bean.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
