/*
 * Sends the logout request and turns the reply into a success or failure result. The framework
 * reads the URL, method code and empty body from the overrides, then passes either the parsed JSON
 * to onNetResponse or the error to onNetErrorResponse. Both handlers call the parent handler
 * first.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 *
 * 退出登录的Task
 * */

public class MSTLoginOutTask extends MSTSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent; the logout call carries only the URL.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuffer httpUrl = new StringBuffer(SuningUrl.MST_SRCMF_BASE_URL);
        httpUrl.append("logout.tk");
        return httpUrl.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorMsg) {
        super.onNetErrorResponse(errorMsg);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            BaseRespBean result = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (result != null) {
                // Only the code "000000" counts as success; any other code still returns the
                // parsed bean with the failure, so its code can be read.
                if ("000000".equals(result.getCode())) {
                    return new BasicNetResult(true, result);
                } else {
                    return new BasicNetResult(false, result);
                }
            } else {

                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return new BasicNetResult(false);
    }
}
