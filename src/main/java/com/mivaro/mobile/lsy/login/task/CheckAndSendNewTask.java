/*
 * Builds the request that checks a phone number for registration and sends an SMS or voice
 * verification code, then reads the reply. The constructors fix the phone number, the scene, an
 * optional voice flag and an optional picture-code pair. getRequestBody turns these into form
 * fields, adds an MD5 sign and device data, and onNetResponse maps the returned ret.code either to
 * a success flag or to one of the int constants declared here. Only the generic failure constant
 * carries a message.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.config.DLConstants;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.utils.LsyLoginUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @classname :CheckAndSendNewTask
 * @description :验证码
 */
public class CheckAndSendNewTask extends SuningJsonTask {

    /**
     * onNetResponse returns these result codes through BasicNetResult. They run consecutively from
     * 793 to 801, and callers compare the result against them.
     */
    public static final int REGISTER_CHECK_PHONE_EXSIT_OFFLINE = 793;
    public static final int REGISTER_CHECK_PHONE_EXSIT_ONLINE = 794;//手机已存在
    public static final int REGISTER_CHECK_PHONE_CAN_GRAP = 795;
    public static final int GET_VOICE_VERIFY_CODE_SUCCESS = 796;
    public static final int GET_VOICE_VERIFY_CODE_FAIL = 797;
    public static final int GET_VOICE_VERIFY_CODE_TIME_USED_UP = 798;
    public static final int GET_VOICE_VERIFY_CODE_NOT_IN_RIGHT_TIME = 799;
    public static final int MSG_REGISTER_GET_CODE_FAIL = 800;
    public static final int MSG_REGISTER_EPP_EXIST = 801;

    private String mobileNum;
    private String scene;
    private String sendCode;
    private String picCode;
    private String uuid;
    private String paramsKey;
    private String paramsTestKey;
    /**
     * sendCode stays null when isGetVoiceVerifyCode is false, so getRequestBody leaves the
     * sendCode field out. picCode and uuid are cleared, so no picture-code fields are sent either.
     */
    public CheckAndSendNewTask(String mobileNum, String scene, boolean isGetVoiceVerifyCode) {
        this.mobileNum = mobileNum;
        this.scene = scene;
        if (isGetVoiceVerifyCode) {
            sendCode = "SEND";
        }
        picCode = null;
        uuid = null;
    }

    /**
     * picCode and uuid are only sent together: if either is null or empty, getRequestBody omits
     * both.
     */
    public CheckAndSendNewTask(String mobileNum, String scene, boolean isGetVoiceVerifyCode, String picCode,String uuid) {
        this.mobileNum = mobileNum;
        this.scene = scene;
        if (isGetVoiceVerifyCode) {
            sendCode = "SEND";
        }
        this.picCode = picCode;
        this.uuid = uuid;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Both keys are read on every call and kept in fields, but the sign below uses only one of
        // them.
        paramsKey = ProtectedLoginKey.getParamsKey();
        paramsTestKey = ProtectedLoginKey.getTestParamsKey();
        List<NameValuePair> params = new ArrayList<>();
        //手机号
        params.add(new BasicNameValuePair("mobileNum", mobileNum));
        //操作场景
        params.add(new BasicNameValuePair("scene", scene));
        //图形验证码
        if (!TextUtils.isEmpty(picCode) && !TextUtils.isEmpty(uuid)) {
            params.add(new BasicNameValuePair("imgCode", picCode));
            params.add(new BasicNameValuePair("uuid", uuid));
        }
        //发送语音验证码
        if (!TextUtils.isEmpty(sendCode)) {
            params.add(new BasicNameValuePair("sendCode", sendCode));
        }
        // The sign is the MD5 of mobileNum, scene and key joined with no separator. For example,
        // mobileNum 123 and scene reg hash the string 123reg followed by the key. imgCode, uuid
        // and sendCode are not part of it. paramsKey is used when SuningUrl.REG_SUNING_COM
        // contains the tested host string, and paramsTestKey otherwise.
        String token;
        try {
            //签名
            if (SuningUrl.REG_SUNING_COM.contains("reg.mivaro.com")) {
                token = SNEncryptionUtil.getMD5Str(mobileNum + scene + paramsKey);
            } else {
                token = SNEncryptionUtil.getMD5Str(mobileNum + scene + paramsTestKey);
            }
            params.add(new BasicNameValuePair("sign" , token));
        }catch(Exception e){
            // If hashing throws, the exception is only logged and no sign field is added, so the
            // request still goes out without it.
            SuningLog.e(this,e);
        }
        // These device and app context fields are always appended after the sign. They are the
        // same set CheckNeedVerifyCodeTask sends, and detect is collected for the REGISTER scene.
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        params.add(new BasicNameValuePair("appVersion", LsyLoginManager.getVersionName()));
        params.add(new BasicNameValuePair("ip", NetConnectionUtils.getPhoneIp()));
        params.add(new BasicNameValuePair("dfpToken", DeviceFpinterManager.requestToken()));
        params.add(new BasicNameValuePair("detect", LsyLoginManager.getDetectData(Collector.SCENE.REGISTER)));
        params.add(new BasicNameValuePair("channel", DLConstants.DFP_CHANNEL));
        params.add(new BasicNameValuePair("appCode", DLConstants.DEVICEFP_APPCODE));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/sendandchecknew.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport failure passes error.errorType in the int position that onNetResponse fills
        // with the constants above, with an empty message.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // A missing or non-object ret gives a plain false result before any code is read.
        JSONObject retJson = json.optJSONObject("ret");
        String errorMsg , code;
        if (retJson == null) {
            return new BasicNetResult(false);
        }
        // optString returns an empty string when code is absent. That matches none of the cases
        // below, so it ends in the generic failure branch with ret.msg or the error_13 text.
        code = retJson.optString("code");
        // 获取校验码成功时返回的是"COMPLETE"，兼容一下
        if (!TextUtils.isEmpty(code) && ("COMPLETE".equalsIgnoreCase(code) || "R0000".equals(code))) {
            return new BasicNetResult(true);
        }
        // Codes with a dedicated constant return an empty message, for example 3001 gives
        // GET_VOICE_VERIFY_CODE_TIME_USED_UP. Three different codes all map to
        // REGISTER_CHECK_PHONE_EXSIT_ONLINE.
        if ("cmf_online".equals(code)  || "E4700A05".equals(code) || "E007_aliasNotNull".equals(code)) {
            return new BasicNetResult(REGISTER_CHECK_PHONE_EXSIT_ONLINE, "");
        } else if ("cmf_offline".equals(code)) {
            return new BasicNetResult(REGISTER_CHECK_PHONE_EXSIT_OFFLINE, "");
        } else if ("cmf_cangrap".equals(code)) {
            return new BasicNetResult(REGISTER_CHECK_PHONE_CAN_GRAP, "");
        } else if ("VOICECOMPLETE".equals(code)) {
            return new BasicNetResult(GET_VOICE_VERIFY_CODE_SUCCESS, "");
        } else if ("3001".equals(code)) {
            return new BasicNetResult(GET_VOICE_VERIFY_CODE_TIME_USED_UP, "");
        } else if ("3002".equals(code)) {
            return new BasicNetResult(GET_VOICE_VERIFY_CODE_FAIL, "");
        } else if ("1118".equals(code)) {
            return new BasicNetResult(GET_VOICE_VERIFY_CODE_NOT_IN_RIGHT_TIME, "");
        } else if ("E001_EPPAlaisExit".equals(code)) {
            return new BasicNetResult(MSG_REGISTER_EPP_EXIST, "");
        }
        // Every remaining code ends as MSG_REGISTER_GET_CODE_FAIL, and codes differ only in the
        // message. Known groups use fixed string resources, for example 05003 gives
        // lsy_login_act_register_error_8. Only E001_commerceExit is compared ignoring case.
        if ("1104".equals(code) || "1105".equals(code) || "1106".equals(code) || "1109".equals(code)) {
            errorMsg = LsyLoginUtils.getString(R.string.lsy_login_act_register_error_5);
        } else if ("E001_commerceExit".equalsIgnoreCase(code)) {
            errorMsg = LsyLoginUtils.getString(R.string.lsy_login_act_logon_error_5);
        } else if ("05002".equals(code) || "05003".equals(code) || "06002".equals(code) || "06003".equals(code)) {
            errorMsg = LsyLoginUtils.getString(R.string.lsy_login_act_register_error_8);
        } else if ("05001".equals(code) || "06001".equals(code)) {
            errorMsg = LsyLoginUtils.getString(R.string.lsy_login_act_register_error_6);
        } else if ("E4700051".equals(code) || "E006_cardNoNull".equals(code) || "E001001".equals(code) || "E001002".equals(code) || "R0099".equals(code)) {
            errorMsg = LsyLoginUtils.getString(R.string.lsy_login_act_register_error_25);
        } else {
            // For an unlisted code the server's msg is passed on as is, and error_13 is used only
            // when msg is absent or empty.
            errorMsg = retJson.optString("msg");
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = LsyLoginUtils.getString(R.string.lsy_login_act_register_error_13);
            }
        }
        return new BasicNetResult(MSG_REGISTER_GET_CODE_FAIL, errorMsg);
    }

    @Override
    public int getMethod() {
        // Method code 1, the same value the verification-code tasks in this package declare.
        // LsyLoginOutTask declares 0.
        return 1;
    }
}
