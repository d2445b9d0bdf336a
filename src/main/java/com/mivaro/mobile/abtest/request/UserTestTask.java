/*
 * Requests the customer split-test plan. setParms stores the app, version, channel, city and
 * customer values, and getRequestBody combines them with fixed type fields, the OS version and the
 * device id from ABTestHelper. onNetResponse returns the data object on success; network errors
 * are reported to BusyStatistic, and each failure carries a null payload.
 */
package com.mivaro.mobile.abtest.request;

import android.os.Build;

import com.mivaro.mobile.abtest.ABTestHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *         获取客户分流测试方案
 */
public class UserTestTask extends SuningJsonTask {

    private String appId;

    private String appVersion;

    private String channelId;

    private String cityCode;

    private String custNo;

    @Override
    public List<NameValuePair> getRequestBody() {
        // The device id is read from the ABTestHelper singleton each time the body is built, while
        // the other caller values come from the fields set by setParms.
        String deviceId = ABTestHelper.getInstance().getDeviceId();
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("appId", appId));
        // The fixed values "1", "11" and "0" for pType, terminalType and sysType go out on each
        // request regardless of caller input.
        nameValuePairs.add(new BasicNameValuePair("pType", "1"));
        nameValuePairs.add(new BasicNameValuePair("terminalType", "11"));
        nameValuePairs.add(new BasicNameValuePair("appVersion", appVersion));
        nameValuePairs.add(new BasicNameValuePair("sysType", "0"));
        nameValuePairs.add(new BasicNameValuePair("sysVersion", Build.VERSION.RELEASE));
        nameValuePairs.add(new BasicNameValuePair("channelId", channelId));
        nameValuePairs.add(new BasicNameValuePair("cityCode", cityCode));
        nameValuePairs.add(new IMEINameValuePair("deviceId", deviceId));
        nameValuePairs.add(new BasicNameValuePair("custNo", custNo));
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.SSBS_SUNING_COM + "ssbs-web/ab/getClientAbTest.do";
    }

    /**
     * Call this before the body is built; any field left unset stays null when added to the pairs.
     */
    public void setParms(String appId, String appVersion, String channelId, String cityCode, String custNo) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.channelId = channelId;
        this.cityCode = cityCode;
        this.custNo = custNo;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Reports under the "abtest" group with code "basic-ssbs-200002", distinct from the
        // default-plan task's code, and includes the error message.
        BusyStatistic.fail("abtest", UserTestTask.class.getName(),
                "", "basic-ssbs-200002",
                "用户方案接口调用异常 error =" + error.getMessage(), null);
        return new BasicNetResult(false, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        String result = json.optString("code");
        // A code "1" reply without a data object is treated as a failure, the same as any other
        // code.
        if ("1".equals(result)) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                return new BasicNetResult(true, data);
            }
        }
        return new BasicNetResult(false, null);
    }

}
