/*
 * Builds one encrypted request that bundles several sub-queries under named parameters, then
 * splits the combined JSON reply back into one object per sub-query. The sub-queries cover order
 * counts, the first pending-payment order, pending reviews, the recommendation price label, return
 * and exchange data, and install and repair progress. parseOrderResult parses each sub-response
 * string on its own, so a malformed one becomes null instead of stopping the rest. It then hands
 * each one to a dedicated parser that writes under its own keys into one HashMap. That map is
 * returned in a successful BasicNetResult even when some parts failed. Failures surface through
 * BusyStatHelper or StatisticsHelper reports, not through the result flag.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaListInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaOrderItemListItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaOrderListItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.AnvyProgressInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.BackSaleInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.OrderNewModel;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.DeviceIdUtil;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.DateUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description : 我的苏宁一级页面
 */

public class MyEbuyOrderTask extends SuningJsonTask {

    /**
     * Passed to DeviceIdUtil.getOaid; when that returns empty, this raw value is sent as the
     * recommendation cookieId instead.
     */
    private String cookieId;
    private String cityId;
    /**
     * Read once from the user service at construction, so a later account change is not seen by
     * this instance; it feeds the return and exchange parameters.
     */
    private String custNum;

    public MyEbuyOrderTask(String cookieId, String cityId) {
        this.cookieId = cookieId;
        this.cityId = cityId;
        custNum = Module.getUserService().getCustNum();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myorder";
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        // Each pair names one sub-query and carries its own encoded query string; parseOrderResult
        // reads the answers back from string-valued fields of the reply.
        List<NameValuePair> params = new ArrayList<>();

        // 订单数量
        params.add(new BasicNameValuePair("queryOrderCount", "storeId=10052&catalogId=10051"));
        params.add(new BasicNameValuePair("orderToPayNewSwitch", "1"));

        // 订单列表
        String version = AppEnvironment.getInstance().getTransaction().getVersion();
        // Asks for page 1 with pageSize 1 of waitPay orders, so at most one pending-payment order
        // comes back for the order-list model.
        params.add(new BasicNameValuePair("queryOrderList", "status=waitPay&page=1&pageSize=1&clientType=0&version=" + version));

        //晒单中心-待评价商品
        params.add(new BasicNameValuePair("myEbuyReviews", "pageSize=" + 1));

        //推荐接口
        String oaid = DeviceIdUtil.getOaid(cookieId);
        // Without an OAID the raw cookieId is sent; with one, the OAID replaces it and recFlag=1
        // is added, while scene, count and version stay the same.
        if (TextUtils.isEmpty(oaid)) {
            params.add(new BasicNameValuePair("queryRecommendPriceLabel",
                    "cookieId=" + cookieId + "&cityId=" + cityId + "&sceneIds=5-33&count=50&clientType=android&version=" + version));
        } else {
            params.add(new BasicNameValuePair("queryRecommendPriceLabel",
                    "cookieId=" + oaid + "&cityId=" + cityId + "&recFlag=1&sceneIds=5-33&count=50&clientType=android&version=" + version));
        }

        //预约
        params.add(new BasicNameValuePair("myAppointmentSwicth", "0"));
        // Sent alongside the appointment switch value "0" above; the reply fields for these two
        // are not read by parseOrderResult.
        params.add(new BasicNameValuePair("pgOrderParam", "clientType=android&version=" + version));

        //退换货
        params.add(new BasicNameValuePair("getRetAndExcNum", custNum + "-MSI-0"));
        //退还货
        params.add(new BasicNameValuePair("querySystem", "MSI"));
        params.add(new BasicNameValuePair("memInCardNo", custNum));
        params.add(new BasicNameValuePair("terminal", "1"));

        return params;
    }

    @Override
    public boolean encryptRequestBody() {
        // Tells the base task to encrypt the parameter list built above before sending.
        return true;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError arg0) {
        // A transport failure yields an unsuccessful result with no map, unlike parse failures,
        // which still produce a successful result.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object resultModel) {
        // The cast relies on the base JSON task handing over the reply as a JSONObject.
        return parseOrderResult((JSONObject) resultModel);
    }

    public SuningNetResult parseOrderResult(JSONObject result) {

        HashMap<String, Object> resultMap = new HashMap<>();

        JSONObject queryOrderCount = null;
        try {
            // optString gives "" for a missing field, and new JSONObject("") throws, so an absent
            // or malformed sub-result ends up null and is handled by its parser later.
            queryOrderCount = new JSONObject(result.optString("queryOrderCount"));
        } catch (Exception e) {
            SuningLog.e("MyEbuyOrderTask", e);
        }
        JSONObject queryOrderList = null;
        try {
            queryOrderList = new JSONObject(result.optString("queryOrderList"));
        } catch (Exception e) {
            SuningLog.e("MyEbuyOrderTask", e);
        }

        //晒单中心-待评价商品
        JSONObject myEbuyReviews = null;
        try {
            myEbuyReviews = new JSONObject(result.optString("myEbuyReviews"));
        } catch (Exception e) {
            SuningLog.e("MyEbuyOrderTask", e);
        }

        //推荐接口
        JSONObject recommendPriceLabel = null;
        try {
            recommendPriceLabel = new JSONObject(result.optString("queryRecommendPriceLabel"));
        } catch (Exception e) {
            SuningLog.e("MyEbuyOrderTask", e);
        }

        //退换货
        JSONObject resRetAndExcNum = null;
        try {
            // A failure here is reported to statistics and logged, then parsing carries on, so the
            // other sections still reach the map.
            resRetAndExcNum = new JSONObject(result.optString("resRetAndExcNum"));
        } catch (Exception e) {
            //退换货无论是返回异常或接口失败均不影响我的苏宁其他模块展示
            StatisticsHelper.startAndReportFail("查询退换售后数量失败","msi-tuihuanshouhou-20003",result.toString(),this,getFragmentName());
            SuningLog.e("MyEbuyOrderTask", e);
        }
        //退换货
        JSONObject resQueryCondition = null;
        try {
            resQueryCondition = new JSONObject(result.optString("resQueryCondition"));
        } catch (Exception e) {
            //退换货无论是返回异常或接口失败均不影响我的苏宁其他模块展示
            StatisticsHelper.startAndReportFail("查询退还售后详情接口失败","msi-tuihuanshouhou-20004",result.toString(),this,getFragmentName());
            SuningLog.e("MyEbuyOrderTask", e);
        }

        //安装维修
        JSONObject resInstallAndMaintain = null;
        try {
            resInstallAndMaintain = new JSONObject(result.optString("resInstallAndMaintain"));
        } catch (Exception e) {
            SuningLog.e("MyEbuyOrderTask", e);
        }

        //提取当前系统时间
        parseNowDate(result, resultMap);
        //查询订单数量
        parseOrderCount(queryOrderCount, resultMap);
        // 订单列表
        parseOrderListV2(queryOrderList, resultMap);
        // 待评价数量
        parseReviews(myEbuyReviews, resultMap);
        // 推荐价格标签
        parseRecommendPriceLabel(recommendPriceLabel, resultMap);
        //解析退换货
        parseReturnCount(resRetAndExcNum, resultMap);
        //解析退还货
        parseReturnSaleList(resQueryCondition, resultMap);
        //解析安装维修
        parseAnvyProgress(resInstallAndMaintain, resultMap);
        // Always flagged as success; callers must check for each key, since a failed section
        // simply leaves its key out.
        return new BasicNetResult(true, resultMap);
    }

    /**
     * Fixed page class name, used only as a tag on the success and failure reports.
     */
    private String getFragmentName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }

    /**
     * Missing counts default to 0; a non-null object reports success and stores both counts, while
     * null reports failure code msi-dingdan-20001 and stores nothing.
     */
    private void parseOrderCount(JSONObject result, HashMap<String, Object> resultMap) {
        if (null != result) {
            int waitPayCount = result.optInt("waitPayCount", 0);
            int waitReceiveCount = result.optInt("waitReceiveCount", 0);
            HashMap<String, Integer> map = new HashMap<>();
            map.put("waitPayCount", waitPayCount);
            map.put("waitReceiveCount", waitReceiveCount);
            BusyStatHelper.reportTaskSuccess(StringResUtil.getString(R.string.myebuy_new_bps_eb_hborder), this, getFragmentName());
            resultMap.put("queryOrderCount", map);
        } else {
            BusyStatHelper.reportTaskFail(StringResUtil.getString(R.string.myebuy_new_bps_eb_hborder), "msi-dingdan-20001", "json为空或者格式异常", this, getFragmentName());
        }
    }

    /**
     * Stores the order model only when retCode is "0"; any other case leaves the key out and
     * reports nothing.
     */
    private void parseOrderListV2(JSONObject result, HashMap<String, Object> resultMap) {
        if (null != result) {
            String retCode = result.optString("retCode");
            if ("0".equals(retCode)) {
                resultMap.put("queryOrderListV2", new OrderNewModel(result));
            }
        }
    }

    /**
     * A returnCode other than "0" and a null object both report failure code msi-dingdan-20002,
     * with different messages and string resources; only "0" stores the parsed list.
     */
    private void parseReviews(JSONObject result, HashMap<String, Object> resultMap) {
        if (null != result) {
            String returnCode = result.optString("returnCode");
            if ("0".equals(returnCode)) {
                WaitEvaListInfo evaListInfo = parseWaitEvaList(result);
                BusyStatHelper.reportTaskSuccess(StringResUtil.getString(R.string.myebuy_new_bps_eb_hbdpj2), this, getFragmentName());
                resultMap.put("myEbuyReviews", evaListInfo);
            } else {
                BusyStatHelper.reportTaskFail(StringResUtil.getString(R.string.myebuy_new_bps_eb_hbdpj2), "msi-dingdan-20002", "returnCode字段不为0", this, getFragmentName());
            }
        } else {
            BusyStatHelper.reportTaskFail(StringResUtil.getString(R.string.myebuy_new_bps_eb_hbdpj), "msi-dingdan-20002", "json为空或者格式异常", this, getFragmentName());
        }
    }

    /**
     * A null object writes no key; a retCode other than "0" stores false; otherwise the flag is
     * true only when priceLabel is exactly "1".
     */
    private void parseRecommendPriceLabel(JSONObject result, HashMap<String, Object> resultMap) {
        if (null != result) {
            String retCode = result.optString("retCode");
            if ("0".equals(retCode)) {
                boolean priceLabelShow = "1".equals(result.optString("priceLabel"));
                resultMap.put("queryRecommendPriceLabel", priceLabelShow);
            } else {
                resultMap.put("queryRecommendPriceLabel", false);
            }
        }
    }

    /**
     * 解析当前系统时间到resultMap
     */
    private void parseNowDate(JSONObject result, HashMap<String, Object> resultMap) {
        // Reads from the top-level reply, not from a sub-result; an empty or missing nowDate
        // writes no key, otherwise the millisecond string from DateUtil2 is stored as a String.
        String nowDateStr = result.optString("nowDate");
        if (!TextUtils.isEmpty(nowDateStr)) {
            String nowDateInMillis = DateUtil2.parseDateTimeToMillis(nowDateStr);
            resultMap.put("nowDate", nowDateInMillis);
        }
    }

    /**
     * 解析退换货数量
     */
    private void parseReturnCount(JSONObject result, HashMap<String, Object> resultMap) {
        if (result == null) {
            return;
        }
        // A flag of "Y" stores the count and URL; any other flag reports failure code
        // msi-tuihuanshouhou-20003, unless the flag is SWITCH_IS_CLOSE.
        String returnFlag = result.optString("returnFlag");
        if (TextUtils.equals("Y",returnFlag)) {
            String returnServiceURL = result.optString("returnServiceURL");
            String totalNumber = result.optString("totalNumber");
            int tNumber = 0;
            try {
                // A non-numeric or empty totalNumber throws and is caught, so the stored count
                // stays 0; for example "3" stores 3 and "" stores 0.
                tNumber = Integer.valueOf(totalNumber).intValue();
            } catch (Exception e) {
                SuningLog.e("MyEbuyOrderTask", e);
            }
            resultMap.put("ordersInReturnCounts", tNumber);
            resultMap.put("returnServiceURL", returnServiceURL);
        } else if (!TextUtils.equals(returnFlag,"SWITCH_IS_CLOSE")) {
            //仅当不是服务开关关闭的时候才上报失败
            StatisticsHelper.startAndReportFail("查询退换售后数量失败","msi-tuihuanshouhou-20003",result.toString(),this,getFragmentName());
        }
    }

    /**
     * 解析退还货详情
     */
    private void parseReturnSaleList(JSONObject result, HashMap<String, Object> resultMap) {
        if (result == null) {
            return;
        }
        // On a flag other than "Y", the failure check reads the separate "code" field, and skips
        // reporting for SWITCH_IS_CLOSE and Quantity_IS_ZERO.
        String returnFlag = result.optString("returnFlag");
        if (TextUtils.equals(returnFlag, "Y")) {
            JSONArray data = result.optJSONArray("orderLists");
            // A missing or empty orderLists array returns without writing a key and without a
            // failure report.
            if (data == null) {
                return;
            }
            int length = data.length();
            if (length <= 0) {
                return;
            }
            List<BackSaleInfo> list = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects are skipped, so the stored list can be shorter
                // than the array.
                JSONObject backSaleJson = data.optJSONObject(i);
                if (backSaleJson != null) {
                    BackSaleInfo backSale = new BackSaleInfo(backSaleJson);
                    list.add(backSale);
                }
            }
            resultMap.put("orderBackSaleLists", list);
        } else {
            String code = result.optString("code");
            if (!TextUtils.equals(code, "SWITCH_IS_CLOSE") && !TextUtils.equals(code, "Quantity_IS_ZERO")) {
                //仅当出去服务开关关闭和退还货数量为0之外的返回数据统计为异常
                StatisticsHelper.startAndReportFail("查询退还售后详情接口失败","msi-tuihuanshouhou-20004",result.toString(),this,getFragmentName());
            }
        }
    }

    /**
     * 我的苏宁-待评价商品晒单中心
     */
    private WaitEvaListInfo parseWaitEvaList(JSONObject jsonObject) {
        // optInt leaves the count at 0 when pendingOrderCount is missing or not numeric.
        WaitEvaListInfo result = new WaitEvaListInfo();
        result.waitEvaNum = jsonObject.optInt("pendingOrderCount");
        List<WaitEvaOrderListItem> orderList = new ArrayList<>();
        try {
            JSONArray orderListArray = jsonObject.optJSONArray("orderList");
            // Returns before orderList is assigned, so an empty reply keeps whatever default
            // WaitEvaListInfo gives that field.
            if (orderListArray == null || orderListArray.length() == 0) {
                return result;
            }
            for (int i = 0, length = orderListArray.length(); i < length; i++) {
                // getJSONObject throws on a non-object element; the catch below then stops the
                // loop, but the orders collected so far are still assigned.
                JSONObject orderListObject = orderListArray.getJSONObject(i);
                if (orderListObject == null) {
                    continue;
                }
                JSONArray orderItemListArray = orderListObject.optJSONArray("orderItemList");
                // Orders without any items are dropped entirely rather than kept with an empty
                // item list.
                if (orderItemListArray == null || orderItemListArray.length() == 0) {
                    continue;
                }
                List<WaitEvaOrderItemListItem> orderItemList = new ArrayList<>();
                for (int j = 0, jLength = orderItemListArray.length(); j < jLength; j++) {
                    JSONObject orderItemListObject = orderItemListArray.getJSONObject(j);
                    if (orderItemListObject == null) {
                        continue;
                    }
                    orderItemList.add(new WaitEvaOrderItemListItem(orderItemListObject));
                }
                WaitEvaOrderListItem orderListItem = new WaitEvaOrderListItem();
                orderListItem.OrderId = orderListObject.optString("orderId");
                orderListItem.orderTime = orderListObject.optString("orderTime");
                orderListItem.orderItemList = orderItemList;
                orderList.add(orderListItem);
            }
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        result.orderList = orderList;
        return result;
    }

    /**
     * Sorts progress entries by getSrvOrderMark into five groups: "1", "2", "3", "4" and "5".
     * Entries with any other mark are ignored.
     */
    public void parseAnvyProgress(JSONObject json, HashMap<String, Object> resultMap) {
        if (json == null) {
            return;
        }
        // The failure check at the end reads errorCode, unlike the return-detail parser, which
        // reads code.
        String returnFlag = json.optString("returnFlag");
        List<AnvyProgressInfo> az = new ArrayList<>();
        List<AnvyProgressInfo> wx = new ArrayList<>();
        List<AnvyProgressInfo> jd = new ArrayList<>();
        List<AnvyProgressInfo> ff = new ArrayList<>();
        List<AnvyProgressInfo> bf = new ArrayList<>();
        List<AnvyProgressInfo> other = new ArrayList<>();
        if (TextUtils.equals("Y", returnFlag)) {
            JSONArray jsonArray = json.optJSONArray("orderLists");
            // With no entries, nothing is stored and nothing is reported.
            if (jsonArray == null || jsonArray.length() == 0) {
                return;
            }
            int size = jsonArray.length();
            JSONObject jsonObject = null;
            for (int i = 0; i < size; i++) {
                jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    AnvyProgressInfo anvyProgressInfo = new AnvyProgressInfo(jsonObject);
                    if ("1".equals(anvyProgressInfo.getSrvOrderMark())) { //安装
                        az.add(anvyProgressInfo);
                        // Only the first and second entries of each group get a fixed tag value
                        // set; the third and later keep whatever AnvyProgressInfo set.
                        if (az.size() == 1) {
                            anvyProgressInfo.setMdValue("13906017");
                        } else if (az.size() == 2) {
                            anvyProgressInfo.setMdValue("13906018");
                        }
                    } else if ("2".equals(anvyProgressInfo.getSrvOrderMark())) { //维修
                        wx.add(anvyProgressInfo);
                        if (wx.size() == 1) {
                            anvyProgressInfo.setMdValue("13906019");
                        } else if (wx.size() == 2) {
                            anvyProgressInfo.setMdValue("13906020");
                        }
                    } else if ("3".equals(anvyProgressInfo.getSrvOrderMark())) {
                        jd.add(anvyProgressInfo);
                        if (jd.size() == 1) {
                            anvyProgressInfo.setMdValue("13906021");
                        } else if (jd.size() == 2) {
                            anvyProgressInfo.setMdValue("13906022");
                        }
                    } else if ("4".equals(anvyProgressInfo.getSrvOrderMark())) {
                        ff.add(anvyProgressInfo);
                        if (ff.size() == 1) {
                            anvyProgressInfo.setMdValue("13906023");
                        } else if (ff.size() == 2) {
                            anvyProgressInfo.setMdValue("13906024");
                        }
                    } else if ("5".equals(anvyProgressInfo.getSrvOrderMark())) {
                        bf.add(anvyProgressInfo);
                        if (bf.size() == 1) {
                            anvyProgressInfo.setMdValue("13906025");
                        } else if (bf.size() == 2) {
                            anvyProgressInfo.setMdValue("13906026");
                        }
                    }
                }
            }
            // The combined group keeps mark "4" entries first, then "5", then "3", regardless of
            // their order in the reply.
            other.addAll(ff);
            other.addAll(bf);
            other.addAll(jd);
            // At most one key is written, with "1" entries taking priority over "2" and then the
            // combined group; e.g. one "2" entry and three "4" entries store only anvy_wx with one
            // item.
            if (!az.isEmpty()) {
                resultMap.put("anvy_az", az);
            } else if (!wx.isEmpty()) {
                resultMap.put("anvy_wx", wx);
            } else if (!other.isEmpty()) {
                resultMap.put("anvy_other", other);
            }
        } else if(!"SWITCH_IS_CLOSE".equals(json.optString("errorCode"))){
            //仅当不是服务开关关闭的时候才上报失败
            StatisticsHelper.startAndReportFail("查询安装维修进度接口失败", "msi-install-200001", json.toString(),this,getFragmentName());
        }
    }
}
