package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coupons offered in a chat: a store's (chat, store, product) or the member's own; "data" is the coupon list (code "0").
 */
public class CouponsTask extends FormJsonBaseTask {
    private static final String TAG = "CouponsTask";
    private final Context context;
    private String chatId = "";
    private String storeId = "";
    private String productId = "";
    private String memberId = "";

    public CouponsTask(Context context) {
        this.context = context;
    }

    public void setParams(String chatId, String storeId, String productId, String memberId) {
        this.chatId = chatId == null ? "" : chatId;
        this.storeId = storeId == null ? "" : storeId;
        this.productId = productId == null ? "" : productId;
        this.memberId = memberId == null ? "" : memberId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("chatId", chatId);
            body.put("storeId", storeId);
            body.put("productId", productId);
            body.put("memberId", memberId);
            body.put("sessionId", ConnectionManager.getInstance().getSessionId());
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCouponListUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        JSONArray data = response.optJSONArray("data");
        if (!"0".equals(response.optString("code")) || data == null) {
            return null;
        }
        try {
            List<Template2MsgEntity.CouponObj> list = new Gson().fromJson(data.toString(), new TypeToken<List<Template2MsgEntity.CouponObj>>() {
            }.getType());
            return new CommonNetResult<>(true, list);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:parse failed " + e);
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
        return "CouponsTask{chatId=" + chatId + ", storeId=" + storeId + ", productId=" + productId + ", memberId=" + memberId + "}";
    }
}
