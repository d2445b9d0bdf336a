/*
 * Builds one batched request for a member's home page and turns the combined response into a map
 * of ready-to-display values for its cards. getRequestBody packs each sub-query as a name whose
 * value is a query-string fragment or a switch flag. parseResult then reads each sub-response,
 * which arrives as a JSON string nested under its own key, and hands it to a private parser that
 * writes into one shared HashMap. Some parsers read what earlier ones wrote, so the call order
 * inside parseResult matters. Parsers that hit error codes also send failure statistics tagged
 * with this page's name.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.AssetLqbModel;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.AssetRxdNewModel;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.AssetSnkNewModel;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CardAssetModel;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.BirFlowBean;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.DeviceIdUtil;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network task whose successful result always carries the shared HashMap, even when every
 * sub-response failed to parse.
 */
public class MyYiGouTask extends SuningJsonTask {
    /**
     * The trace-count switch is read once per task instance. The same value is sent in the request
     * and checked in parseTraceCount, so both sides of one round trip agree.
     */
    private String zujiSwitchValue;

    /**
     * Defaults to "0" when the switch has no stored value, which leaves trace-count failures
     * unreported.
     */
    public MyYiGouTask() {
        this.zujiSwitchValue = SwitchManager.getInstance(com.mivaro.mobile.module.Module.getApplication()).getSwitchValue("appzuji", "0");
    }

    @Override
    public String getUrl() {
        // Every sub-query below goes to this single endpoint. The server answers them together in
        // one JSON object.
        return SuningUrl.APPAPI_SUNING_COM + "myYiGouFirst";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The customer number is read once and reused in several sub-query fragments, so all of
        // them describe the same user.
        String custNum = com.mivaro.mobile.module.Module.getUserService().getCustNum();
        List<NameValuePair> datas = new ArrayList<NameValuePair>();
        datas.add(new BasicNameValuePair("accountauth", ""));
        StringBuilder sb = new StringBuilder();
        // The level types are joined with hyphens, giving "A1000050-A1000100-A1000120-A1000230"
        // after levelTypes=.
        sb.append("A1000050")
                .append("-").append("A1000100")
                .append("-").append("A1000120")
                .append("-").append("A1000230");
        datas.add(new BasicNameValuePair("queryMemberBaseInfo", "queryEppActiveStat=1&levelTypes=" + sb.toString()));
        datas.add(new BasicNameValuePair("reqGetQualificationData", "channelType=3&deptIds=ALL"));
        datas.add(new BasicNameValuePair("pocMoneyAndSNCard", "custNum=" + custNum + "&version=8.4"));
        datas.add(new BasicNameValuePair("queryTraceCountSwitch", zujiSwitchValue));//足迹开关
        String switchValue = SwitchManager.getInstance(com.mivaro.mobile.module.Module.getApplication()).getSwitchValue("msijintie", "1");
        datas.add(new BasicNameValuePair("queryMemberBonusInfoSwitch", switchValue));// 查询金贴开关
        datas.add(new BasicNameValuePair("channel", "channel=2"));
        datas.add(new BasicNameValuePair("queryEppActiveStat", "1"));
        datas.add(new BasicNameValuePair("custNo", "custNo=" + custNum));
        // getPoints carries a signed fragment rather than a plain custNum (see buildSignParam).
        datas.add(new BasicNameValuePair("getPoints", buildSignParam(custNum)));
        String versionName = com.mivaro.mobile.module.Module.getDeviceInfoService().versionName;
        datas.add(new BasicNameValuePair("getRecommendInfo", "channel=2&sceneIds=15-3&count=10&custNo=" + custNum + "&versionNo=" + versionName));
        datas.add(new BasicNameValuePair("getCouponInfo", "timeRange=-1&timeType=5&isDeleted=0&couponStatus=2&storeType=-1&couponType=-1&couponDonationStatus=-1&pageNo=1&pageSize=12&versionNo=" + versionName));
        String deviceId = com.mivaro.mobile.module.Module.getDeviceInfoService().deviceId;
        // A recommend-specific device id replaces the raw one when present. recFlag=1 is added
        // only in that case, which tells the two apart on the server side.
        String recId = DeviceIdUtil.getRecommendDeviceId(deviceId);
        if (TextUtils.isEmpty(recId)) {
            datas.add(new BasicNameValuePair("deviceId", deviceId));
        } else {
            datas.add(new BasicNameValuePair("deviceId", recId));
            datas.add(new BasicNameValuePair("recFlag", "1"));
        }
        // The token is the MD5 of the customer number followed by "msi". The server side must
        // derive it the same way for batchActivityPackage.
        String token = SNEncryptionUtil.getMD5Str(custNum + "msi");
        String detect = MMUtils.getMMParam(com.mivaro.mobile.module.Module.getApplication(), Collector.SCENE.VOUCHER);
        String dfpToken = DeviceFpManager.getToken();
        // The raw deviceId is used here even when a recommend id was chosen above.
        datas.add(new BasicNameValuePair("batchActivityPackage", "token=" + token + "&u=" + custNum + "&detect=" + detect + "&dfpToken=" + dfpToken + "&isLogin=0&deviceId=" + deviceId));
        datas.add(new BasicNameValuePair("abCityId", com.mivaro.mobile.module.Module.getLocationService().getCityPDCode()));
        datas.add(new BasicNameValuePair("abDistrictCode", com.mivaro.mobile.module.Module.getLocationService().getDistrictPDCode()));
        datas.add(new BasicNameValuePair("ifVersion", "1"));
        datas.add(new BasicNameValuePair("custNum", custNum));
        datas.add(new BasicNameValuePair("reqQueryCashCount", "channel=31"));
        datas.add(new BasicNameValuePair("appVersion", com.mivaro.mobile.module.Module.getDeviceInfoService().versionName));
        return datas;
    }

    /**
     * Each sub-response is a JSON string. When its key is missing, optString yields an empty
     * string and new JSONObject throws, and the catch leaves the holder null. Every parser handles
     * a null or empty input by reporting or skipping.
     */
    public SuningNetResult parseResult(JSONObject object) {
        SuningLog.i("merge myebuy first " + object);
        HashMap<String, Object> datas = new HashMap<>();
        JSONObject jsonObjectTmp = null;
        JSONObject queryMemberBaseInfo = null;
        try {
            queryMemberBaseInfo = new JSONObject(object.optString("queryMemberBaseInfo"));
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
        }
        // Runs first because parseRecommendCoupons later reads the UserInfo stored under
        // queryMemberBaseInfo.
        parseMemberInfo(queryMemberBaseInfo, datas);
        try {
            jsonObjectTmp = new JSONObject(object.optString("buyerShowData"));
            datas.put("buyerShowData", jsonObjectTmp.optString("message"));
        } catch (JSONException e) {
            SuningLog.e("MyYiGou2Task", e);
        }
        parseFavorites(object, datas);
        JSONObject yiGouGetPoints = null;
        try {
            yiGouGetPoints = new JSONObject(object.optString("resYiGouGetPoints"));
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
        }
        parsePoints(yiGouGetPoints, datas);
        // 资格信息
        JSONObject resGetQualificationData = null;
        try {
            resGetQualificationData = new JSONObject(object.optString("resGetQualificationData"));
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
        }
        // Must run before parseRecommendCoupons. Every branch of parseQualification puts a Boolean
        // under reqGetQualificationData, so the later unboxing never sees null.
        parseQualification(resGetQualificationData, datas);
        parseBonus(object, datas);
        parseTraceCount(object, datas);
        // parseCouponList must come before parseRecommendCoupons, which appends to the list it
        // stores.
        parseCouponList(object, datas);
        parseRecommendCoupons(object, datas);
        parseSnkCard(object, datas);
        parseLqbMoney(object, datas);
        parseRxfAsset(object, datas);
        parseRxdLoan(object, datas);
        parseBirthdayFloat(object, datas);
        parsePropertyData(object, datas);
        parseAlwaysBuy(object, datas);
        parseCardAsset(object, datas);
        // The result is marked successful whatever the sub-parsers found; callers tell failures
        // apart by which keys are missing from the map.
        return new BasicNetResult(true, datas);
    }

    /**
     * Signs a single custNum pair with ParseUtil2.signParams. It returns "custNum=<n>&sign=<s>",
     * so the signature covers only the customer number.
     */
    private String buildSignParam(String custNum) {
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("custNum", custNum));
        String sign = ParseUtil2.signParams(param, "SIGN_SECRET_PLACEHOLDER");
        return "custNum=" + custNum + "&sign=" + sign;
    }

    /**
     * Reads getProPertyData, a key that parsePropertyData does not use. An empty or unparsable
     * value leaves assets unset without a report.
     */
    private void parseCardAsset(JSONObject object, HashMap<String, Object> datas) {
        String getProPertyData = object.optString("getProPertyData");
        if (TextUtils.isEmpty(getProPertyData)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(getProPertyData);
        } catch (Exception e) {
            return;
        }
        CardAssetModel cardAssetModel = new CardAssetModel(jsonObject, true);
        datas.put("assets", cardAssetModel);
    }

    /**
     * respCode "00" stores an AssetSnkNewModel under assetSnk. Any other code is reported unless
     * it is "F9" or the service answered SWITCH_IS_CLOSE. A parse failure only logs.
     */
    private void parseSnkCard(JSONObject object, HashMap<String, Object> datas) {
        String json = object.optString("resquerySNCardInfo");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
            return;
        }
        String respCode = jsonObject.optString("respCode");
        String code = jsonObject.optString("code");
        if ("00".equals(respCode)) {
            AssetSnkNewModel model = new AssetSnkNewModel(jsonObject);
            datas.put("assetSnk", model);
        } else if (!"F9".equals(respCode) && !"SWITCH_IS_CLOSE".equals(code)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询苏宁卡", "msi-snk-20001", json, this, getPageName());
        }
    }

    /**
     * msi-lqb-20002 查询零钱宝接口返回错误码
     *
     * @param object
     * @param datas
     */
    private void parseLqbMoney(JSONObject object, HashMap<String, Object> datas) {
        String json = object.optString("pocMoneyAndSNCard");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
            return;
        }
        String switchStatus = jsonObject.optString("switchStatus");//开关
        String yestdayIncome = jsonObject.optString("yesterdayIncomeErrCode");//收益
        // The model is stored only when the switch is "2" and the yesterday-income code is "0000".
        if ("2".equals(switchStatus) && "0000".equals(yestdayIncome)) {
            AssetLqbModel model = new AssetLqbModel(jsonObject);
            datas.put("assetLqb", model);
        } else if (!"0".equals(switchStatus)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询零钱宝新接口", "msi-lqb-20002", json, this, getPageName());
        }
    }

    /**
     * msi-rxf-20001 查询任性付开关 和 额度返回错误码
     *
     * @param object
     * @param datas
     */
    private void parseRxfAsset(JSONObject object, HashMap<String, Object> datas) {
        // The accountauth response is read here, under the same key the request sent empty.
        String json = object.optString("accountauth");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
            return;
        }
        String code = jsonObject.optString("accountState");
        String inputCode = jsonObject.optString("code");
        String creditAmt = jsonObject.optString("avaliableAmt");
        // Account states "00" and "03" store the available amount, formatted by PriceFormatter
        // with factor 1.0, under assetRxf.
        if (("00".equals(code) || "03".equals(code)) &&
                !"SWITCH_IS_CLOSE".equals(inputCode)) {
            String price = PriceFormatter.format(creditAmt, 1.0);
            datas.put("assetRxf", price);
        }
        // States "01" and "02" neither store an amount nor report. Only states outside "00" to
        // "03" are reported, and only when the switch is not closed.
        if (!"SWITCH_IS_CLOSE".equals(inputCode) && !"00".equals(code)
                && !"01".equals(code) && !"02".equals(code)
                && !"03".equals(code)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询任性付", "msi-rxf-20001", json, this, getPageName());
        }
    }

    /**
     * msi-rxd-20001 查询任性贷调用返回接口错误码
     *
     * @param object
     * @param datas
     */
    private void parseRxdLoan(JSONObject object, HashMap<String, Object> datas) {
        // "0000" stores an AssetRxdNewModel under assetRxd. "1001" and SWITCH_IS_CLOSE are treated
        // as expected and not reported.
        String json = object.optString("resquerySNLoanInfo");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
            return;
        }
        String respCode = jsonObject.optString("responseCode");
        String code = jsonObject.optString("code");
        if ("0000".equals(respCode)) {
            AssetRxdNewModel model = new AssetRxdNewModel(jsonObject);
            datas.put("assetRxd", model);
        } else if (!"1001".equals(respCode) && !"SWITCH_IS_CLOSE".equals(code)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询任性贷", "msi-rxd-20001", json, this, getPageName());
        }
    }

    /**
     * 查询新优惠券列表接口
     *
     * @param object
     * @param datas
     */
    private void parseCouponList(JSONObject object, HashMap<String, Object> datas) {
        // An absent or empty queryCouponList is reported with code 10003 and stores no list, so
        // parseRecommendCoupons starts its own.
        String json = object.optString("queryCouponList");
        if (TextUtils.isEmpty(json)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询新优惠券列表接口", "msi-youhuiquan-10003",
                    "查询新优惠券列表接口失败", this, getPageName());
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            return;
        }
        String couponCount = jsonObject.optString("couponCount");
        // A missing or non-numeric couponCount becomes 0, so fcouponCount is always an Integer
        // once the JSON parses.
        try {
            datas.put("fcouponCount", Integer.parseInt(couponCount));
        } catch (Exception e) {
            datas.put("fcouponCount", 0);
        }
        List<QuanInfo> lastCoupon = new ArrayList<>();
        String isSuccess = jsonObject.optString("isSuccess");
        JSONArray couponList = jsonObject.optJSONArray("couponList");
        String errorCode = jsonObject.optString("errorCode");
        // When isSuccess is "1" but the array is empty, the method returns before storing
        // queryCouponList. When isSuccess is anything else, an empty list is still stored.
        if ("1".equals(isSuccess)) {
            if (couponList == null || couponList.length() < 1) return;
            int couponSize = couponList.length();
            int validPointCount = 0;
            for (int i = 0; i < couponSize; i++) {
                if (couponList.optJSONObject(i) == null) {
                    continue;
                }
                QuanInfo info = new QuanInfo(couponList.optJSONObject(i), "1");
                //控制优惠券最多16个上报曝光点
                if (validPointCount < 16) {
                    info.setBuriedPoint(String.valueOf(13912002 + i));
                    validPointCount++;
                }
                lastCoupon.add(info);
            }
        } else if (!"SWITCH_IS_CLOSE".equals(errorCode)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询新优惠券列表接口", "msi-youhuiquan-20003", json, this, getPageName());
        }
        // Stores the list even when it is empty.
        datas.put("queryCouponList", lastCoupon);
    }

    /**
     * 获取推荐券
     *
     * @param object
     * @param datas
     */
    private void parseRecommendCoupons(JSONObject object, HashMap<String, Object> datas) {
        // Casts without checks: UserInfo may be null when member info failed, while the Boolean is
        // always present because of parseQualification.
        UserInfo userInfo = (UserInfo) datas.get("queryMemberBaseInfo");
        boolean showRecommendCoupon = ((Boolean) datas.get("reqGetQualificationData")).booleanValue();
        // Recommended coupons are skipped only for a user whose orgUserType is "0" and whose
        // qualification flag is true.
        if (userInfo != null && "0".equals(userInfo.orgUserType) && showRecommendCoupon) {
            return;
        }
        String json = object.optString("recommendInfo");
        if (TextUtils.isEmpty(json)) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询推荐券接口", "msi-youhuiquan-10004",
                    "查询推荐券接口失败", this, getPageName());
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            return;
        }
        //字段复用，推荐券继续放优惠券字段中
        List<QuanInfo> list;
        // Recommended coupons are appended to the same list as the user's own coupons, so the UI
        // reads both from queryCouponList.
        if (datas.containsKey("queryCouponList")) {
            list = (List<QuanInfo>) datas.get("queryCouponList");
        } else {
            list = new ArrayList<>();
        }
        // 优惠券不超过2张时补充推荐券
        if (list.size() <= 2) {
            String isSuccess = jsonObject.optString("isSuccess");
            JSONArray couponList = jsonObject.optJSONArray("freeCouponList");
            String errorCode = jsonObject.optString("errorCode");
            if ("1".equals(isSuccess)) {
                // This early return skips the final put. A list that parseCouponList created is
                // already in the map, but a freshly created one is dropped.
                if (couponList == null || couponList.length() < 1) return;
                int couponSize = couponList.length();
                for (int i = 0; i < couponSize; i++) {
                    if (couponList.optJSONObject(i) == null) {
                        continue;
                    }
                    QuanInfo info = new QuanInfo(couponList.optJSONObject(i), "2");
                    // Recommended coupons use setPoint with base 13912021 plus the array index,
                    // and there is no cap of 16 here.
                    info.setPoint(Integer.toString(13912021 + i));
                    list.add(info);
                }
            } else if (!"SWITCH_IS_CLOSE".equals(errorCode) && !"C0000".equals(errorCode) && !"C0003".equals(errorCode)
                    && !"C1012".equals(errorCode)) {
                StatisticsHelper.startAndReportFail("会员线-我的易购-查询推荐券接口", "msi-youhuiquan-20004", json, this, getPageName());
            }
        }
        datas.put("queryCouponList", list);
    }

    /**
     * 查询用户基本信息
     *
     * @param json
     * @param datas
     */
    private void parseMemberInfo(JSONObject json, HashMap<String, Object> datas) {
        // The start is reported before the null check, so every run ends with exactly one success
        // or one failure for this metric.
        BusyStatHelper.reportStart(StringResUtil.getString(R.string.myebuy_myebuy_person_hb0), getPageName());
        if (json != null) {
            JSONObject resJo = json.optJSONObject("result");
            // A response without a result object is reported as 20001. A missing or unparsable
            // response is reported as 10001.
            if (resJo == null) {
                BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb0), getPageName(), getUrl(), "msi-grxx-20001", json.toString());
                return;
            }
            UserService userService = AppEnvironment.getInstance().getUser();
            datas.put("queryMemberBaseInfo", new UserInfo(resJo, userService.getLogonAccount()));
            BusyStatHelper.reportSuccessWithUrl(StringResUtil.getString(R.string.myebuy_myebuy_person_hb0), getPageName(), getUrl());
        } else {
            BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb0), getPageName(), getUrl(), "msi-grxx-10001", "查询用户基本信息接口失败,接口返回空或者格式异常");
        }
    }

    /**
     * 查询收藏
     *
     * @param object
     * @param datas
     */
    private void parseFavorites(JSONObject object, HashMap<String, Object> datas) {
        // A missing myFavoritesCount makes the JSONObject constructor throw, so first stays null
        // and the 20001 failure with an empty-data message follows.
        JSONObject first = null;
        try {
            String myFavoritesCount = object.optString("myFavoritesCount");
            first = new JSONObject(myFavoritesCount);
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
        }
        BusyStatHelper.reportStart(StringResUtil.getString(R.string.myebuy_myebuy_person_hb2), getPageName());
        if (first != null) {
            SuningLog.d("first fav", first.toString());
            String returnCode = first.optString("returnCode");
            // Only returnCode "0" stores the counts. Missing counts default to 0 and missing flags
            // to "0".
            if ("0".equals(returnCode)) {
                int productFavoriteCount = first.optInt("productFavoriteCount", 0);
                int shopFavoriteCount = first.optInt("shopFavoriteCount", 0);
                String shopPromotionFlag = first.optString("shopPromotionFlag", "0");
                String prodPriceFlag = first.optString("prodPriceFlag", "0");
                datas.put("productFavoriteCount", productFavoriteCount);
                datas.put("shopFavoriteCount", shopFavoriteCount);
                datas.put("shopPromotionFlag", shopPromotionFlag);
                datas.put("prodPriceFlag", prodPriceFlag);
                BusyStatHelper.reportSuccessWithUrl(StringResUtil.getString(R.string.myebuy_myebuy_person_hb2), getPageName(), getUrl());
            } else {
                BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb2), getPageName(), getUrl(), "msi-shoucang-20001", first.toString());
            }
        } else {
            BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb2), getPageName(), getUrl(), "msi-shoucang-20001", "json数据为空或者格式错误");
        }
    }

    /**
     * Rounds a numeric string to an int and caps the display at 99999. Examples: "123.6" gives
     * "124", "100000" gives "99999+", and an empty value gives "0".
     */
    public String formatAmount(String pointNum) {
        String formatNum = "0";
        if (TextUtils.isEmpty(pointNum)) return formatNum;
        try {
            // Math.round on a float returns an int, so fractional values round half up before the
            // cap is checked.
            int point = Math.round(Float.parseFloat(pointNum));
            if (point > 99999) {
                formatNum = "99999+";
            } else {
                formatNum = String.valueOf(point);
            }
        } catch (NumberFormatException e) {
            SuningLog.e("MyYiGou2Task", e);
            formatNum = pointNum;
        }
        return formatNum;
    }

    /**
     * 查询积分
     *
     * @param object
     * @param datas
     */
    private void parsePoints(JSONObject object, HashMap<String, Object> datas) {
        // Stores reqGetPoints only for status "success" with a non-empty pointNum. All other cases
        // are silent, with no failure report.
        if (null == object) return;
        String status = object.optString("status");
        if ("success".equals(status)) {
            String pointNum = object.optString("pointNum");
            if (!TextUtils.isEmpty(pointNum)) {
                datas.put("reqGetPoints", formatAmount(pointNum));
            }
        }
    }

    /**
     * 查询当前用户是否享受新用户券
     *
     * @param jsonObject
     * @param datas
     */
    private void parseQualification(JSONObject jsonObject, HashMap<String, Object> datas) {
        // Success and failure for this metric are each preceded by their own reportStart. The code
        // "0" decides which outcome is reported.
        if (jsonObject != null) {
            String code = jsonObject.optString("code");
            if ("0".equals(code)) {
                BusyStatHelper.reportStart(StringResUtil.getString(R.string.myebuy_myebuy_person_hb4), getPageName());
                BusyStatHelper.reportSuccessWithUrl(StringResUtil.getString(R.string.myebuy_myebuy_person_hb4), getPageName(), getUrl());
            } else {
                BusyStatHelper.reportStart(StringResUtil.getString(R.string.myebuy_myebuy_person_hb4), getPageName());
                BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb4), getPageName(), getUrl(), "msi-xr-20001", jsonObject.toString());
            }
            String onlineNewmember = jsonObject.optString("onlineNewmember");
            // Only onlineNewmember "0" yields true. A missing field, any other value or a null
            // response all store false.
            if ("0".equals(onlineNewmember)) {
                datas.put("reqGetQualificationData", true);
            } else {
                datas.put("reqGetQualificationData", false);
            }
        } else {
            datas.put("reqGetQualificationData", false);
            BusyStatHelper.reportStart(StringResUtil.getString(R.string.myebuy_myebuy_person_hb4), getPageName());
            BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb4), getPageName(), getUrl(), "msi-xr-20001", "json为空或者格式异常");
        }
    }

    /**
     * 查询生日浮窗接口返回错误码
     *
     * @param object
     * @param datas
     */
    private void parseBirthdayFloat(JSONObject object, HashMap<String, Object> datas) {
        // The null fallback means an absent key returns quietly. A present but unparsable value
        // also returns without a report.
        String json = object.optString("resBirthdayInfo", null);
        if (json == null) return;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            return;
        }
        JSONArray dataArray = jsonObject.optJSONArray("data");
        // isNull(0) is true for an empty array, so only a first element that exists is examined.
        // Only type "1" with an imgBasicInfo object becomes a BirFlowBean.
        if (dataArray != null && !dataArray.isNull(0)) {
            JSONObject dataItem = dataArray.optJSONObject(0);
            final String type = dataItem.optString("type");
            final JSONObject imgBasicInfo = dataItem.optJSONObject("imgBasicInfo");
            if (imgBasicInfo != null && "1".equals(type)) {
                BirFlowBean birFlowBean = new BirFlowBean(imgBasicInfo);
                datas.put("resBirthdayInfo", birFlowBean);
            }
        }
        // The report check runs even when a bean was stored. Codes "1", "10005" to "10011" and
        // SWITCH_IS_CLOSE are treated as normal.
        final String code = jsonObject.optString("code");
        if (!"SWITCH_IS_CLOSE".equals(code)//开关关闭
                && !"10005".equals(code)
                && !"10006".equals(code)
                && !"10007".equals(code)
                && !"10008".equals(code)
                && !"10009".equals(code)
                && !"10010".equals(code)
                && !"10011".equals(code)
                && !"1".equals(code)
        ) {
            StatisticsHelper.startAndReportFail("查询浮窗接口失败", "msi-floatwondow-200001", json, this, getPageName());
        }
    }

    /**
     * 红包、积分等资产字段
     *
     * @param object
     * @param datas
     */
    private void parsePropertyData(JSONObject object, HashMap<String, Object> datas) {
        // An empty or unparsable propertyData leaves the key unset.
        String json = object.optString("propertyData");
        if (TextUtils.isEmpty(json)) return;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        Map<String, String> propertyData = new HashMap<>();
        String redBag = jsonObject.optString("redBag");
        String couponCount = jsonObject.optString("couponCount");
        String snCard = jsonObject.optString("snCard");
        String pointNum = jsonObject.optString("pointNum");
        String allowance = jsonObject.optString("allowance");
        String expireWord = jsonObject.optString("expireWord");
        String farmScore = jsonObject.optString("farmScore");
        String consumePaper = jsonObject.optString("consumePaper");//消费券
        // redBag and snCard are copied even when empty. Other fields are dropped when empty or
        // "--", and consumePaper is dropped when empty or "0".
        propertyData.put("redBag", redBag);
        if (!TextUtils.isEmpty(couponCount) && !"--".equals(couponCount)) propertyData.put("couponCount", couponCount);
        propertyData.put("snCard", snCard);
        if (!TextUtils.isEmpty(pointNum) && !"--".equals(pointNum)) propertyData.put("pointNum", pointNum);
        if (!TextUtils.isEmpty(allowance) && !"--".equals(allowance)) propertyData.put("allowance", allowance);
        if (!TextUtils.isEmpty(expireWord) && !"--".equals(expireWord)) propertyData.put("expireWord", expireWord);
        if (!TextUtils.isEmpty(farmScore) && !"--".equals(farmScore)) propertyData.put("farmScore", farmScore);// 农场积分
        if (!TextUtils.isEmpty(consumePaper) && !"0".equals(consumePaper)) propertyData.put("consumePaper", consumePaper);//消费券
        // Because redBag is always put above, the map holds at least one entry once the JSON
        // parses.
        if (!propertyData.isEmpty()) datas.put("propertyData", propertyData);
    }

    /**
     * 查询经常购买
     *
     * @param object
     * @param datas
     */
    private void parseAlwaysBuy(JSONObject object, HashMap<String, Object> datas) {
        // Reads extMap from alwaysBuyData. Without extMap, neither always_buy key is set.
        String json = object.optString("alwaysBuyData");
        if (TextUtils.isEmpty(json)) return;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        JSONObject extMap = jsonObject.optJSONObject("extMap");
        if (extMap != null) {
            // goodsCount defaults to 0 and is boxed to Integer for the Object map. cutPriceFlag
            // defaults to an empty string.
            Integer goodsCount = extMap.optInt("goodsCount", 0);//经常购买的数量
            String cutPriceFlag = extMap.optString("cutPriceFlag");
            datas.put("always_buy_num", goodsCount);
            datas.put("always_buy_price_flag", cutPriceFlag);
        }
    }

    /**
     * 足迹
     *
     * @param object
     * @param datas
     */
    private void parseTraceCount(JSONObject object, HashMap<String, Object> datas) {
        // The trace count stays a raw string. A missing value becomes an empty string and is
        // reported only when the trace switch read in the constructor was "1".
        String traceCount = object.optString("queryTraceCount");
        if (TextUtils.isEmpty(traceCount) && "1".equals(zujiSwitchValue)) {
            BusyStatHelper.reportFailure(StringResUtil.getString(R.string.myebuy_myebuy_person_hb7), getPageName(), getUrl(),
                    "msi-zuji-20001", "查询足迹失败,接口返回空");
        }
        // Stored unconditionally, so traceCount is always present, possibly empty.
        datas.put("traceCount", traceCount);
    }

    /**
     * 金贴
     *
     * @param object
     * @param datas
     */
    private void parseBonus(JSONObject object, HashMap<String, Object> datas) {
        // isSuccess "1" with an empty amount stores nothing and reports nothing. Any other flag,
        // or an unparsable response, goes to reportBonusError.
        String json = object.optString("queryMemberBonusInfo");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            SuningLog.e("MyYiGou2Task", e);
        }
        if (jsonObject != null) {
            String flag = jsonObject.optString("isSuccess");
            if ("1".equals(flag)) {
                String amount = jsonObject.optString("amount");
                if (!TextUtils.isEmpty(amount)) {
                    // 总数大于99999显示99999+
                    amount = trimDecimalZeros(amount);
                    datas.put("bonusAmount", formatAmount(amount));
                }
            } else {
                reportBonusError();
            }
        } else {
            reportBonusError();
        }
    }

    /**
     * 如果金贴数字为xxx.00，去掉小数点及后面两位
     *
     * @param amount
     */
    private String trimDecimalZeros(String amount) {
        // Only the exact ".00" suffix is removed. For "1.50" or "2.0" the string comes back
        // unchanged.
        if (amount.endsWith(".00")) {
            try {
                amount = amount.substring(0, amount.length() - 3);
            } catch (StringIndexOutOfBoundsException e) {
                SuningLog.e("MyYiGou2Task", e);
            }
        }
        return amount;
    }

    private void reportBonusError() {
        // The switch is read again at report time rather than reused from getRequestBody. With the
        // default "1", failures are reported.
        if ("1".equals(SwitchManager.getInstance(com.mivaro.mobile.module.Module.getApplication()).getSwitchValue("msijintie", "1"))) {
            StatisticsHelper.startAndReportFail("会员线-我的易购-查询津贴数量接口", "msi-jintie-20001", "查询用户津贴数量失败", this, getPageName());
        }
    }

    /**
     * A fixed page identifier attached to every statistics report so that failures are grouped
     * under one page.
     */
    private String getPageName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        // Assumes the base task delivers a JSONObject. The whole batched response goes through
        // parseResult.
        return parseResult((JSONObject) obj);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport error yields a failed result with no data map, so none of the parsers run.
        return new BasicNetResult(false);
    }
}
