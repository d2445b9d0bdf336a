/*
 * Queries the user's stored birthday and related links and builds a BirthdayInfo from the result
 * object. onNetResponse hands the JSON to parseResponse, which takes a code of success as the only
 * success signal. It then converts the birthday format and rejects results whose required URLs are
 * missing. Network errors give a plain failure.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.setting.model.BirthdayInfo;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Function:查询用户生日信息
 */
public class QueryBirthdayTask extends SuningJsonTask {
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/member/queryEppBirthday.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResponse((JSONObject) object);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public SuningNetResult parseResponse(JSONObject object) {
        if (object == null) {
            return new BasicNetResult(false);
        }
        String code = object.optString("code");
        String msg = object.optString("msg");
        // Success is read from the code field here, not from a status field. Any other code
        // returns failure carrying the server msg.
        if (TextUtils.equals(code, "success")) {
            //查询状态成功
            JSONObject result = object.optJSONObject("result");
            if (result == null) {
                return new BasicNetResult(false);
            }
            BirthdayInfo birthdayInfo = new BirthdayInfo();
            String birthday = result.optString("eppBirthday");
            // The real-name flag depends only on whether eppBirthday is non-empty.
            if (TextUtils.isEmpty(birthday)) {
                birthdayInfo.setRealName(false);
            } else {
                birthdayInfo.setRealName(true);
            }
            // yyyyMMdd 转为 yyyy/MM/dd
            StringBuffer birthdayReplace = new StringBuffer();
            // Example: 19900512 becomes 1990/0512 after the first insert and 1990/05/12 after the
            // second, because the first slash shifts later indexes by one. A value of any other
            // length, including empty, leaves an empty string.
            if (birthday.length() == 8) {
                birthdayReplace.append(birthday);
                birthdayReplace.insert(4, "/");
                birthdayReplace.insert(7, "/");
            }
            birthdayInfo.setEppBirthday(birthdayReplace.toString());
            // Only the exact string 1 marks the rights as authorised. A missing or different value
            // means not authorised.
            if (TextUtils.equals(result.optString("authorizationStatus"), "1")) {
                birthdayInfo.setIsAuthorization(true);
            } else {
                birthdayInfo.setIsAuthorization(false);
            }
            birthdayInfo.setJumpUrl(result.optString("birthdayRightsUrl"));
            birthdayInfo.setRealNameAuthUrl(result.optString("realNameAuthUrl"));
            // A result is usable only when it has a jump URL. A user without a birthday also needs
            // a real-name auth URL. Otherwise failure is returned without a message.
            if (TextUtils.isEmpty(birthdayInfo.getJumpUrl()) || (!birthdayInfo.isRealName()
                    && TextUtils.isEmpty(birthdayInfo.getRealNameAuthUrl()))) {
                //跳转url不能为空,未实名时实名认证url不能为空
                return new BasicNetResult(false);
            }
            return new BasicNetResult(true, birthdayInfo);
        } else {
            return new BasicNetResult(false, msg);
        }
    }
}
