/*
 * Submits an authorize or cancel decision for a loss-report application, posting applyId and
 * authStatus, and parses the reply into a BaseRespBean wrapped in a BasicNetResult. setApplyId and
 * setType must both run before the request is built, since the body is made from those fields at
 * call time. getMethod returns 1 here, and both the success and error paths skip the superclass
 * handlers. The body matches GSSubmitAuthorizeTask's; the URL differs only in having no leading
 * slash on the path.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:报损单据 授权和取消授权
 *
 */
public class GSSubmitLossAuthorizeTask extends GSSuningJsonTask {
    private String applyId;

    /**
     * Goes out as authStatus; whatever string was last set is sent unchanged.
     */
    private String type;

    public String getApplyId() {
        return applyId;
    }

    /**
     * 拼接请求串
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        // A field that was never set goes out as a pair with a null value.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("applyId", applyId));
        params.add(new BasicNameValuePair("authStatus", type));
        return params;
    }

    public String getType() {
        return type;
    }

    /**
     * 拼接接口URL
     */
    @Override
    public String getUrl() {
        // No slash is added between the base constant and the path.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append
                ("pos-cart/cloudCartOne/orderAuth.tk");
        return urlBuffer.toString();
    }

    /**
     * MCS网络请求错误返回
     *
     * @param error 错误
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Error details are dropped; the caller sees only a failed result.
        return new BasicNetResult(false);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * MCS网络请求成功返回
     *
     * @param json 返回的json数据
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        BasicNetResult result;
        try {
            // A parse failure, whether a null bean or an exception, ends in a failed result; a
            // non-null bean is passed on without checking its contents.
            BaseRespBean resp = GsonHelper.toType(json, BaseRespBean.class);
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
        return 1;
    }
}
