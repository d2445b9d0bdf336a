package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The items of one order. The answer has "meta.result" "success" and the items in
 * "data.orderList"; the result data is a List of OrderInfoEntity.
 */
public class QueryCrmOrderDetailByOrderNumTask extends SuningJsonTask {
    private static final String TAG = "QueryCrmOrderDetailByOrderNumTask";
    private final Context context;
    private String orderNo = "";
    private String custNo = "";
    private String appCode = "";

    public QueryCrmOrderDetailByOrderNumTask(Context context) {
        this.context = context;
    }

    public void setParams(String orderNo, String custNo, String appCode) {
        this.orderNo = TextUtils.isEmpty(orderNo) ? "" : orderNo;
        this.custNo = TextUtils.isEmpty(custNo) ? "" : custNo;
        this.appCode = TextUtils.isEmpty(appCode) ? "" : appCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("orderId", orderNo));
        body.add(new BasicNameValuePair("custNo", custNo));
        body.add(new BasicNameValuePair("appCode", appCode));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyOnlineQueryCrmOrderDetailUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject meta = response == null ? null : response.optJSONObject("meta");
        JSONObject data = response == null ? null : response.optJSONObject("data");
        JSONArray orders = data == null ? null : data.optJSONArray("orderList");
        if (meta == null || !"success".equals(meta.optString("result")) || orders == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:no data for order " + orderNo);
            return null;
        }
        try {
            List<OrderInfoEntity> list = new Gson().fromJson(orders.toString(),
                    new TypeToken<List<OrderInfoEntity>>() { }.getType());
            return new CommonNetResult<>(true, list);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:" + e);
            return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public String toString() {
        return "QueryCrmOrderDetailByOrderNumTask{orderNo='" + orderNo + "'}";
    }
}
