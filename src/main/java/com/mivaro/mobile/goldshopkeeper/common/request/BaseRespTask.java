/*
 * Turns a JSON response into a typed result. handleResponse first runs SignedJsonTask's logging
 * and business-code events. It then parses the JSON with Gson into the getBeanClass type. A null
 * parse gives code 25, a successful bean gives a success result holding the bean, and any other
 * bean goes through buildErrorResult. Network errors are logged by the parent and become code 22
 * carrying the error message.
 */
package com.mivaro.mobile.goldshopkeeper.common.request;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import org.json.JSONObject;

public abstract class BaseRespTask<T extends BaseRespBean> extends SignedJsonTask {

    protected final String tag = getClass().getSimpleName();

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        return handleResponse((JSONObject) obj);
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // Runs first so session-expired and store-frozen events are posted even when parsing
        // fails; its null return is ignored.
        super.handleResponse(jsonObject);

        SuningLog.e("onNetResponse:", jsonObject.toString());
        T baseBean = GsonHelper.toType(jsonObject, getBeanClass());

        SuningNetResult result;
        if(baseBean == null) {
            result = new BasicNetResult(25, "服务器返回结果解析为空");
        } else if(baseBean.isSuccess()) {
            result = new BasicNetResult(true, baseBean);
        } else {
            result = buildErrorResult(baseBean);
        }

        return result;
    }

    /**
     * By default this gives code 24 with the server's message; subclasses can override it for a
     * different failure result.
     */
    protected BasicNetResult buildErrorResult(T baseBean) {
        return new BasicNetResult(24, baseBean.getMsg());
    }

    protected abstract Class<T> getBeanClass();

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.e("onNetErrorResponse: ", error);
        return new BasicNetResult(22, error.getMessage());
    }
}
