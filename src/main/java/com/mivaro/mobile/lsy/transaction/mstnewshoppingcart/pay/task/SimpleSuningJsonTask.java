/*
 * Turns a JSON network response into a bean of the subclass-chosen class with Gson and wraps it in
 * a BasicNetResult for the caller. onNetResponse parses the response, and a bean whose isSuccess()
 * is true becomes a success result carrying the bean. A parsed but unsuccessful bean goes through
 * handleErrorResponse, while a null bean or any exception yields code 24. Transport failures go
 * through onNetErrorResponse and always yield code 22. Subclasses supply the method, URL, body and
 * bean class, and may override shouldHandleErrorBySelf to choose how errors reach the UI.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCancelCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewCheckCouponsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTNewSaveCouponsTask;

import java.util.List;

import org.json.JSONObject;

public abstract class SimpleSuningJsonTask<T extends BaseRespBean> extends PSCSuningJsonTask {
    /**
     * 返回最简单的请求方式数值
     */
    @Override
    public abstract int getMethod();

    /**
     * 返回请求URL
     */
    @Override
    public abstract String getUrl();

    /**
     * 返回请求Body体
     */
    @Override
    public abstract List<NameValuePair> getRequestBody();

    /**
     * 请求数据转换成实体类对象时使用：返回转换类Class显示
     */
    protected abstract Class<T> getJsonBeanClass();

    /**
     * 处理错误结果
     */
    protected BasicNetResult handleErrorResponse(T jsonBean) {
        BasicNetResult result;
        // The three coupon task types are tested first, so they get the object-form error result
        // whatever shouldHandleErrorBySelf returns.
        if(this instanceof MSTNewCancelCouponsTask
                || this instanceof MSTNewCheckCouponsTask
                || this instanceof MSTNewSaveCouponsTask ){
            // 券相关的任务直接以对象形式返回错误结果
            result = new BasicNetResult(false, jsonBean);
        }else if(shouldHandleErrorBySelf()){
            // In self-handled mode only the bean's message travels, under code 23, and the bean
            // itself is not passed on.
            result = new BasicNetResult(23, jsonBean.getMsg());
        }else{
            result = new BasicNetResult(false, jsonBean);
        }
        return result;
    }

    /**
     * 是否由Task自己内部处理Error的结果
     * true:自己内部处理错误结果，则会回调给UI展示
     * false:以对象的方式返回给UI处理
     */
    protected boolean shouldHandleErrorBySelf(){
        // Defaults to true, so a subclass that does not override this gets the code 23 message
        // form.
        return true;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The result of the super call is ignored, and every network error becomes code 22 with a
        // fixed message.
        return new BasicNetResult(22, "服务器异常");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            // The target class comes from getJsonBeanClass, so that class must match the shape of
            // the server JSON.
            T jsonBean = gson.fromJson(json.toString(), getJsonBeanClass());
            if (jsonBean != null && jsonBean.isSuccess()) {
                result = new BasicNetResult(true, jsonBean);
            } else {
                if (jsonBean != null) {
                    result = handleErrorResponse(jsonBean);
                } else {
                    result = new BasicNetResult(24, "服务器返回结果解析为空");
                }
            }
        } catch (Exception e) {
            // Any exception in this block is mapped to the same code 24 result as a null bean.
            // That includes malformed JSON, a type mismatch, or an exception thrown from isSuccess
            // or an overridden handleErrorResponse.
            result = new BasicNetResult(24, "服务器返回结果解析为空");
        }
        return result;
    }
}
