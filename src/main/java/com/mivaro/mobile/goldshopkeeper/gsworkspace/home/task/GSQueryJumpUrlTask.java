/*
 * Asks for the jump URL of one store and parses the reply into a GSQueryJumpUrlBean inside a
 * BasicNetResult. The store code is fixed at construction and sent as the only request parameter;
 * there is no setter, so a different store needs a new task. Network errors and parsing errors
 * both yield a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSQueryJumpUrlBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description:查询跳转地址
 */
public class GSQueryJumpUrlTask extends GSSuningJsonTask {

    /**
     * Passed in once through the constructor; a null value is still sent as the storeCode pair.
     */
    private String storeCode;

    public GSQueryJumpUrlTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new one-item list is built on each call from the stored code.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * 拼接接口URL
     */
    @Override
    public String getUrl() {
        // The path brings its own leading slash, so it is appended to the base constant unchanged.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.LSY_REPORT_URL).append("/master/report/queryJumpUrlByStoreCode.tk");
        return urlBuffer.toString();
    }

    /**
     * MCS网络请求错误返回
     *
     * @param error 错误
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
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
            // Only a non-null bean counts as success; a null parse result or a caught exception
            // gives failure.
            GSQueryJumpUrlBean resp = GsonHelper.toType(json, GSQueryJumpUrlBean.class);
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
}
