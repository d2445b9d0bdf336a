/*
 * Provides a generic base for tasks whose reply parses into a BaseRespBean subtype. Subclasses
 * supply the URL, method, body and bean class, and this class handles the replies. A null parse, a
 * bean reporting failure and a network error each become a failed BasicNetResult carrying an
 * ErrorBean with a distinct custom code. Only a bean whose isSuccess is true is returned as
 * success, with the bean as payload.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.homepage.bean.ErrorBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 基于{@link PSCSuningJsonTask}，失败时通过{@link ErrorBean#setCustomErrorCode(int)}区分错误类型
 */
public abstract class SimpleSuningJsonTask<T extends BaseRespBean> extends PSCSuningJsonTask {

    /**
     * Resolved per instance to the concrete subclass name, for example "PSCQueryXiaoBEnterTask",
     * so log lines show which task produced them.
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    public abstract String getUrl();

    @Override
    public abstract int getMethod();

    @Override
    public abstract List<NameValuePair> getRequestBody();

    /**
     * Tells onNetResponse which bean type to parse the reply into.
     */
    protected abstract Class<T> getJsonBeanClass();

    @Override
    public SuningNetResult onNetResponse(final JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // The whole reply is logged at error level on every response.
        SuningLog.e(TAG, jsonObject.toString());
        // Unlike the sibling tasks, this call has no try/catch, so any exception thrown while
        // parsing leaves this method.
        T respBean = GsonHelper.toType(jsonObject, getJsonBeanClass());
        if (respBean == null) {
            // 25: 解析结果为空
            return new BasicNetResult(false, new ErrorBean().setCustomErrorCode(25).setErrorCode(null).setErrorMsg("服务器返回结果解析为空"));
        }

        // The bean's own success flag decides the outcome. Failures go through an overridable
        // hook, so subclasses can map business errors differently.
        if (respBean.isSuccess()) {
            return new BasicNetResult(true, respBean);
        } else {
            return handleBusinessInvokeFail(respBean);
        }
    }

    /**
     * Copies the server's code and message into the ErrorBean, so callers see both the server code
     * and custom code 24.
     */
    protected BasicNetResult handleBusinessInvokeFail(T bean) {
        ErrorBean errorBean = new ErrorBean();
        // 24: 业务调用失败
        errorBean.setErrorCode(bean.getCode()).setCustomErrorCode(24).setErrorMsg(bean.getMsg());
        return new BasicNetResult(false, errorBean);
    }

    /**
     * 网络请求失败
     */
    @Override
    public SuningNetResult onNetErrorResponse(final SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error code is set to null because a network failure carries no server code. Only the
        // message and custom code 22 are set.
        SuningLog.e("onNetErrorResponse: ", error);
        ErrorBean errorBean = new ErrorBean();
        // 22: 网络访问错误
        errorBean.setErrorMsg(error.getMessage()).setCustomErrorCode(22).setErrorCode(null);
        return new BasicNetResult(false, errorBean);
    }

}
