/*
 * Asks the server for a keyboard-switch status. getRequestBody builds a small JSON of app code,
 * platform and device model, encrypts it with AES into URL-safe Base64, and sends it by POST as
 * one form field. onNetResponse turns the JSON reply into a KeyboardSwitch and returns its status
 * in a successful result, while a network error gives a bare failure result.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import android.os.Build;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.KeyboardSwitch;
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
 * 键盘切换获取任务
 */
public class KeyboardSwitchTask extends SuningJsonTask {
    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/getSwitch.do";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> comBatchParameters = new ArrayList<NameValuePair>();
        String encryptParams = null;
        try {
            // If encryption throws, encryptParams stays null and the request goes out with an
            // empty parameter list instead of failing.
            encryptParams = AESUtils.encodeAESBase64UrlSafe(buildParamsJson());
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        if (null != encryptParams) {
            // The whole encrypted JSON travels under this single field name; no other parameters
            // are sent.
            NameValuePair nameValuePair = new BasicNameValuePair("_x_rdsy_block_", encryptParams);
            comBatchParameters.add(nameValuePair);
        }
        return comBatchParameters;
    }

    /**
     * 构建入参json
     * @return 入参json字符串
     */
    private String buildParamsJson() {
        // If a put fails, the error is logged and the keys already added are still serialized.
        JSONObject data = new JSONObject();
        try {
            // 应用分配的编号
            String appCode = "0BDBB2C325525E986D55EF50CA66D056";
            data.put("appCode", appCode);
            // 应用平台类型
            String platformType = "ANDROID";
            data.put("type", platformType);
            // 设备型号
            String applicationPlat = Build.MODEL;
            // Build.MODEL is the device model string Android reports for this handset.
            data.put("module", applicationPlat);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return data.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResponse((JSONObject) result);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    /**
     * 解析响应json，获得键盘切换状态
     */
    public SuningNetResult parseResponse(JSONObject jObj) {
        KeyboardSwitch info = new KeyboardSwitch(jObj);
        // Success here only means a reply was parsed; the switch value itself is the result's
        // data.
        return new BasicNetResult(true, info.getStatus());
    }
}
