/*
 * Maps one request's params to form fields and turns each server reply or network error into a
 * result: success carries the parsed bean, and failure carries an ErrorBean. Tasks build it in
 * their constructors and forward the body and both callbacks to it. Custom codes keep the failure
 * kinds apart: 22 for a network error, 23 for a reply whose isSuccess is false, and 24 for a reply
 * that parses to nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task.base;

import com.mivaro.mobile.lsy.netwrapper.NetTaskProcessor;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.List;

import org.json.JSONObject;

public class DefaultNetTaskProcessor<P extends BaseParams, T extends BaseRespBean> implements NetTaskProcessor {

    /**
     * Log tag; the tasks pass their own simple class name.
     */
    private final String TAG;
    private P params;
    private Class<T> clazz;

    public DefaultNetTaskProcessor(P p, Class<T> clazz, String tag) {
        this.params = p;
        this.clazz = clazz;
        this.TAG = tag;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Fields become pairs through CommodityUtils, and the list is logged at error level on
        // every call.
        List<NameValuePair> paramList = CommodityUtils.objectToNameValuePairList(params, TAG);
        LogUtils.e(paramList.toString(), TAG);
        return paramList;
    }

    /**
     * Overridable hook for a parsed reply whose isSuccess is false; the message is resolved from
     * the reply's code and msg.
     */
    protected BasicNetResult handleBusinessInvokeFail(T json) {
        ErrorBean error = new ErrorBean();
        error.setErrorCode(json.getCode())
                .setErrorMsg(PSCNetBackUtils.getFailedMessage(json.getCode(), json.getMsg()))
                .setCustomErrorCode(23)
                .setCustomErrorMsg("接口业务调用失败");
        return new BasicNetResult(false, error);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        LogUtils.e(error.getMessage(), TAG);
        ErrorBean errorBean = new ErrorBean();
        errorBean.setErrorMsg(error.getMessage())
                .setCustomErrorCode(22)
                .setCustomErrorMsg("服务器未响应")
                .setErrorCode(null);
        return new BasicNetResult(false, errorBean);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json == null) {
            return new BasicNetResult(false, ErrorBean.obtain());
        } else {
            LogUtils.i(json.toString(), TAG);
        }
        // optString gives an empty string when code is absent, so such replies skip these checks
        // and go on to parsing.
        String errorCode = json.optString("code");
        // These three codes all yield ErrorBean.obtain(1) before any parsing.
        if ("DAS_COMMON_0001".equals(errorCode)) {
            return new BasicNetResult(false, ErrorBean.obtain(1));
        } else if ("DAS_AUTH_STORE_FT".equals(errorCode) || "DAS_EXCEPTION_TIPS_LOGOUT_A".equals(errorCode)) {
            return new BasicNetResult(false, ErrorBean.obtain(1));
        }

        T data = null;
        try {
            data = GsonHelper.toTypeFromString(json.toString().trim(), clazz);
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), TAG);
        }
        if (data == null) {
            ErrorBean error = new ErrorBean();
            error.setCustomErrorCode(24)
                    .setCustomErrorMsg("服务器返回结果解析为空")
                    .setErrorCode(null)
                    .setErrorMsg("服务器开小差，请您稍后再试");
            return new BasicNetResult(false, error);
        }
        if (data.isSuccess()) {
            return new BasicNetResult(true, data);
        } else {
            return handleBusinessInvokeFail(data);
        }
    }
}
