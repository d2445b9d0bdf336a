package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.a.d.VerifyInfo;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a phone number, checked with its SMS code, to the account of a third-party login and
 * logs in with it. A failed answer carries its JSON as data; a transport error carries none.
 */
public class BindPhoneTask extends SuningJsonTask {

    private final String phone;
    private final String smsCode;
    private final String ticket;
    private final String unionToken;
    private final VerifyInfo verifyInfo;
    private final String captchaType;

    public BindPhoneTask(String phone, String smsCode, String ticket, String unionToken, VerifyInfo verifyInfo,
                         String captchaType) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.ticket = ticket;
        this.unionToken = unionToken;
        this.verifyInfo = verifyInfo;
        this.captchaType = captchaType;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/unionBindPhone";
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
            params.add(new BasicNameValuePair("phoneNumber", SNEncryptionUtil.encryptRSA(phone, LoginKeys.getCheckLoginKey())));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        params.add(new BasicNameValuePair("smsCode", smsCode));
        params.add(new BasicNameValuePair("ticket", ticket));
        params.add(new BasicNameValuePair("unionToken", unionToken));
        if (verifyInfo != null) {
            params.add(new BasicNameValuePair("iarVerifyCode", verifyInfo.getVerifyValue()));
        }
        if (!TextUtils.isEmpty(captchaType)) {
            params.add(new BasicNameValuePair("captchaType", captchaType));
        }
        params.add(new BasicNameValuePair("dfptoken", DeviceFpManager.getToken()));
        params.add(new BasicNameValuePair("appVersion", LoginApplication.getInstance().getDeviceInfoService().versionName));
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        if (result.optInt("res_code", -1) == 0 || result.optBoolean("success", false)) {
            return new BasicNetResult(true);
        }
        return new BasicNetResult(false, result);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
