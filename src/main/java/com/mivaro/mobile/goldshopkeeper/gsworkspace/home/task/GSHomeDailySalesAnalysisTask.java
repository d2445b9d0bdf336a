/*
 * Fetches daily sales analysis data with a parameter list the caller sets, and parses the reply
 * into a GSHomeSalesReqBean inside a BasicNetResult. setParams has to be called before the task
 * runs, because getRequestBody hands back the field directly and the field starts as null. A null
 * parse result, a thrown exception or a network error each give a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesReqBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSHomeDailySalesAnalysisTask extends GSSuningJsonTask {
    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * Returned by reference from both getParams and getRequestBody, so edits to the list after
     * setParams still reach the request.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The path is joined to the base constant with no separator added.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/dailyData.tk");
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * 日销售分析数据请求响应
     *
     * @param responseObject 响应结果
     * @return 日分析实体类
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject responseObject) {
        super.onNetResponse(responseObject);
        BasicNetResult result;
        try {
            // GsonHelper returning null is treated like a parse failure; exceptions are printed
            // and turned into a failed result rather than rethrown.
            GSHomeSalesReqBean resp = GsonHelper.toType(responseObject, GSHomeSalesReqBean.class);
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
        // The base class handles the error first; the caller only receives a failure flag.
        return new BasicNetResult(false);
    }
}
