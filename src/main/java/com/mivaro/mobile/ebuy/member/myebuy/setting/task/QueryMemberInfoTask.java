/*
 * Loads the member's base profile and wraps it in a UserInfo for the logged-in account. Through
 * the address JSON task base, the request sends queryEppActiveStat and the fixed level codes and
 * asks for an encrypted response. The reply goes to parseResult, which reports success or a
 * prefixed failure through the base class's report methods. Network errors become a plain failure
 * result.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryMemberInfoTask extends BaseAddressJsonTask {

    /**
     * queryEppActiveStat 值
     */
    private String eppActiveStat = "0";

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public void setEppActiveStat(String eppActiveStat) {
        this.eppActiveStat = eppActiveStat;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<NameValuePair>();
        requestBody.add(new BasicNameValuePair("queryEppActiveStat", eppActiveStat));

        // 需要查询的会员标签编码, 多个用-分隔
        String levelTypes = "A1000050" + "-" + "A1000100";
        requestBody.add(new BasicNameValuePair("levelTypes", levelTypes));
        return requestBody;
    }

    @Override
    public String getUrl() {
        // The sit environment, matched ignoring case, needs the msi-web path prefix. Every other
        // environment uses the plain api path.
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            return SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/queryMemberBaseInfo.do";
        } else {
            return SuningUrl.MY_API_SUNING_COM + "api/member/queryMemberBaseInfo.do";
        }
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseResult((JSONObject) object);
    }

    @Override
    protected String createStatName() {
        return StringResUtil.getString(com.mivaro.mobile.ebuy.member.R.string.myebuy_myebuy_person_hb0);
    }

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        BasicNetResult result = new BasicNetResult(false);

        // Any status other than success goes to reportJsonFail with the 20005 prefix, which is
        // given the names of the code and msg fields to read.
        if ("success".equals(json.optString("status"))) {
            JSONObject resultJson = json.optJSONObject("result");
            if (resultJson == null) {
                reportFailWithPrefix("msi-grxx-10005_", "", "json为空或者格式异常");
                return result;
            }
            UserInfo userInfo = null;
            UserService userService = AppEnvironment.getInstance().getUser();
            // A UserInfo is built only while a user service with user info exists, pairing the
            // result JSON with the logon account. Otherwise failure returns without any report
            // call.
            if (userService != null && userService.getUserInfo() != null) {
                userInfo = new UserInfo(resultJson, userService.getLogonAccount());
            } else {
                return result;
            }

            reportSuccess();
            return new BasicNetResult(true, userInfo);
        } else {
            reportJsonFail(json, "msi-grxx-20005_", "code", "msg");
        }
        return result;
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.setting.task.MemberBasicInfoNewTask";
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
