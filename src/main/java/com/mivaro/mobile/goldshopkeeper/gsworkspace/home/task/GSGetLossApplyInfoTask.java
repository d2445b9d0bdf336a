/*
 * Looks up the authorization details of a loss-report application by applyId and parses the reply
 * into GSLossAuthRes, wrapped in a BasicNetResult. setApplyId must be called before the request
 * runs, since getRequestBody reads the field when it builds the single applyId parameter. Network
 * failures and replies that cannot be parsed both produce a failed result with no data. It calls a
 * queryAuthInfo path like GSGetApplyInfoTask's but parses the reply into a different bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth.GSLossAuthRes;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:获取报损申请信息
 *
 */
public class GSGetLossApplyInfoTask extends GSSuningJsonTask {
    /**
     * Stays null until setApplyId is called; getApplyId returns whatever was last set.
     */
    private String applyId;

    /**
     * 拼接请求串
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        // Rebuilt on each call, so a later setApplyId is picked up if the body is requested again.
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
        // Unlike in GSGetApplyInfoTask, this path has no leading slash and is joined to the base
        // constant as is.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/queryAuthInfo.tk");
        return urlBuffer.toString();
    }

    /**
     * MCS网络请求错误返回
     *
     * @param error 错误
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler sees the error first; the returned result carries only the
        // failure flag.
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
            // A null from the parser counts as failure, as does any exception, which is printed
            // and then swallowed.
            GSLossAuthRes resp = GsonHelper.toType(json, GSLossAuthRes.class);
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
