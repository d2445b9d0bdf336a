/*
 * Posts a caller-supplied list of name/value pairs to the to-do sort endpoint and turns the reply
 * into a success or failure result. The caller fills params with setParams before the request
 * runs, and getRequestBody hands back that same list. getUrl and getMethod fix the target and the
 * method code. A reply is parsed with Gson into a BaseRespBean and wrapped as a successful result;
 * a network error, a null parse or any exception during parsing yields a failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 待办排序接口
 */

public class SaveTodoSortTask extends BaseTask {


    /**
     * Stays null until setParams is called; the list is stored by reference, not copied.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/toDo/saveToDoSort.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            BaseRespBean response =  new GsonBuilder().create().fromJson(json.toString(), BaseRespBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
