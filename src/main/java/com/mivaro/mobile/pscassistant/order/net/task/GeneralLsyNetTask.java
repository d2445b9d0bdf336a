/*
 * Adapts a NetParams to the task base class, so one task type serves every request. The URL, body
 * and method are read straight from the params, and the JSON reply is converted into an instance
 * of the params' response class. onNetResponse first reports the response for statistics. It then
 * wraps the parsed bean in a successful result, or returns a failed result when conversion yields
 * null or throws.
 */
package com.mivaro.mobile.pscassistant.order.net.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.network.LsySuningTaskBiz;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.net.params.NetParams;

import java.util.List;

import org.json.JSONObject;

/**
 * 通用网络请求任务
 */
public class GeneralLsyNetTask extends LsySuningJsonTask<BaseRespBean> {
    private NetParams params;

    public GeneralLsyNetTask(NetParams params) {
        this.params = params;
    }

    /**
     * Any value other than 0, e.g. 2 or -1, collapses to 1, so only these two codes reach the base
     * class.
     */
    @Override
    public int getMethod() {
        // 0 为 GET，其余均按 POST 处理
        return params.getMethodType() == 0 ? 0 : 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params.getRequestBody();
    }

    @Override
    public String getUrl() {
        return params.getUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Statistics are recorded before parsing, so replies that later fail to convert are still
        // reported as successful responses.
        LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(response, getUrl(), getRequestBody(), getClass()
                .getName());
        SuningNetResult result = null;
        try {
            // Any exception from the conversion is caught below, so a malformed reply produces a
            // failed result instead of propagating to the caller.
            Object request = GsonHelper.toType(response, params.getRespClz());
            if (request != null) {
                result = new BasicNetResult(true, request);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            result = new BasicNetResult(false);
            e.printStackTrace();
        }

        return result;
    }
}
