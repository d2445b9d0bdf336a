/*
 * Base for requests whose reply matters only through its "code" and "msg" fields. A reply with
 * code "000000" becomes a bare success with no data. Every other code, with its message, is handed
 * to the subclass's handleErrorResponse. Network errors become code 22 with the error message, and
 * the method defaults to 0 unless a subclass overrides it.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import org.json.JSONObject;

/**
 * 基类网络访问
 */
public abstract class NoResultBeanBaseTask extends PSCSuningJsonTask {

    /**
     * Set to the runtime subclass name, so the log lines show the concrete task.
     */
    protected String TAG = "";

    public NoResultBeanBaseTask() {
        TAG = getClass().getSimpleName();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        SuningLog.e(TAG, "onNetErrorResponse: " + volleyError);
        // Uses code 22, the same code the other coupon tasks use for network failures.
        return new BasicNetResult(22, volleyError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e(TAG, "onNetResponse: " + jsonObject);

        // optString returns "" for a missing field, so code and msg are never null here.
        String code = jsonObject.optString("code");
        String msg = jsonObject.optString("msg");

        if ("000000".equals(code)) {
            return new BasicNetResult(true);
        } else {
            return handleErrorResponse(code, msg);
        }
    }

    /**
     * 异常网络处理
     */
    protected abstract SuningNetResult handleErrorResponse(String code, String msg);

    @Override
    public int getMethod() {
        return 0;
    }
}
