/*
 * Posts a request for an SMS code for one phone number to the rdsy sendCode endpoint. The
 * constructor captures the fingerprint token, the phone number, a code and a risk type.
 * getRequestPara builds JSON with the phone number RSA-encrypted at top level, a risk-type/code
 * pair chosen from riskType, and a nested data object of device and key-config fields.
 * getRequestBody AES-encrypts that JSON into one form field, and onNetResponse decrypts the reply
 * before handing it to LsySuningTaskBiz.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.network.LsySuningTaskBiz;
import com.mivaro.mobile.lsy.login.bean.RdsySendCodeResp;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RdsySendSmsCodeTask extends LsyBaseSuningJsonTask<RdsySendCodeResp> {
    private String phoneNumber;
    private String code;
    /**
     * Decides whether code is forwarded; only two values are recognised in getRequestPara.
     */
    private String riskType;
    /**
     * Key string passed to SNEncryptionUtil.encryptRSA for the top-level phone number only; every
     * other field is covered only by the outer AES step.
     */
    private String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDZnlkciI+qxNATzQOOcU8rxtfJxlbjRKEhoz1WhuAFuCe6ZHEh85UjGiG0FN0oBCKoC4aprTlzNDEr/cU2bzTJELhs9xoU80Um364GY0zbMr1qnnSouyv0Wb/sgrB/cTDmw8HNiX77mCmX+R4Un/6Xj3BBpm52CHn3RXI9HeE/xwIDAQAB";
    private String dfpToken;

    public RdsySendSmsCodeTask(String phoneNumber, String code, String riskType) {
        this.dfpToken = DeviceFpManager.getToken();
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.riskType = riskType;
    }

    private String getRequestPara() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("sceneId", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginSceneId());
            jsonBody.put("stepFlag", "3D58885D2B0CB135703770C03852E8CB");
            jsonBody.put("appCode", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginAppCode());
            // Separate try: if RSA encryption throws, phoneNum is simply absent and the rest of
            // the body is still built. This failure is printed to the stack trace rather than sent
            // to SuningLog.
            try {
                jsonBody.put("phoneNum", SNEncryptionUtil.encryptRSA(phoneNumber, key));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The empty check is needed because a switch on a null String throws
            // NullPointerException. Only "isSlideVerifyCode" and "isIarVerifyCode" forward the
            // caller's code. Any other value, and null or empty, collapse to "isNullVerifyCode"
            // with an empty code. Example: riskType "foo" with code "1234" sends riskType
            // "isNullVerifyCode" and code "".
            if (!TextUtils.isEmpty(riskType)) {
                switch (riskType) {
                    case "isSlideVerifyCode":
                        jsonBody.put("riskType", "isSlideVerifyCode");
                        jsonBody.put("code", code);
                        break;
                    case "isIarVerifyCode":
                        jsonBody.put("riskType", "isIarVerifyCode");
                        jsonBody.put("code", code);
                        break;
                    default:
                        jsonBody.put("riskType", "isNullVerifyCode");
                        jsonBody.put("code", "");
                        break;
                }
            } else {
                jsonBody.put("riskType", "isNullVerifyCode");
                jsonBody.put("code", "");
            }
            JSONObject jsonData = new JSONObject();
            jsonData.put("ways", "duanxindl");
            jsonData.put("channel", "MOBILE");
            jsonData.put("orderChannel", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDFPChannel());
            jsonData.put("dfpToken", dfpToken);
            jsonData.put("detect", LsyLoginManager.getDetectData(Collector.SCENE.LOGIN));
            jsonData.put("appVersion", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().versionName);
            jsonData.put("loginTheme", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginTheme());
            // Here the number goes unencrypted into data as both userName and cntctMobileNum,
            // alongside the encrypted phoneNum. An empty number leaves out both keys.
            if (!TextUtils.isEmpty(phoneNumber)) {
                jsonData.put("userName", phoneNumber);
                jsonData.put("cntctMobileNum", phoneNumber);
            }
            // Fixed mode and subMode values are what set this body apart from the one
            // RdsyNeedVerifyCodeTask builds.
            jsonData.put("mode", "1");
            jsonData.put("subMode", "11");
            jsonBody.put("data", jsonData);
        } catch (JSONException e) {
            SuningLog.e(this, e);
        }
        return jsonBody.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        String requestPara = null;
        try {
            requestPara = AESUtils.encodeAESBase64UrlSafe(getRequestPara());
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        if (requestPara != null) {
            nameValuePairs.add(new BasicNameValuePair("_x_rdsy_block_", requestPara));
        }
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.RDSY_URL + "rdsy/sendCode.do";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        // The reply is decrypted first, so the log, the statistics and LsySuningTaskBiz all see
        // plain JSON. The statistics call rebuilds the request body, so encryptRSA and the AES
        // step run again.
        rawData = AESUtils.parseRdsyResponse(rawData);
        SuningLog.d(rawData.toString());
        LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(rawData, getUrl(), getRequestBody(), getClass().getName());
        return LsySuningTaskBiz.getInstance().netResponseSuccess(rawData, getClass());
    }
}
