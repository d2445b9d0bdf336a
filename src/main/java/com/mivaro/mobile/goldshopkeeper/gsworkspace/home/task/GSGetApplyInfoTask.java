/*
 * Fetches the authorization details of one application by its applyId and turns the JSON reply
 * into a GSApplyInfoBean wrapped in a BasicNetResult. The caller sets applyId through setApplyId
 * before the task runs, because getRequestBody reads the field each time it builds the parameters.
 * Network errors and failed parsing both end in a failed result with no payload, so callers only
 * need to check the success flag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:获取申请信息
 *
 */
public class GSGetApplyInfoTask extends GSSuningJsonTask {
    /**
     * Unset until setApplyId is called; if the body is built before that, the applyId pair carries
     * null.
     */
    private String applyId;

    /**
     * 拼接请求串
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, so the body always reflects the current applyId.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("applyId", applyId));
        return params;
    }

    public String getApplyId() {
        return applyId;
    }

    /**
     * 拼接接口URL
     */
    @Override
    public String getUrl() {
        // The path already starts with a slash and is appended to the base constant as is.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append
                ("/pos-cart/cloudCartOne/queryAuthInfo.tk");
        return urlBuffer.toString();
    }

    /**
     * MCS网络请求错误返回
     *
     * @param error 错误
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, then the error is reduced to a plain failure result.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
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
            // A null result from the parser and any thrown exception both lead to a failed result;
            // only a non-null bean is returned as success.
            GSApplyInfoBean resp = GsonHelper.toType(json, GSApplyInfoBean.class);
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
