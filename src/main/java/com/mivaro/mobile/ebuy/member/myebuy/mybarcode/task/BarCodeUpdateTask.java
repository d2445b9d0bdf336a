package com.mivaro.mobile.ebuy.member.myebuy.mybarcode.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Gets a new member bar code for this device; result data is the code's content (drawn as a QR
 * code by the page).
 */
public class BarCodeUpdateTask extends SuningJsonTask {
    private final String deviceId;
    private String custNum;

    public BarCodeUpdateTask(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/member/getBarCode.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        params.add(new IMEINameValuePair("deviceId", deviceId));
        return params;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (json == null || !"success".equals(json.optString("status"))) {
            return new BasicNetResult(false);
        }
        return new BasicNetResult(true, json.optString("codeUrl"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
