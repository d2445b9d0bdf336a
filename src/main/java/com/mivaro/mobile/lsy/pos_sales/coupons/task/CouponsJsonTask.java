/*
 * Base for coupon requests whose JSON reply maps to a CouponsBaseResult subtype. A subclass
 * supplies the bean class, URL, method and parameters, and this class parses every reply with Gson
 * into that class. A bean whose isSuccess() holds becomes a successful result carrying the bean;
 * any other parsed bean is turned into a result by the subclass's handleErrorResponse. Network
 * errors, empty parses and exceptions map to codes 22, 25 and 26.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.BuildConfig;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsBaseResult;

import java.util.List;

import org.json.JSONObject;

public abstract class CouponsJsonTask<T extends CouponsBaseResult> extends PSCSuningJsonTask {

    /**
     * The class Gson parses into; it must match T, because a failed bean is cast to T before
     * handleErrorResponse.
     */
    protected abstract Class<T> getJsonBeanClass();

    @Override
    public abstract List<NameValuePair> getRequestBody();

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);

        if (BuildConfig.DEBUG) {
            SuningLog.e("onNetErrorResponse: ", volleyError);
        }

        // The error detail is not passed on; callers see only code 22 with a fixed message.
        return new BasicNetResult(22, "服务器未响应");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        super.onNetResponse(object);

        if (BuildConfig.DEBUG) {
            SuningLog.e("onNetResponse:", object.toString());
        }
        BasicNetResult result;

        try {
            // The JSONObject is turned back into text so that Gson can parse it into the
            // subclass's bean type.
            CouponsBaseResult baseResult = new GsonBuilder().create()
                    .fromJson(object.toString(), getJsonBeanClass());

            if (baseResult != null && baseResult.isSuccess()) {
                result = new BasicNetResult(true, baseResult);

            } else if (baseResult != null) { // 服务端返回错误（由子类处理）
                // The cast holds because the bean was built from getJsonBeanClass(), which returns
                // Class<T>.
                result = handleErrorResponse((T) baseResult);

            } else {
                result = new BasicNetResult(25, "服务器返回结果解析为空");
            }

        } catch (Exception e) {
            // Any parsing failure or exception thrown by handleErrorResponse becomes code 26 with
            // the exception's message.
            result = new BasicNetResult(26, e.getMessage());
        }

        return result;
    }

    /**
     * 服务端返回错误（由子类处理）
     */
    protected abstract BasicNetResult handleErrorResponse(T result);

}
