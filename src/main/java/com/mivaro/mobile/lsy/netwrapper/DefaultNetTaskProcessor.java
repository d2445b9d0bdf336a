/*
 * Turns a parameter object into request pairs, and turns each server reply or transport error into
 * a SuningNetResult for a task that delegates to it. A JSON reply is first checked against a few
 * fixed reply codes, then mapped by GsonHelper into the bean class given at construction. The
 * bean's own success flag then decides between a success result carrying the bean and a failure
 * result carrying an ErrorBean. Every failure path yields a BasicNetResult with false and an
 * ErrorBean whose customErrorCode tells callers which stage failed.
 */
package com.mivaro.mobile.lsy.netwrapper;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class DefaultNetTaskProcessor<P extends BaseParams, T extends BaseRespBean> implements NetTaskProcessor {

    private Class<T> beanClass;
    private P params;
    private final static String TAG = DefaultNetTaskProcessor.class.getSimpleName();

    public DefaultNetTaskProcessor(P params, Class<T> beanClass) {
        this.params = params;
        this.beanClass = beanClass;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        //参数格式转化
        List<NameValuePair> reqParams = Utils.objectToNameValuePairList(params, TAG);
        SuningLog.e(TAG, reqParams.toString());
        return reqParams;
    }

    /**
     * 网络通讯异常
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        SuningLog.e(TAG, volleyError.getMessage());
        //网络异常
        ErrorBean errorBean = new ErrorBean();
        // errorCode is set to null because there is no server reply to take a code from; the
        // error's message text goes into errorMsg.
        errorBean.setErrorMsg(volleyError.getMessage())
                .setCustomErrorCode(Constants.ServerResponse.CODE_SERVER_ERROR)
                .setCustomErrorMsg(Constants.ServerResponse.MSG_SERVER_ERROR)
                .setErrorCode(null);
        return new BasicNetResult(false, errorBean);
    }


    /**
     * 服务器正确返回结果
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // A null reply gets ErrorBean.obtain(), which holds the fixed fallback message and leaves
        // customErrorCode at 0.
        if (jsonObject == null) {
            //服务器未正确响应返回结果
            return new BasicNetResult(false, ErrorBean.obtain());
        }
        SuningLog.e(TAG, jsonObject.toString());
        String code = jsonObject.optString("code");
        // This code and the two checked next return before any parsing. Each yields an ErrorBean
        // whose only field set is customErrorCode 1 (the hide-error-dialog code), with both
        // messages left null.
        if ("DAS_COMMON_0001".equals(code)) {
            return new BasicNetResult(false, ErrorBean.obtain(ErrorBean.CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG));
        }
        if ("DAS_AUTH_STORE_FT".equals(code) || "DAS_EXCEPTION_TIPS_LOGOUT_A".equals(code)) {
            return new BasicNetResult(false, ErrorBean.obtain(ErrorBean.CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG));
        }

        T bean;
        // Any exception from mapping is caught and treated like a null bean, so a failed mapping
        // and a null result both end in code 24.
        try {
            bean = GsonHelper.toTypeFromString(jsonObject.toString().trim(), beanClass);
        } catch (Exception e) {
            bean = null;
            SuningLog.e(TAG, e.getMessage());
        }
        if (bean == null) {
            //服务器返回结果解析为空
            ErrorBean errorBean = new ErrorBean();
            errorBean.setCustomErrorCode(Constants.ServerResponse.CODE_SERVER_RESULT_PARSE_NULL)
                    .setCustomErrorMsg(Constants.ServerResponse.MSG_SERVER_RESULT_PARSE_NULL)
                    .setErrorCode(null)
                    .setErrorMsg(Constants.ServerResponse.MSG_SERVER_RESULT_PARSE_NULL);
            return new BasicNetResult(false, errorBean);
        } else {
            // Success is judged only by the parsed bean's isSuccess(); a bean that reports failure
            // goes to the overridable handler below.
            if (bean.isSuccess()) {
                //接口业务调用成功
                return new BasicNetResult(true, bean);
            } else {
                //接口业务调用失败
                return handleBusinessInvokeFail(bean);
            }
        }
    }

    /**
     * 接口业务调用失败错误信息处理
     */
    protected BasicNetResult handleBusinessInvokeFail(T bean) {
        // Keeps the server's code in errorCode, lets PSCNetBackUtils choose the display text from
        // that code and the message, and tags the result with code 23. Subclasses can override
        // this method to change how failures are mapped.
        ErrorBean errorBean = new ErrorBean();
        errorBean.setErrorCode(bean.getCode())
                .setErrorMsg(PSCNetBackUtils.getFailedMessage(bean.getCode(), bean.getMsg()))
                .setCustomErrorCode(Constants.ServerResponse.CODE_SERVER_INVOKE_FAIL)
                .setCustomErrorMsg(Constants.ServerResponse.MSG_SERVER_INVOKE_FAIL);
        return new BasicNetResult(false, errorBean);
    }
}
