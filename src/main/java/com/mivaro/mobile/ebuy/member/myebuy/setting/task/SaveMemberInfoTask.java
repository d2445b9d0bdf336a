/*
 * Saves one edited profile field, chosen by actionType: gender, nickname or birthday. It then
 * turns the server reply into a message for the user. The constructor stores the value in the
 * field for that type. getRequestBody sends that field with an MD5 sign and asks the base task to
 * encrypt the body. parseResult maps the reply to a success or error string and reports the
 * outcome through the address JSON task base. All these steps branch on the same actionType
 * values: 0, 1 and 2.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaveMemberInfoTask extends BaseAddressJsonTask {

    /**
     * 修改类型（0-性别；1-昵称；2-生日）
     */
    private int actionType;
    /**
     * The constructor sets only the field that matches actionType; the others stay null.
     */
    private String gender;
    private String nickname;
    private String birthday;
    /**
     * Returned as the result code on failure: 3 when the server reports LESS_THAN_14, otherwise 0.
     */
    private int errorCode;

    /**
     * An actionType other than 0, 1 or 2 stores nothing. It later yields an empty request body and
     * an empty failure message.
     */
    public SaveMemberInfoTask(int actionType, String value) {
        this.actionType = actionType;
        if (actionType == 0) {
            gender = value;
        } else if (actionType == 1) {
            nickname = value;
        } else if (actionType == 2) {
            birthday = value;
        }
    }

    /**
     * Network errors give a failure whose message is the save-failed string for the edited field.
     */
    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        String errorMsg = "";

        if (actionType == 0) {
            errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_gender_failed);
        } else if (actionType == 1) {
            errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_nickname_failed);
        } else if (actionType == 2) {
            errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_birthday_failed);
        }

        return new BasicNetResult(false, errorMsg);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        String key = "YOUR_SIGN_SECRET";

        List<NameValuePair> requestBody = new ArrayList<NameValuePair>();

        if (actionType == 0) { // 性别
            // Each sign is the MD5 of the parameter name, the value and key joined in that order.
            // For the nickname abc it hashes nick, then abc, then key, so the name in the hash
            // must match the parameter name that is sent.
            String gendersign = SNEncryptionUtil.getMD5Str("gender" + gender + key);
            requestBody.add(new BasicNameValuePair("gender", gender));
            requestBody.add(new BasicNameValuePair("sign", gendersign));
        } else if (actionType == 1) { // 昵称
            String nicksign = SNEncryptionUtil.getMD5Str("nick" + nickname + key);
            requestBody.add(new BasicNameValuePair("nick", nickname));
            requestBody.add(new BasicNameValuePair("sign", nicksign));
        } else if (actionType == 2) { // 生日
            String birthdaySign = SNEncryptionUtil.getMD5Str("birthDay" + birthday + key);
            requestBody.add(new BasicNameValuePair("birthDay", birthday));
            requestBody.add(new BasicNameValuePair("sign", birthdaySign));
        }
        return requestBody;
    }

    @Override
    public String getUrl() {
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            return SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/saveMemberBaseInfo.do";
        } else {
            return SuningUrl.MY_API_SUNING_COM + "api/member/saveMemberBaseInfo.do";
        }
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResult((JSONObject) object);
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        // Starts as the generic failure text for the edited field. That text stays if the server
        // gives no msg and a code not listed below.
        String errorMsg = "";

        if (actionType == 0) {
            errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_gender_failed);
        } else if (actionType == 1) {
            errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_nickname_failed);
        } else if (actionType == 2) {
            errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_birthday_failed);
        }

        String status = "";
        // A missing status leaves an empty string, which is handled as a failure.
        if (json.has("status")) {
            status = json.optString("status");
        }

        if ("success".equals(status)) {
            if (actionType == 0) {
                errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_gender_success);
                // Only a successful gender change is also written to preferences, under sp_gender.
                // Nickname and birthday are not cached here.
                SuningSP.getInstance().putPreferencesVal("sp_gender", gender);
            } else if (actionType == 1) {
                errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_nickname_success);
            } else if (actionType == 2) {
                errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_birthday_success);
            }
            reportSuccess();
            // On success the message holds the success text, and the method returns before the
            // failure report below.
            return new BasicNetResult(true, errorMsg);
        } else {
            errorCode = 0;
            String errCode = json.optString("code");
            String errMsg = json.optString("msg");

            // The age check sets the code even when a msg is present, so callers can detect this
            // case by code rather than by text.
            if (TextUtils.equals("LESS_THAN_14", errCode)) { //14岁以下
                errorCode = 3;
            }

            // A non-empty server msg always wins, and the code table below is used only when msg
            // is empty. Example: code WRR_NICK_EXIST with no msg gives the nickname-exists string.
            if (!TextUtils.isEmpty(errMsg)) {
                errorMsg = errMsg;
            } else {
                if ("HOST_ILLEGAL".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_host_illegal);
                } else if ("WRONG_CUSTNUM".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrong_custnum);
                } else if ("COMMON_ERROR".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_common_error);
                } else if ("WRR_GENDER".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrr_gender);
                } else if ("WRR_NICK".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrr_nick);
                } else if ("WRR_NICK_EXIST".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrr_nick_exist);
                } else if ("WRR_BIRTHDAY".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrr_birthday);
                } else if ("WRR_BIRTHDAY_CANNOT_MODIFY".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrr_birthday_cannot_modify);
                } else if ("WRR_CUSTINFO_SAVE_FAILED".equals(errCode)) {
                    errorMsg = StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_save_meminfo_err_wrr_custinfo_save_failed);
                }
            }
        }
        // Reached only on failure. The final text is reported with the 10001 prefix and returned
        // together with errorCode.
        reportFailWithPrefix("msi-xgxx-10001_", "", errorMsg);
        return new BasicNetResult(errorCode, errorMsg);
    }

    @Override
    protected String createStatName() {
        return "我的易购-个人信息-修改用户信息";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.setting.task.ModifyMemberInfoTask";
    }

    /**
     * Asks the base task to encrypt the request body, in addition to the sign carried in the
     * fields.
     */
    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
