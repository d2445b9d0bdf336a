/*
 * Converts a request task's parameters into the request body and turns server JSON replies and
 * network errors into BasicNetResult objects. onNetResponse handles the reply in a fixed order: a
 * null reply, then three reserved code strings, then a Gson parse into the bean class, and only a
 * parsed bean whose isSuccess is true gives a successful result. Every other path returns a failed
 * result carrying an ErrorBean. The params, bean class and log tag are set once in the constructor
 * and used by all three callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.base;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BaseParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.ErrorBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.LogUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.netwrapper.NetTaskProcessor;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述：网络结果处理逻辑蓝本
 */

public class DefaultNetTaskProcessor<P extends BaseParams, T extends BaseRespBean> implements NetTaskProcessor {

    public static final String MSG_SERVER_RESULT_PARSE_NULL = "服务器返回结果解析为空";

    /**
     * The custom codes 22, 23 and 24 go into ErrorBean's customErrorCode with their matching
     * messages, so callers can tell a network error, a business failure and an unparseable reply
     * apart without reading the server's own code.
     */
    public static final int CODE_SERVER_ERROR = 22;
    public static final String MSG_SERVER_ERROR = "服务器未响应";

    public static final int CODE_SERVER_INVOKE_FAIL = 23;
    public static final String MSG_SERVER_INVOKE_FAIL = "接口业务调用失败";

    public static final int CODE_SERVER_RESULT_PARSE_NULL = 24;

    private final String tag;
    private P params;
    private Class<T> beanClass;

    public DefaultNetTaskProcessor(P params, Class<T> beanClass, String tag) {
        this.params = params;
        this.beanClass = beanClass;
        this.tag = tag;
    }

    // net task processor delegate
    @Override
    public List<NameValuePair> getRequestBody() {
        // The params object is turned into pairs by FunctionUtil using the tag, and the list is
        // logged before it is returned as the body.
        final List<NameValuePair> nameValuePairs = FunctionUtil.objectToNameValuePairList(params, tag);
        LogUtils.logI(nameValuePairs.toString(), tag);
        return nameValuePairs;
    }

    /**
     * 网络结果处理
     */

    // case 1 业务调用失败 处理
    protected BasicNetResult handleBusinessInvokeFail(T bean) {
        ErrorBean errorBean = new ErrorBean();
        // The server's own code stays in errorCode, the shown text comes from PSCNetBackUtils for
        // that code and message, and custom code 23 marks the case as a business failure.
        errorBean.setErrorCode(bean.getCode())
                .setErrorMsg(PSCNetBackUtils.getFailedMessage(bean.getCode(), bean.getMsg()))
                .setCustomErrorCode(CODE_SERVER_INVOKE_FAIL)
                .setCustomErrorMsg(MSG_SERVER_INVOKE_FAIL);
        return new BasicNetResult(false, errorBean);
    }


    // case 2  错误响应
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        LogUtils.logE(error.getMessage(), tag);

        ErrorBean errorBean = new ErrorBean();

        // No server code exists for a network error, so errorCode is explicitly null and errorMsg
        // carries the error's message.
        errorBean.setErrorMsg(error.getMessage())
                .setCustomErrorCode(CODE_SERVER_ERROR)
                .setCustomErrorMsg(MSG_SERVER_ERROR)
                .setErrorCode(null);

        return new BasicNetResult(false, errorBean);
    }


    // case 3 正确响应处理
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {

        if (jsonObject == null) {
            // A null reply returns a failed result at once, before any logging or parsing.
            return new BasicNetResult(false, ErrorBean.obtain());
        }

        LogUtils.logI(jsonObject.toString(), tag);

        // optString gives an empty string when "code" is absent, so such a reply skips the three
        // checks below and goes on to parsing.
        String code = jsonObject.optString("code");

        // These three codes return a failed result with ErrorBean.obtain(1) before parsing, so the
        // bean class never sees these replies.
        if ("DAS_COMMON_0001".equals(code)) {
            return new BasicNetResult(false, ErrorBean.obtain(1));
        }

        if ("DAS_AUTH_STORE_FT".equals(code)) {
            return new BasicNetResult(false, ErrorBean.obtain(1));
        }

        if ("DAS_EXCEPTION_TIPS_LOGOUT_A".equals(code)) {
            return new BasicNetResult(false, ErrorBean.obtain(1));
        }

        T bean = null;

        try {
            // A parse exception is only logged, which leaves bean null, so a malformed reply ends
            // in the parse-null branch below.
            bean = GsonHelper.toTypeFromString(jsonObject.toString().trim(), beanClass);
        } catch (Exception e) {
            LogUtils.logE(e.getMessage(), tag);
        }

        if (bean == null) {    // 服务器返回结果解析为空

            ErrorBean errorBean = new ErrorBean();

            errorBean.setCustomErrorCode(CODE_SERVER_RESULT_PARSE_NULL)
                    .setCustomErrorMsg(MSG_SERVER_RESULT_PARSE_NULL)
                    .setErrorCode(null)
                    .setErrorMsg("服务器开小差，请您稍后再试");

            return new BasicNetResult(false, errorBean);
        }

        // A parsed bean that reports failure is passed to handleBusinessInvokeFail, which
        // subclasses can override to change that result.
        if (bean.isSuccess()) {    // 业务操作成功
            return new BasicNetResult(true, bean);
        } else {    // 业务操作失败
            return handleBusinessInvokeFail(bean);
        }
    }
}
