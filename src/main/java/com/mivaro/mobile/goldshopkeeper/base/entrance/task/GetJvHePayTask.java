/*
 * Sends one store code, given at construction, to the switch/getList endpoint under LSY_BOSS and
 * maps the reply into a BaseRespBean. A reply that maps to a non-null bean becomes a successful
 * BasicNetResult carrying that bean. A null mapping, a parse exception or a network error becomes
 * a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 掌柜经营界面-- 聚合支付功能
 */
public class GetJvHePayTask extends PSCSuningJsonTask {
    /**
     * Set once by the constructor and sent unchanged on every request; a null code is passed
     * through as the parameter value.
     */
    String storeCode;
    /**
     * 构造方法
     */
    public GetJvHePayTask(String code) {
        this.storeCode = code;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // The store code is the only parameter, and it is built fresh on each call from the stored
        // field.
        nvps.add(new BasicNameValuePair("storeCode", storeCode));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.LSY_BOSS).append("switch/getList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            // Success depends only on the mapping returning non-null; the bean's own status fields
            // are left for the caller to check.
            BaseRespBean serviceResp = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (serviceResp != null) {
                netResult = new BasicNetResult(true, serviceResp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // The stack trace is printed and the exception is turned into a failed result, so
            // callers never see it thrown.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
