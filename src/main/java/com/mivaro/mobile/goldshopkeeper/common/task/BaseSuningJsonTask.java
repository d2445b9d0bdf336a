/*
 * Base for network tasks that turn a JSON response into a BaseRespBean subtype and wrap it in a
 * BasicNetResult. The parent class first records statistics and checks token codes. This class
 * then parses the response with the subclass's bean class and maps the outcome to a result: 25
 * when parsing yields null, success with the bean when isSuccess holds, and otherwise whatever
 * handleBusinessInvokeFail returns. Network errors map to 22.
 */
package com.mivaro.mobile.goldshopkeeper.common.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

import org.json.JSONObject;

public abstract class BaseSuningJsonTask<T extends BaseRespBean> extends GSSuningJsonTask {

    /**
     * Holds the simple name of the concrete subclass, because getClass is resolved at runtime.
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    public abstract int getMethod();

    @Override
    public abstract String getUrl();

    protected abstract Class<T> getJsonBeanClass();

    /**
     * Default business-failure result is code 24 with the server's message; subclasses may
     * override this to return something else.
     */
    protected BasicNetResult handleBusinessInvokeFail(T t) {
        return new BasicNetResult(24, t.getMsg());
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);//用于记录错误信息
        SuningLog.e("onNetErrorResponse: ", error);
        return new BasicNetResult(22, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);//用于记录返回信息
        SuningLog.e("onNetResponse:", response.toString());
        // The parent's null return is discarded, and only the parsed bean decides the result here.
        T t = GsonHelper.toType(response, getJsonBeanClass());
        if (t == null) {
            return new BasicNetResult(25, "服务器返回结果解析为空");
        }
        if (t.isSuccess()) {
            return new BasicNetResult(true, t);
        } else {
            return handleBusinessInvokeFail(t);
        }
    }

    @Override
    public abstract List<NameValuePair> getRequestBody();
}
