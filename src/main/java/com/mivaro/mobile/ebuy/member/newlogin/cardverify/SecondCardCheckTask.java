/*
 * Asks the server whether a second-card check is needed for a mobile number. Along with the number
 * it sends a risk-detection string for the login scene, a device fingerprint token and the
 * caller's txtType. The JSON payload is AES-encoded in URL-safe Base64 and sent as the single
 * _x_sso_block_ field. A reply is wrapped in an SmsSendResponse and counts as successful only when
 * that carries a non-empty code.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 预检查二证接口
 */
public class SecondCardCheckTask extends SuningJsonTask {

    private String mobileNum;
    /**
     * Passed through unchanged as txtType in the payload; nothing here limits its range.
     */
    private int txtType;

    public SecondCardCheckTask(String mobileNum, int txtType) {
        this.mobileNum = mobileNum;
        this.txtType = txtType;
    }

    /**
     * 构建参数
     */
    private String buildRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobileNum", mobileNum);
            //riskm
            String detect = MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN);
            jsonObject.put("detect", detect);
            //dfp
            jsonObject.put("dfpToken", DeviceFpManager.getToken());
            jsonObject.put("txtType", txtType);

        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return jsonObject.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        String aesStr = null;
        try {
            aesStr = AESUtils.encodeAESBase64UrlSafe(buildRequestJson());
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        // An encoding failure leaves aesStr null and the body empty.
        if (aesStr != null)
            params.add(new BasicNameValuePair("_x_sso_block_", aesStr));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/secCard/needSecondCardValidate";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        return parseResponse(jsonObject);
    }

    public SuningNetResult parseResponse(JSONObject jsonObject) {
        SmsSendResponse smsSendResponse = new SmsSendResponse(jsonObject);
        // The code's value is not inspected, so any non-empty code, an error code included, yields
        // success with the response attached.
        if (!TextUtils.isEmpty(smsSendResponse.getCode())) {
            return new BasicNetResult(true, smsSendResponse);
        }
        return new BasicNetResult(false);
    }

}
