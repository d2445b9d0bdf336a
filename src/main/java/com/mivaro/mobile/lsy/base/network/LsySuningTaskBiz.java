/*
 * Shared logic behind the Lsy request tasks, used through a lazily created singleton. It records
 * statistics for successful and failed calls, turns response JSON into a BasicNetResult of the
 * caller's generic type, and checks the response "code" for session problems. An invalid token
 * posts a SrcUserEvent. Either authorised-store code posts an AuthStoreFTEvent carrying the server
 * "msg".
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.event.AuthStoreFTEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class LsySuningTaskBiz {

    //token失效
    public static final String RESP_TOKEN_FAIL = "DAS_COMMON_0001";
    //授权门店失效
    public static final String DAS_AUTH_STORE_FT = "DAS_AUTH_STORE_FT";
    //授权门店登录失效
    public static final String DAS_EXCEPTION_TIPS_LOGOUT_A = "DAS_EXCEPTION_TIPS_LOGOUT_A";

    /**
     * token失效检查
     */
    private void checkTokenFail(JSONObject response) {

        // A null response posts no event. Any code other than these three also posts none.
        if (response != null) {
            String code = response.optString("code");
            if (RESP_TOKEN_FAIL.equals(code)) {
                EventBusProvider.postEvent(new SrcUserEvent(7));
            } else if (DAS_AUTH_STORE_FT.equals(code) || DAS_EXCEPTION_TIPS_LOGOUT_A.equals(code)) {
                EventBusProvider.postEvent(new AuthStoreFTEvent(response.optString("msg")));
            }
        }
    }

    private static LsySuningTaskBiz sInstance;

    /**
     * Synchronised so that concurrent first calls still create only one instance.
     */
    public static synchronized LsySuningTaskBiz getInstance() {
        if (null == sInstance) {
            sInstance = new LsySuningTaskBiz();
        }
        return sInstance;
    }

    // 根据class的泛型父类获得第一个类型参数
    public Type getTType(Class<?> clazz) {
        // For example, class LoginTask extends LsyBaseSuningJsonTask<LoginBean> yields LoginBean.
        // A raw or non-generic superclass yields null.
        Type t = clazz.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type[] p = ((ParameterizedType) t).getActualTypeArguments();
            if (null != p && p.length > 0) {
                return p[0];
            }
        }
        return null;
    }

    public SuningNetResult netErrorResponse() {
        // Failures carry no error details.
        return new BasicNetResult(false);
    }

    public void netErrorResponseStatistics(String url, List<NameValuePair> requestBodys, String rawData) {
        // The extra data is "k=v,..." when a body exists, and empty with no body.
        StatisticsToolsUtil.netErrorApiCustomData(url, (GeneralUtils.isNotNullOrZeroSize(requestBodys) ? GeneralUtils.collectonToString(requestBodys) : ""), rawData);
    }

    public <T> SuningNetResult netResponseSuccess(JSONObject response,Class<T> t) {
        BasicNetResult basicNetResult;
        try {
            Object object = GsonHelper.toType(response, getTType(t));
            // A null from GsonHelper counts as failure, so a success result always holds an
            // object.
            basicNetResult = null != object ? new BasicNetResult(true, object) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    public void netResponseSuccessStatistics(JSONObject response, String url, List<NameValuePair> requestBodys, String apiName) {
        StatisticsToolsUtil.apiCustomData(url, (GeneralUtils.isNotNullOrZeroSize(requestBodys) ? GeneralUtils.collectonToString(requestBodys) : ""), response, apiName);
        // Statistics are recorded first and the token check runs last, so events are posted only
        // after the call has been logged.
        StatisticsToolsUtil.setBusiExceptionData(response, url, apiName);
        checkTokenFail(response);
    }

}
