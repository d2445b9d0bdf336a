/*
 * Submits an SMS login check. The phone number, SMS code and uuid from the constructor, plus the
 * values from the setters, are sent to the server by POST as form fields. Setters must be called
 * before the request body is built, because getRequestBody reads the fields at that moment. The
 * phone number is RSA-encrypted with the check-login key, and channel fields come from the shared
 * ChannelParams. parseResponse treats four listed codes as success, reports any other code to
 * statistics and returns a failure, and both paths carry a VerifyCodeModel.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.newlogin.ChannelParams;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.VerifyCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginStatisticsUtil;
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
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SmsLoginCheckTask extends SuningJsonTask {
    private String phoneNumber;
    private String smsCode;
    private String uuid;
    /**
     * Filled only by setSourceCode; stays null when that setter is not called.
     */
    private String sellerCode;
    private String ticket;
    /**
     * Optional: sent as iarVerifyCode only when non-empty.
     */
    private String iarVerifyCode;
    /**
     * Optional: sent as loginOrRegFlag only when non-empty.
     */
    private String loginOrRegFlag;

    public SmsLoginCheckTask(String phoneNumber, String uuid, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.uuid = uuid;
        this.smsCode = smsCode;
    }

    public void setLoginOrRegFlag(String loginOrRegFlag) {
        this.loginOrRegFlag = loginOrRegFlag;
    }

    public void setTicket(String ticket){
        this.ticket=ticket;
    }

    public void setIarVerifyCode(String code){this.iarVerifyCode=code;}

    /** The login source, sent as the seller code. */
    public void setSourceCode(String sourceCode) {
        this.sellerCode = sourceCode;
    }

    @Override
    public String getUrl() {
      return SuningUrl.REG_SUNING_COM + "smsLogin/rdsy/checkLoginAccount.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> comBatchParameters = new ArrayList<NameValuePair>();
        NameValuePair smsSceneId = new BasicNameValuePair("smsSceneId",
                "PASSPORT");
        comBatchParameters.add(smsSceneId);
        NameValuePair stepFlag = new BasicNameValuePair("stepFlag",
                "08DD83216388DA0A29B5B3CEE0CC0E6F");
        comBatchParameters.add(stepFlag);
        NameValuePair appCode = new BasicNameValuePair("appCode",
                "0BDBB2C325525E986D55EF50CA66D056");
        comBatchParameters.add(appCode);
        // Added with no empty check, unlike iarVerifyCode, so a task without setTicket passes a
        // null value into the pair.
        NameValuePair ticketPair = new BasicNameValuePair("ticket", ticket);
        comBatchParameters.add(ticketPair);

        try {
            // RSA-encrypted with the check-login key. If encryption throws, phoneNumber is left
            // out and the rest of the form is still sent.
            NameValuePair nameValuePair1 = new BasicNameValuePair("phoneNumber", SNEncryptionUtil.encryptRSA(phoneNumber, LoginKeys.getCheckLoginKey()));
            comBatchParameters.add(nameValuePair1);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }

        NameValuePair nameValuePair2 = new BasicNameValuePair("type", "2");
        comBatchParameters.add(nameValuePair2);
        NameValuePair nameValuePair3 = new BasicNameValuePair("targetUrl", "");
        comBatchParameters.add(nameValuePair3);
        NameValuePair nameValuePair4 = new BasicNameValuePair("rememberMe", "true");
        comBatchParameters.add(nameValuePair4);
        NameValuePair nameValuePair5 = new BasicNameValuePair("sceneId", "logonImg");
        comBatchParameters.add(nameValuePair5);
        // The uuid, seller code and SMS code are added as given, with no empty checks.
        NameValuePair nameValuePair6 = new BasicNameValuePair("uuid", uuid);
        comBatchParameters.add(nameValuePair6);
        // The form key is spelled sillerCode as written and carries the value from setSourceCode.
        NameValuePair nameValuePair7 = new BasicNameValuePair("sillerCode", sellerCode);
        comBatchParameters.add(nameValuePair7);
        NameValuePair nameValuePair8 = new BasicNameValuePair("smsCode", smsCode);
        comBatchParameters.add(nameValuePair8);
        NameValuePair nameValuePair9 = new BasicNameValuePair("smsCodeVersion", "1.0");
        comBatchParameters.add(nameValuePair9);

        // The device info service supplies only versionName below.
        DeviceInfoService pService = LoginApplication.getInstance().getDeviceInfoService();
        NameValuePair mmParam = new BasicNameValuePair("detect",
                MMUtils.getMMParam(Module.getApplication(), com.mivaro.mmds.Collector.SCENE.REGISTER));
        comBatchParameters.add(mmParam);

        NameValuePair suningAppVersionName = new BasicNameValuePair("appVersion",
                pService.versionName);
        comBatchParameters.add(suningAppVersionName);

        NameValuePair dfptoken = new BasicNameValuePair("dfptoken",DeviceFpManager.getToken());
        comBatchParameters.add(dfptoken);

        NameValuePair terminal = new BasicNameValuePair("terminal","MOBILE");
        comBatchParameters.add(terminal);

        // The verification code is added only when setIarVerifyCode gave a non-empty value.
        if (!TextUtils.isEmpty(iarVerifyCode)){
            NameValuePair ivc = new BasicNameValuePair("iarVerifyCode", iarVerifyCode);
            comBatchParameters.add(ivc);
        }

        NameValuePair nameValuePair10 = new BasicNameValuePair("eppSecondFlag", "100000000010");
        comBatchParameters.add(nameValuePair10);


        NameValuePair nameValuePair11 = new BasicNameValuePair("channel", "208000202003");
        comBatchParameters.add(nameValuePair11);

        // createChannel uses ChannelParams.channel when it is set and otherwise the same default
        // as the channel field: an empty channel gives 208000202003.
        String strChannelId = !TextUtils.isEmpty(ChannelParams.channel) ? ChannelParams.channel : "208000202003";
        NameValuePair nameValuePair12 = new BasicNameValuePair("createChannel", strChannelId);
        comBatchParameters.add(nameValuePair12);

        // custSource, store and branch are each added only when ChannelParams holds a non-empty
        // value for them.
        if (!TextUtils.isEmpty(ChannelParams.custSource)) {
            NameValuePair custSource = new BasicNameValuePair("custSource", ChannelParams.custSource);
            comBatchParameters.add(custSource);
        }

        if (!TextUtils.isEmpty(ChannelParams.store)) {
            NameValuePair store = new BasicNameValuePair("store", ChannelParams.store);
            comBatchParameters.add(store);
        }

        if (!TextUtils.isEmpty(ChannelParams.branch)) {
            NameValuePair branch = new BasicNameValuePair("branch", ChannelParams.branch);
            comBatchParameters.add(branch);
        }

        NameValuePair forReg = new BasicNameValuePair("blackListFlag","1");
        comBatchParameters.add(forReg);

        NameValuePair apiVersion = new BasicNameValuePair("apiVersion","2.2");
        comBatchParameters.add(apiVersion);

        if (!TextUtils.isEmpty(loginOrRegFlag)){
            NameValuePair registerLogin = new BasicNameValuePair("loginOrRegFlag",loginOrRegFlag);
            comBatchParameters.add(registerLogin);
        }

        // appType is added even when ChannelParams.appType is empty or null.
        NameValuePair appType = new BasicNameValuePair("appType",ChannelParams.appType);
        comBatchParameters.add(appType);

        return comBatchParameters;

    }


    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResponse((JSONObject) result);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors carry no model, unlike failures found while parsing the reply.
        return new BasicNetResult(false);
    }

    public SuningNetResult parseResponse(JSONObject jObj) {
        // optString turns a missing code into an empty string, which is not in the accepted list
        // and so ends as a failure.
        String success=jObj.optString("code");
        VerifyCodeModel verifyCodeModel=new VerifyCodeModel(jObj);
        // Success only for SLR_ERR_0005, SLR_ERR_0006, SLR_ERR_0017 and SLR_ERR_0019. For example,
        // code SLR_ERR_0001 is reported through LoginStatisticsUtil with the full reply and
        // returns a failed result that still holds the parsed model.
        if(!"SLR_ERR_0005".equals(success)&&!"SLR_ERR_0006".equals(success)&&!"SLR_ERR_0017".equals(success)&&!"SLR_ERR_0019".equals(success)){
            LoginStatisticsUtil.reportError("校验短信接口", "Login-dxdlrdsycheck-" + success, "报错",
                    "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity", jObj);
            return new BasicNetResult(false,verifyCodeModel);
        }
        return new BasicNetResult(true,verifyCodeModel);
    }
}
