/*
 * Sends the scan step of a QR login as a form POST to the passport "ids/qrLoginMobileScan" path
 * and converts the JSON reply into a BasicNetResult. setParams chooses the body. In uuid mode the
 * value is sent alone as "uuid". Otherwise the token is sent together with an app name, the app
 * version, a timestamp in seconds and an RSA-encrypted copy of the token joined to that timestamp.
 * Replies are handled as in the authorize task: a parsed MSTBarcodeLoginResp gives success, and
 * network errors, null parses and exceptions give failure.
 */
package com.mivaro.mobile.lsy.posscan.barcodelogin.task;

import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.posscan.barcodelogin.bean.MSTBarcodeLoginResp;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTScanLoginMobileTask extends LsySuningJsonTask {
    private boolean uuidMode;// 是否是二维码里面的uuid
    private String qrToken;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();

        if (!uuidMode) {

            // The time is in seconds. One reading feeds both the encrypted string and the plain
            // "time" field, so both carry the same number; for example, qrToken "T" at second 100
            // encrypts "T;100" and sends time "100".
            long timeStamp = System.currentTimeMillis() / 1000;
            String data = qrToken + ";" + timeStamp;
            String key;
            // Only an environment equal to "prd", ignoring case, uses the production key; any
            // other value uses the test key.
            if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                key = ProtectedLoginKey.getLPEKey();
            } else {
                key = ProtectedLoginKey.getTestLPEKey();
            }
            // If encryption throws, the error is only logged and res keeps its initial value,
            // which is still sent as "token".
            String res = "";
            try {
                res = SNEncryptionUtil.encryptRSA(data, key);
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
            parameters.add(new BasicNameValuePair("qrToken", qrToken));
            parameters.add(new BasicNameValuePair("app", "SuningEBuy"));
            // The version is read from the device-info service each time the body is built.
            parameters.add(new BasicNameValuePair("v", BridgeFactory.getInstance().getServiceManager().getDeviceInfoService().versionName));
            parameters.add(new BasicNameValuePair("time", timeStamp + ""));
            parameters.add(new BasicNameValuePair("token", res));

        } else {
            // In this mode qrToken carries the uuid, and no timestamp, version or signature is
            // added.
            parameters.add(new BasicNameValuePair("uuid", qrToken));
        }
        return parameters;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PASSPORT_SUNING_COM).append(
                "ids/qrLoginMobileScan");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        super.onNetErrorResponse(netError);
        return new BasicNetResult(false);
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e("tag", "onNetResponse: " + jsonObject);
        BasicNetResult result;

        try {
            // A null bean and a thrown exception both end as an unsuccessful result, so the
            // presenter sees the same error path for either.
            MSTBarcodeLoginResp bean = GsonHelper.toType(jsonObject, MSTBarcodeLoginResp.class);
            if (null != bean) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    /**
     * Call this before the body is built. Until then uuidMode is false and qrToken is null, so the
     * signed branch would run with a null token.
     */
    public void setParams(boolean uuidMode, String qrToken) {
        this.uuidMode=uuidMode;
        this.qrToken=qrToken;
    }
}
