/*
 * Sends a mobile number and contact name for checking and turns the JSON reply into a
 * ContactNameCheckResult. getRequestBody builds the plain JSON with buildRequestJson, AES-encodes
 * it in URL-safe Base64 and sends it as a single form field. onNetResponse hands the reply to
 * parseResponse, and a network error yields a failed BasicNetResult with no data.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 联系人信息检查接口
 */
public class ContactNameCheckTask extends SuningJsonTask {

    private String mobileNum;
    private String contactName;

    public ContactNameCheckTask(String mobileNum, String contactName) {
        this.mobileNum = mobileNum;
        this.contactName = contactName;
    }

    /**
     * 构建参数
     */
    private String buildRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobileNum", mobileNum);
            jsonObject.put("cntctPointName", contactName);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        // If a put throws, the exception is logged and the keys already added are still returned.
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
        // When encoding throws, aesStr stays null and the request goes out with an empty parameter
        // list instead of failing here.
        if (aesStr != null)
            params.add(new BasicNameValuePair("_x_sso_block_", aesStr));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/secCard/validateCntctName";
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
        ContactNameCheckResult contactNameCheckResult = new ContactNameCheckResult(jsonObject);
        // Success only means a non-empty code came back, and the code's value is not checked, so
        // callers read getCode and the counts to learn the real outcome.
        if (!TextUtils.isEmpty(contactNameCheckResult.getCode())) {
            return new BasicNetResult(true, contactNameCheckResult);
        }
        return new BasicNetResult(false);
    }

}
