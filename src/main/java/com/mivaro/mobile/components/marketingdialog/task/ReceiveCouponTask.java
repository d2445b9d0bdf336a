/*
 * Sends a coupon-claim request for one task id to a URL the caller gives. The request carries the
 * device id, a risk-detection parameter for the voucher scene, a device fingerprint token and the
 * channel. A response code of "1" is success. Any other code is passed to the optional
 * IStatsConstantsListener before a result is returned, so the listener must be set through
 * setCouponListType before the response arrives.
 */
package com.mivaro.mobile.components.marketingdialog.task;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.components.marketingdialog.dispose.IStatsConstantsListener;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReceiveCouponTask extends SuningJsonTask {

    private String taskId;
    private String channel;
    private String requestUrl;
    /**
     * Optional: while it is null, failures are still returned but no one is told the code.
     */
    public IStatsConstantsListener mStatsConstant;

    public ReceiveCouponTask(String requestUrl, String taskId, String channel) {
        this.requestUrl = requestUrl;
        this.taskId = taskId;
        this.channel = channel;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * Device id, detection parameter and fingerprint token are fetched each time the body is
     * built, not in the constructor, so they reflect the state at that call.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("taskId", taskId));
        list.add(new IMEINameValuePair("deviceId", com.mivaro.mobile.module.Module.getDeviceInfoService().deviceId));
        list.add(new BasicNameValuePair("detect", MMUtils.getMMParam(com.mivaro.mobile.module.Module.getApplication(), Collector.SCENE.VOUCHER)));
        list.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        list.add(new BasicNameValuePair("channel", channel));
        return list;
    }

    @Override
    public String getUrl() {
        return requestUrl;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    public void setCouponListType(IStatsConstantsListener mStatsConstant) {
        this.mStatsConstant = mStatsConstant;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // optString gives an empty string when code is missing, which counts as a failure and
        // reaches the listener as an empty code.
        String returnCode = jsonObject.optString("code");
        if ("1".equals(returnCode)) {
            return new BasicNetResult(true);
        }
        if (mStatsConstant != null) {
            mStatsConstant.onFail(this, returnCode);
        }
        return new BasicNetResult("");
    }
}
