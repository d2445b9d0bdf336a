/*
 * Logs a clerk in, in one of two modes picked by the constructor. One mode sends a password to
 * srcAccount.tk. The other sends no password to snAccount.do and uses a customer number read from
 * shared preferences. Each constructor also sets the global GSCommonUtil.isByYG flag and saves a
 * login type in LoginPreferences, so building a task changes app-wide state even if the task never
 * runs. Replies and errors are handled differently per mode. Password mode returns a
 * GSLoginRespBean, or on failure a map of mainFlag, message and code. The other mode returns a
 * LoginResponseBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.GSLoginRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.LoginResponseBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.UserPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LoginTask2 extends SignedJsonTask {

    private String userId;

    private String password;

    private String imei;

    private String companyCode;

    private String loginType;

    private boolean snLogin;

    /**
     * Password mode. It clears isByYG and saves login type "0" at construction, before any request
     * is sent.
     */
    public LoginTask2(String userId, String password, String imei, String companyCode, String loginType) {
        this.companyCode = "";
        this.snLogin = false;
        this.userId = userId;
        this.password = password;
        this.imei = imei;
        this.companyCode = companyCode;
        this.loginType = loginType;
        this.snLogin = false;
        GSCommonUtil.isByYG = false;
        LoginPreferences.setLoginType("0");
    }

    /**
     * Passwordless mode. password stays null and companyCode stays empty, and getRequestBody sends
     * neither in this mode. It sets isByYG and saves login type "1".
     */
    public LoginTask2(String userId, String imei, String loginType) {
        this.companyCode = "";
        this.snLogin = false;
        this.userId = userId;
        this.imei = imei;
        this.loginType = loginType;
        this.snLogin = true;
        GSCommonUtil.isByYG = true;
        LoginPreferences.setLoginType("1");
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // snLogin alone picks the endpoint. The login type does not affect it.
        return this.snLogin ? (EnvConfig.srcmfappUrl + "login/master/snAccount.do") :
                (EnvConfig.srcmfappUrl + "login/master/srcAccount.tk");
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List params = new ArrayList();
        if (this.snLogin) {
            params.add(new BasicNameValuePair("userId", this.userId));
            params.add(new BasicNameValuePair("imei", this.imei));
            // Each time the body is built, this refreshes LoginPreferences' snCustNum from the
            // stored logonCustnum value, or an empty string if that is absent. It then sends that
            // refreshed value.
            LoginPreferences.setSnCustNum(SuningSP.getInstance().getPreferencesVal("logonCustnum", ""));
            params.add(new BasicNameValuePair("snCustNum", LoginPreferences.getSnCustNum()));
        } else {
            params.add(new BasicNameValuePair("userId", this.userId));
            params.add(new BasicNameValuePair("password", this.password));
            params.add(new BasicNameValuePair("imei", this.imei));
            params.add(new BasicNameValuePair("companyCode", this.companyCode));
            SuningLog.e("login", "PSCLoginTask------------>getUrl=============" + getUrl());
            SuningLog.e("login", "PSCLoginTask------------>userId=============" + this.userId);
            // Only a fixed mask is logged here, never the password itself.
            SuningLog.e("login", "PSCLoginTask------------>password=============" + "******");
            SuningLog.e("login", "PSCLoginTask------------>imei=============" + this.imei);
        }
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result = null;
        if (this.snLogin) {
            try {
                LoginResponseBean loginResponseBean = GsonHelper.toType(response, LoginResponseBean.class);
                if (loginResponseBean != null) {
                    if ("000000".equals(loginResponseBean.getCode())) {
                        result = new BasicNetResult(true, loginResponseBean);
                    } else if ("0".equals(this.loginType) && "DAS_USER_NOT_EXISTS".equals(loginResponseBean.getCode())) {
                        result = new BasicNetResult(true, loginResponseBean);
                    } else {
                        result = new BasicNetResult(false, loginResponseBean);
                    }
                } else {
                    // A null parse result gives a failure with no payload.
                    result = new BasicNetResult(false);
                }

            } catch (Exception e) {
                e.printStackTrace();
                result = new BasicNetResult(false);
            }
        } else {

            // Password mode reads the raw JSON. Success needs code 000000 and a non-null data
            // object, so 000000 with no data falls through to the failure branch.
            String code = response.optString("code");
            JSONObject data = response.optJSONObject("data");
            Map resultMap = new HashMap();
            if (TextUtils.equals("000000", code) && data != null) {
                // Only data is parsed, so top-level reply fields such as code are not in the bean.
                GSLoginRespBean respBean = GsonHelper.toType(data, GSLoginRespBean.class);
                result = new BasicNetResult(true, respBean);

            } else {
                // On failure the map gets mainFlag and msg from the reply's top level, as empty
                // strings if absent. mainFlag is also saved to UserPreferences as a side effect.
                resultMap.put("mainFlag", response.optString("mainFlag"));
                resultMap.put("resultMsg", response.optString("msg"));
                resultMap.put("code", code);
                UserPreferences.setMainFlag(response.optString("mainFlag"));
                result = new BasicNetResult(false, resultMap);
            }
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        BasicNetResult result = null;
        // In passwordless mode an error keeps its type and message and calls the parent. In
        // password mode the parent is skipped and the result is a failure map whose resultMsg is a
        // fixed localized string. Callers must read the two shapes differently.
        if (this.snLogin) {
            super.onNetErrorResponse(error);
            result = new BasicNetResult(error.errorType, error.getMessage());
        } else {
            Map resultMap = new HashMap();
            resultMap.put("resultMsg",
                    SuningApplication.getInstance().getBaseContext().getResources().getString(R.string.commit_audit_pass_fail));
            result = new BasicNetResult(false, resultMap);
        }
        return result;
    }


    @Override
    public SuningNetResult onNetResponse(Object o) {
        // Casts the reply to JSONObject. A non-JSON reply throws ClassCastException.
        JSONObject msgJson = (JSONObject) o;
        return handleResponse(msgJson);
    }

}
