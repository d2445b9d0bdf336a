/*
 * Looks up the device's own phone number by asking up to two operator SDKs, CtAuth and
 * AuthnHelper, and reports the first accepted answer to an ISecretFreeLoginListener.
 * getAndCheckPhoneNumb seeds IOCount and starts the chosen requests, and each SDK callback then
 * increments IOCount. Once one path succeeds it sets its flag, and the callback that arrives later
 * skips its own work. The fields number, isMovePhone and isTelecomPhone carry results between the
 * two callbacks. The listener gets success("1" or "2", number) on a hit, or success("0", "") once
 * every expected callback has arrived without one; set it before starting, or results are dropped.
 */
package com.mivaro.service.ebuy.service.user;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.ResultListener;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SecretFreeLogin {
    // 移动获取
    public final static String SECRET_FREE_APP_ID = "YOUR_CMCC_APP_ID";
    public final static String SECRET_FREE_APP_KEY = "YOUR_CMCC_APP_KEY";
    // 电信获取
    public final static String SECRET_FREE_APPKEY = "YOUR_CT_APP_KEY";
    public final static String SECRET_FREE_APPSECRET = "YOUR_CT_APP_SECRET";
    // status
    private final static int MOVE_PHONE_TYPE = 1;
    private final static int TELECOM_PHONE_TYPE = 2;
    // data
    public final static String SECRET_FREE_LOGIN = "SecretFreeLogin";
    public final static String SECRET_FREE_LOGIN_PHONE_NUMBER = "phone_number";
    // 获取电话的回调次数
    private int IOCount = 0;
    // 是否获取成功
    private boolean isTelecomPhone, isMovePhone;
    // 手机号
    private String number;

    private Context mContext;

    private ISecretFreeLoginListener mListener;

    public SecretFreeLogin(Context context) {
        mContext = context;
    }

    /**
     * Accepts only resultCode "103000", desc "true", a non-empty securityphone and an operatortype
     * of "1"; any other reply leaves isMovePhone false.
     */
    private TokenListener mMoveListener = new TokenListener() {
        @Override
        public void onGetTokenComplete(JSONObject jsonObject) {
            IOCount++;
            if (!isTelecomPhone) { // 如果电信成功,本次流程已结束;反之,则做移动的逻辑
                if (jsonObject != null) {
                    String responseCode = jsonObject.optString("resultCode");
                    String get_message = jsonObject.optString("desc");
                    String securityphone = jsonObject.optString("securityphone");
                    JSONObject networkType = AuthnHelper.getInstance(mContext).getNetworkType(mContext);
                    if ("103000".equals(responseCode) && "true".equals(get_message) && !TextUtils.isEmpty(securityphone)) {// 请求成功
                        if (networkType != null) {
                            // The number is stored before the operator check, so for operatortype
                            // "2" the field holds the number but no success is reported.
                            number = securityphone;
                            if ("1".equals(networkType.optString("operatortype"))) { // 1-中国移动
                                isMovePhone = true;
                                disposeGetPhoneSuccess(MOVE_PHONE_TYPE);
                            } else {
                                isMovePhone = false;
                            }
                        } else {
                            isMovePhone = false;
                        }
                    } else {
                        isMovePhone = false;
                    }
                } else {
                    isMovePhone = false;
                }
                // Runs after a success too, but then does nothing, because it requires isMovePhone
                // to be false.
                disposeGetPhoneFail();
            }
        }

    };

    private ResultListener mCtListener = new ResultListener() {
        @Override
        public void onResult(String json) {
            IOCount++;
            if (!isMovePhone) { // 如果移动成功,本次流程已结束;反之,则做电信的逻辑
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // disposeCTData also overwrites the shared number field, even when it returns
                    // false.
                    isTelecomPhone = disposeCTData(jsonObject);
                    if (isTelecomPhone) {
                        disposeGetPhoneSuccess(TELECOM_PHONE_TYPE);
                    }
                } catch (JSONException e) {
                    isTelecomPhone = false;
                }

                disposeGetPhoneFail();
            }
        }
    };

    /**
     * A missing "result" defaults to -1, so it counts as failure; success needs result 0, a
     * non-empty accessCode and number, and operatorType "CT".
     */
    private boolean disposeCTData(JSONObject jsonObject) {
        boolean isCtPhone = false;
        int result = jsonObject.optInt("result", -1);
        JSONObject dataObject = jsonObject.optJSONObject("data");
        if (result == 0 && dataObject != null) {
            String accessCode = dataObject.optString("accessCode");
            number = dataObject.optString("number");
            String operatorType = dataObject.optString("operatorType");
            if (!TextUtils.isEmpty(accessCode) && !TextUtils.isEmpty(number) && "CT".equals(operatorType)) {
                isCtPhone = true;
            }
        }
        return isCtPhone;
    }

    /**
     * With only telecom requested, IOCount starts at 1 and its callback makes it 2; if that
     * failed, "0" is reported once.
     */
    private void disposeGetPhoneFail() { // 所有流程走完后都不是成功的结果,则失败
        if (IOCount == 2 && !isTelecomPhone && !isMovePhone) {
            if (mListener != null) {
                mListener.success("0", "");
            }
        }
    }

    private void disposeGetPhoneSuccess(int phoneType) { // 回调手机号
        if (mListener != null) {
            mListener.success(String.valueOf(phoneType), number);
        }
    }

    private void getAuthnHelper() {// 获取移动sdk
        // Resetting the flag keeps a success from an earlier run from making this run's telecom
        // callback skip its work.
        isMovePhone = false;
        AuthnHelper mAuthnHelper = AuthnHelper.getInstance(mContext);
        mAuthnHelper.getPhoneInfo(SECRET_FREE_APP_ID, SECRET_FREE_APP_KEY, mMoveListener);
    }

    private void getCtAuth() {// 获取电信sdk
        isTelecomPhone = false;
        //初始化，注册appId
        CtAuth.getInstance().init(mContext, SECRET_FREE_APPKEY, SECRET_FREE_APPSECRET, null);
        CtAuth.getInstance().requestPreCode(null, mCtListener);
    }

    /**
     * When both arguments are false, IOCount becomes 2, no request is sent and the listener is
     * never called.
     */
    public void getAndCheckPhoneNumb(boolean isThirdSdkTelecom, boolean isThirdSdkMobile) {
        // Starts from the number of SDKs not asked this run, so the fail check fires once this
        // run's callbacks have all arrived.
        IOCount = (isThirdSdkTelecom ? 0 : 1) + (isThirdSdkMobile ? 0 : 1);
        if (isThirdSdkTelecom) {
            getCtAuth();
        }
        if (isThirdSdkMobile) {
            getAuthnHelper();
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setISecretFreeLoginListener(ISecretFreeLoginListener listener) {
        mListener = listener;
    }

}
