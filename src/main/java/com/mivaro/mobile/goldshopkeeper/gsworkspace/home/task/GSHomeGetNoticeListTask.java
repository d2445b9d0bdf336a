/*
 * Requests a list of notices with caller-set parameters and parses the reply into a
 * GSHomeNoticeListReq, returned inside a BasicNetResult. Besides the parameters, the task carries
 * an int position that is never sent; it only travels with the task so whoever gets the task back
 * can read it with getPosition. One of the setParams methods must run before the request, since
 * the body is the params field itself.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeListReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * description:获取公告列表
 *
 */
public class GSHomeGetNoticeListTask extends GSSuningJsonTask {

    public int getPosition() {
        return position;
    }

    /**
     * Defaults to 0 when only the one-argument setParams is used; it plays no part in the URL or
     * the body.
     */
    private int position;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * Null until set; getRequestBody returns this same list object.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("notice/getNoticeList.tk");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * 公告列表请求响应
     *
     * @param responseObject 响应结果
     * @return 公告列表实体类
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject responseObject) {
        super.onNetResponse(responseObject);
        BasicNetResult result;
        try {
            // Any exception during parsing is printed and mapped to failure, the same as a null
            // bean.
            GSHomeNoticeListReq resp = GsonHelper.toType(responseObject, GSHomeNoticeListReq.class);
            if (resp != null) {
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

    /**
     * 请求错误信息的返回
     *
     * @param suningNetError 返回的错误信息
     * @return 网络结果返回的成功或者失败
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    /**
     * Sets both values in one call, so the params and their matching position stay together.
     */
    public void setParams(List<NameValuePair> params, int position) {
        this.params = params;
        this.position = position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
