package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoTitleEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderListDTO;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of the customer's orders for the order list dialog. The answer has "meta.result"
 * "success" and in "data" the page number and "orderList"; each order holds its title fields and
 * its items in "itemList". The orders come out flat: a title row, then one row per item.
 */
public class QueryCrmOrderListByCustNumTask extends SuningJsonTask {
    private static final String TAG = "QueryCrmOrderListByCustNumTask";
    private final Context context;
    private String custNum = "";
    private String keywords = "";
    private String pageNumber = "";
    private String shopCode = "";
    private String companyType = "";

    public QueryCrmOrderListByCustNumTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String keywords, String pageNumber, String shopCode, String companyType) {
        this.custNum = TextUtils.isEmpty(custNum) ? "" : custNum;
        this.keywords = TextUtils.isEmpty(keywords) ? "" : keywords;
        this.pageNumber = TextUtils.isEmpty(pageNumber) ? "" : pageNumber;
        this.shopCode = TextUtils.isEmpty(shopCode) ? "" : shopCode;
        this.companyType = TextUtils.isEmpty(companyType) ? "" : companyType;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("custNo", custNum));
        body.add(new BasicNameValuePair("productName", keywords));
        body.add(new BasicNameValuePair("currentPage", pageNumber));
        body.add(new BasicNameValuePair("shopCode", shopCode));
        body.add(new BasicNameValuePair("companyType", companyType));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyOnlineQueryCrmOrderListUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject meta = response == null ? null : response.optJSONObject("meta");
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (meta == null || !"success".equals(meta.optString("result")) || data == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:no data, page " + pageNumber);
            return null;
        }
        try {
            Gson gson = new Gson();
            List<OrderInfoDialogEntity> rows = new ArrayList<>();
            JSONArray orders = data.optJSONArray("orderList");
            for (int i = 0; orders != null && i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                rows.add(new OrderInfoDialogEntity(false, gson.fromJson(order.toString(), OrderItemInfoTitleEntity.class), null));
                JSONArray items = order.optJSONArray("itemList");
                for (int j = 0; items != null && j < items.length(); j++) {
                    rows.add(new OrderInfoDialogEntity(true, null,
                            gson.fromJson(items.getJSONObject(j).toString(), OrderItemInfoDetailEntity.class)));
                }
            }
            OrderListDTO dto = new OrderListDTO();
            dto.setOrderInfoDialogEntityList(rows);
            dto.setCurrentPageNumber(data.optString("currentPageNumber"));
            return new CommonNetResult<>(true, dto);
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
        return "QueryCrmOrderListByCustNumTask{custNum='" + custNum + "', pageNumber='" + pageNumber + "'}";
    }
}
