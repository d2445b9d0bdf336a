/*
 * Base for the pay tasks: each subclass supplies the endpoint, method code, request body and
 * result bean class, and this class turns the server's JSON into a BasicNetResult. A reply that
 * parses and reports success becomes a success result carrying the bean. A parsed failure goes to
 * handleErrorResponse, which subclasses can override or steer through shouldHandleErrorBySelf.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

public abstract class SimpleSuningJsonTask<T extends BaseRespBean> extends PSCSuningJsonTask {

    // 子类需要指定返回数据的JavaBean的类型
    protected abstract Class<T> getJsonBeanClass();

    @Override
    public abstract List<NameValuePair> getRequestBody();

    @Override
    public abstract String getUrl();

    @Override
    public abstract int getMethod();

    protected boolean shouldHandleErrorBySelf() {
        return true;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Whatever the network error, the caller sees code 22 with a fixed server-error message;
        // the error itself is passed only to the parent handler.
        return new BasicNetResult(22, "服务器异常");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            T rep = new GsonBuilder().create().fromJson(json.toString(), getJsonBeanClass());
            if (rep != null && rep.isSuccess()) {
                result = new BasicNetResult(true, rep);
            } else if (rep != null) {
                result = handleErrorResponse(rep);
            } else {
                // A null bean and any exception during parsing, such as JSON that does not fit the
                // bean type, both give code 24 with the same message.
                result = new BasicNetResult(24, "服务器返回结果解析为空");
            }
        } catch (Exception e) {
            result = new BasicNetResult(24, "服务器返回结果解析为空");
        }

        return result;
    }


    protected BasicNetResult handleErrorResponse(T rep) {
        BasicNetResult result;
        if (shouldHandleErrorBySelf()) {
            result = new BasicNetResult(23, rep.getMsg());
        } else {
            result = new BasicNetResult(false, rep);
        }
        return result;
    }
}
