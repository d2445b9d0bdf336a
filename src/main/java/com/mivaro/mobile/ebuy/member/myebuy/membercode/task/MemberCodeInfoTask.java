/*
 * Builds one request that fetches the member-code screen's data in a single call and splits the
 * reply into a map of ready-to-show values. getRequestBody packs several separately signed query
 * strings (member info, code number, promotion text, trip open list) together with device and risk
 * parameters. The reply holds each section as JSON text inside the outer object, and parseResult
 * reads each section through its own helper. A section that fails to parse or reports failure is
 * left out of the map, and most such failures are also reported through StatisticsHelper. The map
 * is returned as BasicNetResult data only when the outer code is "0" and the status is "success".
 */
package com.mivaro.mobile.ebuy.member.myebuy.membercode.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.DeviceIdUtil;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.bean.MemberInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor arguments are kept in fields that only getRequestBody reads; buildPayParam may
 * rewrite payPlatForm and paySequence during that call.
 */
public class MemberCodeInfoTask extends SuningJsonTask {
    private String custNum;
    private String payPlatForm;
    private String paySequence;
    private String onceOnly;

    public MemberCodeInfoTask(String custNum, String payPlatForm, String paySequence, String onceOnly) {
        this.custNum = custNum;
        this.payPlatForm = payPlatForm;
        this.paySequence = paySequence;
        this.onceOnly = onceOnly; }

    /**
     * 解析会员基本信息
     */
    private MemberInfo parseMemberInfo(JSONObject object) {
        return new MemberInfo(object);
    }

    /**
     * 解析是否付费会员
     */
    private boolean isPaidMember(JSONObject object) {
        // Returns true only when the section's own status is "success" and paidFlag equals the
        // fixed code; a missing flag becomes "" through optString and so gives false.
        boolean isPaid = false;
        String status = object.optString("status");
        if ("success".equals(status)) {
            String paidFlag = object.optString("paidFlag");
            //  paidFlag:A9200010表示是付费会员
            if (!TextUtils.isEmpty(paidFlag) && "A9200010".equals(paidFlag)) {
                isPaid = true;
            }
        }
        return isPaid;
    }

    /**
     * 解析云钻数量
     */
    private String parsePointNum(JSONObject object) {
        // Defaults to "0" so the screen always has a number; the server value replaces it only
        // when the section status is "success" and pointNum is non-empty.
        String pointNum = "0";
        String status = object.optString("status");
        if ("success".equals(status) && !TextUtils.isEmpty(object.optString("pointNum"))) {
            pointNum = object.optString("pointNum");
        }
        return pointNum;
    }

    /**
     * 解析returnObj
     */
    private String parseReturnObj(JSONObject object) {
        return object.optString("returnObj");
    }

    /**
     * 解析苏宁卡余额
     */
    private String parseSuningCardBalance(JSONObject object) {
        String respCode = object.optString("respCode");
        // There are three outcomes by respCode: "00" returns useableBalance, which may be "" if
        // absent; "F9" returns "--" without a report; any other code, including an empty one,
        // reports a failure and returns "--".
        if (!"00".equals(respCode) && !"F9".equals(respCode)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询苏宁卡", "msi-huiyuanma-20008", "查询苏宁卡接口失败", this,this.getActivityName());
            return "--";
        }
        if (!"F9".equals(respCode) && !TextUtils.isEmpty(respCode))
            return object.optString("useableBalance");
        return "--";
    }

    /**
     * 解析优惠券数量信息
     */
    private String parseCouponNumber(JSONObject object) {
        // 优惠券数量信息
        String couponNumber = "0";
        // Takes couponNumber from the first entry whose couponStatus is "2" and whose count is
        // non-empty, so [{couponStatus:"1",couponNumber:"4"},{couponStatus:"2",couponNumber:"7"}]
        // gives "7". A missing list, an empty list or no match keeps "0", and null entries are
        // skipped.
        JSONArray couponStatusList = object.optJSONArray("couponStatusList");
        if (couponStatusList != null && couponStatusList.length() > 0)
            for (int i = 0; i < couponStatusList.length(); i++) {
                JSONObject couponObj = couponStatusList.optJSONObject(i);
                if (couponObj != null && "2".equals(couponObj.optString("couponStatus"))
                        && !TextUtils.isEmpty(couponObj.optString("couponNumber"))) {
                    couponNumber = couponObj.optString("couponNumber");
                    break;
                }
            }
        return couponNumber;
    }

    private String parseActivityMsg(JSONObject object) {
        return object.optString("activityMsg");
    }


    public SuningNetResult parseResult(JSONObject object) {
        // Outer gate: code "0" and status "success" are both required. Otherwise the result is a
        // failure with no data, whatever the sections hold.
        String code = object.optString("code");
        String status = object.optString("status");
        if ("0".equals(code) && "success".equals(status)) {
            // The values have mixed types (MemberInfo, Boolean, String, TagItem), so callers cast
            // by key; a key is absent when its section failed.
            Map<String, Object> data = new HashMap<>();

            // 会员基本信息
            JSONObject memberInfo = null;
            try {
                // Each section is JSON text stored in a string field. optString yields "" when the
                // field is missing, and parsing "" throws, so a missing section ends up null here
                // and is reported below.
                memberInfo = new JSONObject(object.optString("resMemberInfo"));
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
            }
            if (memberInfo != null) {
                data.put("resMemberInfo", parseMemberInfo(memberInfo));
            } else {
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询用户基本信息", "msi-huiyuanma-20009", "查询用户基本信息接口失败", this, this.getActivityName());
            }

            // 是否付费会员
            JSONObject isPaid = null;
            try {
                isPaid = new JSONObject(object.optString("resSupperInfo"));
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
            }
            if (isPaid != null) {
                data.put("resSupperInfo", isPaidMember(isPaid));
            } else {
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询是否付费会员接口", "msi-huiyuanma-0005", "会员码查询是否付费会员接口失败", this, this.getActivityName());
            }

            // 会员码和二维码
            JSONObject codeNumber = null;
            try {
                codeNumber = new JSONObject(object.optString("resGetCodeNumber"));
                // A parsed section whose status isn't "success" is reported and then dropped; an
                // unparsable one is only logged and dropped.
                if (!"success".equals(codeNumber.optString("status"))) {
                    // 生成二维码接口失败
                    StatisticsHelper.startAndReportFail("会员线-我的易购-生成二维码接口", "msi-huiyuanma-20007", "生成二维码接口失败", this, this.getActivityName());
                    codeNumber = null;
                }
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
                codeNumber = null;
            }
            if (codeNumber != null) {
                String returnObj = parseReturnObj(codeNumber);
                // returnObj is stored only when non-empty, so this key can be absent even when the
                // section succeeded.
                if (!TextUtils.isEmpty(returnObj)) {
                    data.put("resGetCodeNumber", returnObj);
                }
            }

            // 云钻数量
            JSONObject pointNum = null;
            try {
                pointNum = new JSONObject(object.optString("resGetPoints"));
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
            }
            if (pointNum != null) {
                data.put("resGetPoints", parsePointNum(pointNum));
            } else {
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询云钻数量接口", "msi-huiyuanma-0007", "会员码查询云钻数量接口失败", this, this.getActivityName());
            }

            // 优惠券数量信息
            JSONObject couponNumber = null;
            try {
                couponNumber = new JSONObject(object.optString("getCouponList"));
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
            }
            if (couponNumber != null) {
                // The coupon section is read from getCouponList but stored under
                // resSearchCouponInfo.
                data.put("resSearchCouponInfo", parseCouponNumber(couponNumber));
            } else {
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询优惠券数量信息接口", "msi-huiyuanma-0009", "会员码查询优惠券数量信息接口失败", this, this.getActivityName());
            }

            // 苏宁卡余额
            JSONObject suningCardInfo = null;
            try {
                suningCardInfo = new JSONObject(object.optString("resquerySNCardInfo"));
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
            }
            // An unparsable card section is neither reported nor stored; for this section, only a
            // bad response code is reported, inside parseSuningCardBalance.
            if (suningCardInfo != null) {
                data.put("resquerySNCardInfo", parseSuningCardBalance(suningCardInfo));
            }

            // 苏宁支付促销文案
            JSONObject resProAct = null;
            try {
                resProAct = new JSONObject(object.optString("resProAct"));
                // A non-success status is still accepted when code is "9710" or "0000", and
                // activityMsg is then read as usual, possibly as "". Other codes are reported
                // under one event id and parse errors under another.
                if (!"success".equals(resProAct.optString("status"))) {
                    String code2 = resProAct.optString("code");
                    if (!"9710".equals(code2) && !"0000".equals(code2)) {
                        StatisticsHelper.startAndReportFail("会员线-我的易购-查询苏宁支付促销文案", "msi-huiyuanma-20015", "查询苏宁支付促销文案失败", this, this.getActivityName());
                        resProAct = null;
                    }
                }
            } catch (Exception e) {
                SuningLog.e("MemberCodeUserLuaTask", e);
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询苏宁支付促销文案", "msi-huiyuanma-10015", "查询苏宁支付促销文案失败", this, this.getActivityName());
                resProAct = null;
            }
            if (resProAct != null) {
                data.put("resProAct", parseActivityMsg(resProAct));
            }

            // 旅游开通状态
            String respQueryUserStatus;
            JSONObject getTripUserOpenListRespJSON = null;
            try {
                getTripUserOpenListRespJSON = new JSONObject(object.optString("getTripUserOpenList"));
                // Only responseCode "0000" counts, and every failure in this section is silent,
                // with no log and no report.
                if (!"0000".equals(getTripUserOpenListRespJSON.optString("responseCode"))) {
                    getTripUserOpenListRespJSON = null;
                }
            } catch (Exception ignored) {
                getTripUserOpenListRespJSON = null;
            }

            if (getTripUserOpenListRespJSON != null) {
                JSONArray tripOpenList = getTripUserOpenListRespJSON.optJSONArray("tripOpenList");
                if (tripOpenList != null && tripOpenList.length() > 0) {
                    // Stores "1" under respQueryUserStatus at the first entry whose userSts is
                    // "1"; null entries are skipped by isNull. If nothing matches, the key is left
                    // out, so callers see either "1" or no key.
                    for (int i = 0; i < tripOpenList.length(); i++) {
                        if (!tripOpenList.isNull(i)) {
                            respQueryUserStatus = tripOpenList.optJSONObject(i).optString("userSts");
                            if ("1".equals(respQueryUserStatus)) {
                                data.put("respQueryUserStatus", respQueryUserStatus);
                                break;
                            }
                        }
                    }
                }
            }

            //会员广告
            putAdMemberCode(object, data);
            //新人弹框
            putNewPersonPopup(object, data);

            return new BasicNetResult(true, data);
        }
        return new BasicNetResult(false, null);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Each sub-request is one parameter whose value is a complete signed query string; its
        // pieces are appended raw, with no URL encoding here.
        List<NameValuePair> params = new ArrayList<>();

        // 会员基本信息
        String memberInfo = buildCustNumSign(custNum);
        params.add(new BasicNameValuePair("memberInfo", memberInfo));

        // 会员码
        String paySign = buildPayParam(custNum, payPlatForm);
        params.add(new BasicNameValuePair("getCodeNumber", paySign));

        // 苏宁支付促销文案
        String queryParam = buildSignedQuery(custNum);
        params.add(new BasicNameValuePair("getProAct", queryParam));

        // 旅游开通列表
        String tripUserOpenList = buildCustNumSign(custNum);
        params.add(new BasicNameValuePair("queryUserOpenList", tripUserOpenList));

        // The version name comes from LoginApplication's device service, while the device id below
        // comes from Module's; both are read when the body is built.
        DeviceInfoService deviceInfoService = LoginApplication.getInstance().getDeviceInfoService();
        params.add(new BasicNameValuePair("custNum", custNum));
        params.add(new IMEINameValuePair("deviceId", Module.getDeviceInfoService().getCompatDeviceId(Module.getApplication(),false)));
        params.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        params.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(), Collector.SCENE.OTHER)));
        params.add(new BasicNameValuePair("appSystem", "Android"));
        params.add(new BasicNameValuePair("appVersion", deviceInfoService.versionName));
        params.add(new BasicNameValuePair("onceOnly",onceOnly));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "yiGouInfo";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network failure carries only the error message as data, with no map.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        // The response object is cast straight to JSONObject, so any other type throws
        // ClassCastException.
        return parseResult((JSONObject) object);
    }

    @Override
    public int getMethod() {
        // The value 0 is handed to the base task as the request method.
        return 0;
    }

    private String buildSignedQuery(String custNum) {
        List<NameValuePair> params = new ArrayList<>();
        // The terminal number prefers the converted device id and falls back to the raw one.
        // recFlag "1" is added only when some id exists; otherwise recFlag is omitted, because the
        // "0" value is never added.
        String terminalNo = DeviceIdUtil.convertDeviceId(Module.getDeviceInfoService().deviceId);
        if (TextUtils.isEmpty(terminalNo)) {
            terminalNo = Module.getDeviceInfoService().deviceId;
        }
        final String recFlag;
        if (TextUtils.isEmpty(terminalNo)) {
            recFlag = "0";
        } else {
            recFlag = "1";
        }
        params.add(new BasicNameValuePair("custNum", custNum));
        params.add(new BasicNameValuePair("terminalType", "APP"));
        params.add(new BasicNameValuePair("terminalNo", terminalNo));
        if (TextUtils.equals("1", recFlag)) {
            params.add(new BasicNameValuePair("recFlag", recFlag));
        }
        params.add(new BasicNameValuePair("appType", "03"));

        // The signature is computed over the params list, where recFlag comes before appType, but
        // the query text appends recFlag after sign, so the text order differs from the signed
        // order.
        String sign = ParseUtil2.signParams(params, "YOUR_SIGN_SECRET");
        StringBuilder queryData = new StringBuilder();
        queryData.append("custNum=").append(custNum).append("&");
        queryData.append("terminalType=").append("APP").append("&");
        queryData.append("terminalNo=").append(terminalNo).append("&");
        queryData.append("appType=").append("03").append("&");
        queryData.append("sign=").append(sign);
        if (TextUtils.equals("1", recFlag)) {
            queryData.append("&").append("recFlag=").append(recFlag);
        }
        return queryData.toString();
    }

    private void putNewPersonPopup(JSONObject rootJson, Map<String, Object> data) {
        String newPersonPopupData = rootJson.optString("memberCodePopUpData");
        // A missing or unparsable popup section is skipped with no report.
        if (TextUtils.isEmpty(newPersonPopupData))
            return;
        JSONObject newPersonPopupJson;
        try {
            newPersonPopupJson = new JSONObject(newPersonPopupData);
        } catch (Exception ignored) {
            return;
        }
        String respCode = newPersonPopupJson.optString("respCode");
        String code = newPersonPopupJson.optString("code");
        // A failure is reported, with the raw section text as the message, unless respCode is "1"
        // or code is "SWITCH_IS_CLOSE".
        if (!TextUtils.equals(respCode, "1")
                && !TextUtils.equals(code, "SWITCH_IS_CLOSE")) {
            StatisticsHelper.startAndReportFail("新人弹框查询接口调用失败", "msi-xinren-21889", newPersonPopupData, this, this.getActivityName());
        }

        // respData is stored as a raw string whenever it is non-empty, even after a failure was
        // reported above.
        String respData = newPersonPopupJson.optString("respData");
        if (TextUtils.isEmpty(respData))
            return;
        data.put("newPersonPopup", respData);
    }

    /**
     * Signs the single custNum pair and returns "custNum=<value>&sign=<signature>".
     */
    private String buildCustNumSign(String custNum) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        String sign = ParseUtil2.signParams(params, "YOUR_SIGN_SECRET");
        StringBuilder queryData = new StringBuilder();
        queryData.append("custNum=").append(custNum).append("&");
        queryData.append("sign=").append(sign);
        return queryData.toString();
    }

    /**
     * 生成获取会员码的请求参数，有支付序列号时优先使用
     */
    private String buildPayParam(String custNum, String payPlatForm) {
        // Both branches sign the same base list (custNum, fingerPrint JSON, terminalNumber "APP")
        // plus exactly one of paySequence or payPlatForm. The query text orders them custNum,
        // fingerPrint, the chosen field, terminalNumber, sign.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        StringBuilder queryData = new StringBuilder();
        Map<String, String> fingerPrint = new HashMap<>();
        String devId = DeviceIdUtil.convertDeviceId(Module.getDeviceInfoService().deviceId);
        if (TextUtils.isEmpty(devId)) {
            devId = Module.getDeviceInfoService().deviceId;
        }
        // These key names are sent exactly as written, and any change to them alters both the
        // payload and the signature.
        fingerPrint.put("deviiceID", devId);
        fingerPrint.put("fingerPrint", DeviceFpManager.getToken());
        fingerPrint.put("soueceType", "2");
        JSONObject fp = new JSONObject(fingerPrint);
        params.add(new BasicNameValuePair("fingerPrint", fp.toString()));
        params.add(new BasicNameValuePair("terminalNumber", "APP"));
        String sign;
        if (!TextUtils.isEmpty(paySequence)) {
            // "00" is replaced by an empty string in the field itself. The branch is already
            // chosen, so this request sends an empty paySequence, and a later getRequestBody call
            // on this task finds it empty and takes the payPlatForm branch.
            if ("00".equals(paySequence)) {
                paySequence = "";
            }
            params.add(new BasicNameValuePair("paySequence", paySequence));
            sign = ParseUtil2.signParams(params, "YOUR_SIGN_SECRET");
            queryData.append("custNum=").append(custNum).append("&");
            queryData.append("fingerPrint=").append(fp.toString()).append("&");
            queryData.append("paySequence=").append(paySequence).append("&");
            queryData.append("terminalNumber=").append("APP").append("&");
            queryData.append("sign=").append(sign);
        } else {
            // The same "00"-to-empty rule applies to payPlatForm and is also written back to the
            // field; an empty value is still sent as "payPlatForm=&".
            if ("00".equals(payPlatForm)) {
                payPlatForm = "";
            }
            params.add(new BasicNameValuePair("payPlatForm", payPlatForm));
            sign = ParseUtil2.signParams(params, "YOUR_SIGN_SECRET");
            queryData.append("custNum=").append(custNum).append("&");
            queryData.append("fingerPrint=").append(fp.toString()).append("&");
            queryData.append("payPlatForm=").append(payPlatForm).append("&");
            queryData.append("terminalNumber=").append("APP").append("&");
            queryData.append("sign=").append(sign);
        }
        return queryData.toString();
    }

    private void putAdMemberCode(JSONObject rootJson, Map<String, Object> data) {
        JSONObject rewardDataJson;
        String respCode;
        // Walks respData.dataMap.sntc1.imgBasicInfo and returns at the first missing level. A
        // missing or unparsable section returns silently.
        String adMemberCodeData = rootJson.optString("adMemberCodeData");
        if (TextUtils.isEmpty(adMemberCodeData))
            return;
        try {
            rewardDataJson = new JSONObject(adMemberCodeData);
        } catch (Exception ignored) {
            return;
        }
        respCode = rewardDataJson.optString("respCode");
        // Here SWITCH_IS_CLOSE is compared with respCode, while the popup helper compares it with
        // code; the report carries the raw section text.
        if (!"1".equals(respCode) &&
                !"SWITCH_IS_CLOSE".equals(respCode)) {
            StatisticsHelper.startAndReportFail("会员码广告群益查询接口调用失败", "msi-quanyi-21891", adMemberCodeData, this, this.getActivityName());
        }
        JSONObject respData = rewardDataJson.optJSONObject("respData");
        if (respData == null)
            return;
        JSONObject respDataData = respData.optJSONObject("dataMap");
        if (respDataData == null)
            return;
        JSONObject respDataDataSntc = respDataData.optJSONObject("sntc1");
        if (respDataDataSntc == null)
            return;
        JSONObject imgBasicInfo = respDataDataSntc.optJSONObject("imgBasicInfo");
        if (imgBasicInfo == null)
            return;
        String imgUrl = imgBasicInfo.optString("imgUrl");
        String appShowLink = imgBasicInfo.optString("appShowLink");
        // memberAd is stored only when imgUrl is non-empty; appShowLink may still be empty.
        if (!TextUtils.isEmpty(imgUrl)) {
            TagItem tag = new TagItem();
            tag.setPicUrl(imgUrl);
            tag.setLinkUrl(appShowLink);
            // The same fixed tracking point is attached to every ad tag.
            tag.setTrickPoint("13920053");
            data.put("memberAd", tag);
        }
    }

    /**
     * This fixed activity class name is passed with every failure report from this task.
     */
    private String getActivityName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.membercode.ui.MembershipCodeAcitivty";
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }
}
