/*
 * Sends the same encrypted mobile number and contact name payload as ContactNameCheckTask, but to
 * the registration endpoint and under the field name _x_rdsy_block_ instead of _x_sso_block_. The
 * reply is read with SecondCardCheckResult, which takes its code from a nested ret object rather
 * than the top level, so the two tasks expect differently shaped replies. A network error gives a
 * failed BasicNetResult without data.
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

    public class RegContactNameCheckTask extends SuningJsonTask {

        private String mobileNum;
        private String contactName;

        public RegContactNameCheckTask(String mobileNum, String contactName) {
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
            // Keys added before an exception are kept, and the JSON string is returned either way.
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
            // A null aesStr, left by a failed encoding, sends an empty body.
            if (aesStr != null)
                params.add(new BasicNameValuePair("_x_rdsy_block_", aesStr));

            return params;
        }

        @Override
        public String getUrl() {
            return SuningUrl.REG_SUNING_COM + "srs-web/app/validateCntctName.do";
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
            SecondCardCheckResult secondCardCheckResult = new SecondCardCheckResult(jsonObject);
            // Example: {"ret":{"code":"0"},"data":{"remainTimes":2}} passes with code "0" and "2"
            // remaining. A reply whose code sits only at the top level yields an empty code and a
            // failed result.
            if (!TextUtils.isEmpty(secondCardCheckResult.getCode())) {
                return new BasicNetResult(true, secondCardCheckResult);
            }
            return new BasicNetResult(false);
        }

    }
