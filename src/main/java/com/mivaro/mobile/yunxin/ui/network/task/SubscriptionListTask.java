/*
 * Queries the signed-in customer's subscription list and turns the reply into a list of entities.
 * setParams supplies the customer code; getPostBody then builds a JSON body with it, the current
 * connection session id and the app code. onNetResponse succeeds only when "code" is "0" and
 * "data" is a non-empty array. Every other outcome, including network errors, yields null, and an
 * empty response is also reported to the statistics logger.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionListEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅号列表（我的订阅）api
 */

public class SubscriptionListTask extends FormJsonBaseTask {

    private static final String TAG = "SubscriptionListTask";
    /**
     * Set by setParams; before that call it is null, and org.json drops the "custNo" key when
     * given a null value.
     */
    private String customerCode; //客户编码
    private String pageNo; //页码
    private String pageSize; //页面展示信息数
    private Context context;

    public SubscriptionListTask(Context context) {
        this.context = context;
    }


    @Override
    public String getPostBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("custNo", customerCode);
            // The session id is read when the body is built, not when setParams runs, so it
            // reflects the connection at send time.
            jsonObject.put("sessionId", ConnectionManager.getInstance().getSessionId());
            jsonObject.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return jsonObject.toString();
    }

    @Override
    public String getUrl() {
        // The application context is used for the config singleton, so the task's context is not
        // held by it.
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinSubscriptionListQueryUrl();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        // Only a null response reaches this branch in practice, since a JSONObject's text is at
        // least "{}".
        if (object == null || TextUtils.isEmpty(object.toString())) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            // 埋点统计
            LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信消息中心", getUrl(), LogStatisticsUtils.getLogCode("apppushall", "2102"), "接口成功数据为空,No Data channelId = " + customerCode, this.getClass());
            return null;
        }
        SuningLog.i(TAG, "_fun#onNetResponse" + object);
        try {
            String code = object.optString("code");
            // A different code, a missing "data" array or an empty one all fall through to the
            // null return.
            if (("0").equals(code)) {
                JSONArray serverGroups = object.optJSONArray("data");
                if (serverGroups != null && serverGroups.length() > 0) {
                    ArrayList<SubscriptionListEntity> entityList = new ArrayList<>();
                    for (int i = 0; i <= serverGroups.length() - 1; i++) {
                        // A non-object array element gives null here; the next call then throws,
                        // and the catch turns the whole response into null rather than a partial
                        // list.
                        JSONObject jb = serverGroups.optJSONObject(i);
                        String appCode = jb.optString("appCode");
                        String categoryCode = jb.optString("categoryCode");
                        String name = jb.optString("name");
                        String shopId = jb.optString("shopId");
                        // optInt yields 0 for a missing or non-numeric field, so absent counts and
                        // types become 0.
                        int shopCustCnt = jb.optInt("shopCustCnt");
                        int categoryType = jb.optInt("categoryType");
                        int feedType = jb.optInt("feedType");
                        String image = jb.optString("image");
                        int sourceFrom = jb.optInt("sourceFrom");

                        SubscriptionListEntity subscriptionListEntity = new SubscriptionListEntity();
                        subscriptionListEntity.setName(name);
                        subscriptionListEntity.setCategoryCode(categoryCode);
                        subscriptionListEntity.setImage(image);
                        subscriptionListEntity.setCategoryType(categoryType);
                        subscriptionListEntity.setSourceFrom(sourceFrom);
                        subscriptionListEntity.setAppCode(appCode);
                        subscriptionListEntity.setFeedType(feedType);
                        subscriptionListEntity.setShopId(shopId);
                        subscriptionListEntity.setShopCustCnt(shopCustCnt);
                        entityList.add(subscriptionListEntity);

                    }
                    // The success flag is true and the payload is the list, in the same order as
                    // the "data" array.
                    return new CommonNetResult<>(true, entityList);
                }
            }
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#onNetResponse fromJson() exception");
        }
        return null;
    }

    /**
     * Negative values are replaced: pageSize below 0 becomes 10 and pageNo below 0 becomes 1,
     * while 0 is kept. For example, (null, -1, 0) stores customerCode "", pageNo "1" and pageSize
     * "0".
     */
    public void setParams(String customerCode, int pageNo, int pageSize) {
        this.customerCode = TextUtils.isEmpty(customerCode) ? "" : customerCode;
        int pageSizeCheck = pageSize < 0 ? 10 : pageSize;
        pageNo = pageNo < 0 ? 1 : pageNo;
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSizeCheck);
    }

    @Override
    public String toString() {
        return "SubscriptionListTask{" +
                "customerCode='" + customerCode + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // A network error yields null, the same as an empty or failed response.
        return null;
    }


}
