package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsySendSmsCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the SMS login code to a phone number through the risk service, with the verification
 * code and ticket of an earlier risk check when there was one. The result data is a
 * {@link RdsySendSmsCodeModel}; the result succeeds when its status is "COMPLETE".
 */
public class SendSmsCodeTask extends SuningJsonTask {

    private String phone;
    /** "iarVerifyCode" when a picture code was entered. */
    private String verifyCodeType;
    private String verifyCode;
    private String riskType;
    /** Ticket of the risk check that asked for the verification code. */
    private String needTicket;
    private String channelCode;
    private String ticket;

    public SendSmsCodeTask() {
    }

    public SendSmsCodeTask(String phone) {
        this.phone = phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setIarToken(String iarToken) {
        this.verifyCode = iarToken;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setNeedTicket(String needTicket) {
        this.needTicket = needTicket;
    }

    public void setRdsyNeedTicket(String needTicket) {
        this.needTicket = needTicket;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "rdsy/sendCode.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        try {
            params.add(new BasicNameValuePair("_x_rdsy_block_", AESUtils.encodeAESBase64UrlSafe(buildParamsJson())));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return params;
    }

    private String buildParamsJson() {
        JSONObject body = new JSONObject();
        try {
            body.put("sceneId", "PASSPORT");
            body.put("appCode", "0BDBB2C325525E986D55EF50CA66D056");
            try {
                body.put("phoneNum", SNEncryptionUtil.encryptRSA(phone, LoginKeys.getCheckLoginKey()));
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
            // Without a risk type from the risk check no verification code is passed on.
            if (TextUtils.isEmpty(riskType)) {
                body.put("riskType", "isNullVerifyCode");
                body.put("code", "");
            } else {
                body.put("riskType", riskType);
                body.put("code", verifyCode == null ? "" : verifyCode);
            }
            if (!TextUtils.isEmpty(needTicket)) {
                body.put("ticket", needTicket);
            }
            JSONObject data = new JSONObject();
            data.put("ways", "duanxindl");
            data.put("channel", "MOBILE");
            data.put("userName", phone);
            data.put("dfpToken", DeviceFpManager.getToken());
            data.put("detect", MMUtils.getMMParam(Module.getApplication(), com.mivaro.mmds.Collector.SCENE.LOGIN));
            data.put("appVersion", LoginApplication.getInstance().getDeviceInfoService().versionName);
            if (!TextUtils.isEmpty(verifyCodeType)) {
                data.put("verifyCodeType", verifyCodeType);
            }
            if (!TextUtils.isEmpty(channelCode)) {
                data.put("channelCode", channelCode);
            }
            if (!TextUtils.isEmpty(ticket)) {
                data.put("smsTicket", ticket);
            }
            body.put("data", data);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return body.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        RdsySendSmsCodeModel model = new RdsySendSmsCodeModel(result);
        return new BasicNetResult("COMPLETE".equals(model.getStatus()), model);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
