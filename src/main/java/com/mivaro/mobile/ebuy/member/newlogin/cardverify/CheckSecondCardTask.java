/*
 * Sends a phone number, a login-scene risk parameter and a device fingerprint token as one encoded
 * form field to a second-card validation endpoint, and turns the JSON reply into a success or
 * failure result. The base JSON task calls getUrl, getMethod and getRequestBody to build the POST.
 * It then hands the reply to onNetResponse, or a network error to onNetErrorResponse. A result
 * succeeds only when the reply carries a non-empty code, and then it carries the parsed
 * CardCheckResponse as its data.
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

public class CheckSecondCardTask extends SuningJsonTask {

    private String mobileNum;

    public CheckSecondCardTask(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    /**
     * If a put throws, the exception is logged and the fields after it are skipped, but the partly
     * filled object is still returned and sent.
     */
    private String buildRequestJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("mobileNum", mobileNum);
            object.put("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.LOGIN));
            object.put("dfpToken", DeviceFpManager.getToken());
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return object.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        String json = null;
        try {
            json = AESUtils.encodeAESBase64UrlSafe(buildRequestJson());
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        // If encoding throws, json stays null and the request goes out with an empty parameter
        // list instead of failing here.
        if (json != null) {
            params.add(new BasicNameValuePair("_x_rdsy_block_", json));
        }
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "srs-web/app/needSecondCardValidate.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        return parseResponse(response);
    }

    /**
     * A reply without "ret" leaves code null, and a missing code key yields an empty string; both
     * give failure. For example, {"ret":{"code":"0"}} succeeds, while a reply with only a "data"
     * object does not.
     */
    public SuningNetResult parseResponse(JSONObject response) {
        CardCheckResponse data = new CardCheckResponse(response);
        if (!TextUtils.isEmpty(data.getCode())) {
            return new BasicNetResult(true, data);
        } else {
            return new BasicNetResult(false);
        }
    }
}
