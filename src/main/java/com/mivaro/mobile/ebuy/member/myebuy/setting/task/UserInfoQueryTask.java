/*
 * Sends several account setting queries in one request and merges their results. getRequestBody
 * builds four named sub-queries from eppActiveStat and custNum, so the setters must be called
 * before the task runs. The response holds each sub-result as a JSON string under the same name;
 * parseResponse parses three of them and hands them to parseUserInfo, parseExtInfo and
 * parseVatStatus, which record statistics events and return null or "" on failure. The result
 * succeeds with a map under the keys memberInfo, memberExtraInfo and vatQlfctStat holding
 * whichever parts parsed, and fails only when none did.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MemberExtendInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * [获取用户信息]
 *
 */
public class UserInfoQueryTask extends SuningJsonTask {

    /***
     * 发行会员标识
     **/
    private String eppActiveStat = "0";
    /**
     * 用户编号
     */
    private String custNum;

    /**
     * 设置发行会员标识
     */
    public void setEppActiveStat(String eppActiveStat) {
        this.eppActiveStat = eppActiveStat;
    }

    /**
     * 设置会员编号
     */
    public void setCustNum(String custNum) {
        // A null custNum is appended as the text "null" in the querySaleInfo and certValidStat
        // parameters.
        this.custNum = custNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The two level type codes are joined with a hyphen into "A1000050-A1000100".
        StringBuilder str = new StringBuilder();
        str.append("A1000050");
        str.append("-");
        str.append("A1000100");

        //queryMemberBaseInfo
        StringBuilder params1 = new StringBuilder();
        // With the default flag this value reads
        // "queryEppActiveStat=0&levelTypes=A1000050-A1000100".
        params1.append("queryEppActiveStat").append("=").append(eppActiveStat);
        params1.append("&").append("levelTypes");
        params1.append("=").append(str.toString());
        params.add(new BasicNameValuePair("queryMemberBaseInfo", params1.toString()));

        //queryIndividualExtendInfo
        params.add(new BasicNameValuePair("queryIndividualExtendInfo", ""));

        //querySaleInfo
        StringBuilder params2 = new StringBuilder();
        // For custNum "123", querySaleInfo and certValidStat both carry "custNum=123".
        params2.append("custNum").append("=").append(custNum);
        params.add(new BasicNameValuePair("querySaleInfo", params2.toString()));

        //certValidStat
        StringBuilder params3 = new StringBuilder();
        params3.append("custNum").append("=").append(custNum);
        params.add(new BasicNameValuePair("certValidStat", params3.toString()));

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "acctSetting";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        return parseResponse((JSONObject) obj);
    }

    /**
     * 解析用户基本信息相关的json
     *
     * @param obj 解析的json
     */
    private UserInfo parseUserInfo(JSONObject obj) {
        // The start event is recorded before any check; it is then followed by a fail event, a
        // success event, or no event at all when no user is logged in.
        BusyStatistic.start(StringResUtil.getString(R.string.myebuy_query_userinfo), getPageName());
        if (obj == null) {
            BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_userinfo), getPageName(), getUrl(), "msi-yhxx-10001_json error", "json为空或者格式不正确", this);
            return null;
        }
        String status = obj.optString("status");
        if ("success".equals(status)) {
            JSONObject result = obj.optJSONObject("result");
            if (result == null) {
                BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_userinfo), getPageName(), getUrl(), "msi-yhxx-10001_json null", "result字段为空", this);
                return null;
            }
            // Needs a logged-in user, whose logon account goes into UserInfo together with the
            // result.
            UserService user = AppEnvironment.getInstance().getUser();
            if (user == null) {
                return null;
            }
            BusyStatistic.success(StringResUtil.getString(R.string.myebuy_query_userinfo), getPageName(), getUrl(), "", this);
            return new UserInfo(result, user.getLogonAccount());
        } else {
            BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_userinfo), getPageName(), getUrl(), "msi-yhxx-20001_status_fail", "status字段值非success", this);
        }
        return null;
    }


    /**
     * 解析用户拓展信息相关的json
     *
     * @param obj 解析的json
     */
    private MemberExtendInfo parseExtInfo(JSONObject obj) {
        BusyStatistic.start(StringResUtil.getString(R.string.myebuy_query_user_extroinfo), getPageName());
        if (obj == null) {
            BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_user_extroinfo), getPageName(), getUrl(), "msi-yhewxx-10001_json error", "json为空或者格式不正确", this);
            return null;
        }
        String status = obj.optString("status");
        if ("success".equals(status)) {
            JSONObject result = obj.optJSONObject("result");
            if (result != null) {
                // The extended info sits one level deeper, under result.individualExtInfo; a
                // missing result falls through to return null after its fail event.
                JSONObject individualExtInfo = result.optJSONObject("individualExtInfo");
                if (individualExtInfo != null) {
                    return new MemberExtendInfo(individualExtInfo);
                } else {
                    BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_user_extroinfo), getPageName(), getUrl(), "msi-yhewxx-10001_field_null", "individualExtInfo为空", this);
                    return null;
                }
            } else {
                BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_user_extroinfo), getPageName(), getUrl(), "msi-yhewxx-10001_field_null", "result为空", this);
            }

        } else {
            BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_user_extroinfo), getPageName(), getUrl(), "msi-yhewxx-20001_status_fail", "status的值非success", this);
        }
        return null;
    }

    public SuningNetResult parseResponse(JSONObject response) {
        Map<String, Object> map = new HashMap<>();
        JSONObject certValidStat = null;
        JSONObject queryBaseInfoResult = null;
        JSONObject queryIndividualResult = null;

        try {
            // optString gives "" for a missing key and new JSONObject("") throws, so a missing or
            // malformed part is logged and left null, which the parsers below treat as failure.
            certValidStat = new JSONObject(response.optString("certValidStat"));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }

        try {
            queryIndividualResult = new JSONObject(response.optString("queryIndividualExtendInfo"));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }

        try {
            queryBaseInfoResult = new JSONObject(response.optString("queryMemberBaseInfo"));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        // 解析各部分结果并放入map

        UserInfo userInfo = parseUserInfo(queryBaseInfoResult);
        // Only parts that parsed go into the map, so a caller must check each key.
        if (userInfo != null) {
            map.put("memberInfo", userInfo);
        }
        MemberExtendInfo memberextinfo = parseExtInfo(queryIndividualResult);
        if (memberextinfo != null) {
            map.put("memberExtraInfo", memberextinfo);
        }
        String vat = parseVatStatus(certValidStat);
        if (!TextUtils.isEmpty(vat)) {
            map.put("vatQlfctStat", vat);
        }
        // One parsed part is enough for success: a valid VAT status alone gives a successful
        // result holding only vatQlfctStat.
        if (map.size() > 0) {
            return new BasicNetResult(true, map);
        }
        return new BasicNetResult(false);
    }

    /**
     * 增票资质解析
     */
    private String parseVatStatus(JSONObject json) {
        BusyStatistic.start(StringResUtil.getString(R.string.myebuy_query_certvalidslat), getPageName());
        // A missing VAT part returns "" after the start event, with no fail event.
        if (json == null) {
            return "";
        }
        String status = json.optString("status");
        if ("success".equals(status)) {

            String vatQlfctStat = json.optString("vatQlfctStat");
            // Maps the four known status codes to their display labels; only this first code
            // records a success event.
            if ("234000000010".equals(vatQlfctStat)) {//添加增票资质
                BusyStatistic.success(StringResUtil.getString(R.string.myebuy_query_certvalidslat), getPageName(), getUrl(), "", this);
                return "添加增票资质";
            } else if ("234000000020".equals(vatQlfctStat)) {//认证中
                return "认证中";
            } else if ("234000000030".equals(vatQlfctStat)) {//认证失败
                return "认证失败";
            } else if ("234000000040".equals(vatQlfctStat)) {//认证成功
                return "认证成功";
            } else {
                // Any other code records a fail event and falls through to return "", which keeps
                // vatQlfctStat out of the map.
                BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_certvalidslat), getPageName(), getUrl(), "msi-zpxx-20001_vatQlfctStat_error", "vatQlfctStat字段值非已知四种状态", this);
            }
        } else {
            BusyStatistic.fail(StringResUtil.getString(R.string.myebuy_query_certvalidslat), getPageName(), getUrl(), "msi-zpxx-20001_status_fail", "status字段值非success", this);
        }
        return "";
    }

    private String getPageName() {
        // Fixed page label used for every statistics event in this task.
        return "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.AccountSettingActivity";
    }

}
