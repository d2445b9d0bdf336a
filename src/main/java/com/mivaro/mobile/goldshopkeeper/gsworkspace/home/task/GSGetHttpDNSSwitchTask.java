/*
 * Reads the HTTP DNS switch setting from the server and hands back a GSHttpDNSSwitchResp inside a
 * BasicNetResult. The request has no parameters, so the task can be created and run without any
 * setup. Success needs both a reply and a non-null parsed bean; a network error or a parsing
 * failure yields a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHttpDNSSwitchResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description:获取httpdns接口开关
 *
 */
public class GSGetHttpDNSSwitchTask extends GSSuningJsonTask {

    /**
     * 拼接请求串
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        // The body is empty because the request takes no parameters; a fresh list is returned on
        // each call.
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    /**
     * 拼接接口URL
     */
    @Override
    public String getUrl() {
        // The path is joined without a separator, so the final URL depends on how the base
        // constant ends.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/switchSet/httpdns.do");
        return urlBuffer.toString();
    }

    /**
     * MCS网络请求错误返回
     *
     * @param error 错误
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Lets the base class process the error before reporting failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * MCS网络请求成功返回
     *
     * @param json 返回的json数据
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            // Exceptions from parsing are caught here, so a malformed reply never escapes
            // onNetResponse; it becomes a failed result instead.
            GSHttpDNSSwitchResp resp = GsonHelper.toType(json, GSHttpDNSSwitchResp.class);
            if (null != resp) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
