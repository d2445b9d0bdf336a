package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Coupon and product card of a floating-ball activity. On code "0" the result data is "data"
 * itself: its "msgType" names the card message type and "content" is the card.
 */
public class CouponProductInfoTask extends SuningJsonTask {
    private static final String TAG = "CouponProductInfoTask";
    private final Context context;
    private String activityId = "";
    private String productCode = "";
    private String shopCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String channelId = "";
    private String token = "";

    public CouponProductInfoTask(Context context) {
        this.context = context;
    }

    public void setParams(FloatBeans floatBeans, String cityCode, String districtCode, String channelId, String token) {
        if (floatBeans != null) {
            activityId = emptyIfNull(floatBeans.getYxActivityId());
            productCode = emptyIfNull(floatBeans.getProductCode());
            shopCode = emptyIfNull(floatBeans.getShopCode());
        }
        this.cityCode = emptyIfNull(cityCode);
        this.districtCode = emptyIfNull(districtCode);
        this.channelId = emptyIfNull(channelId);
        this.token = emptyIfNull(token);
    }

    private static String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("yxActivityId", activityId));
        body.add(new BasicNameValuePair("productCode", productCode));
        body.add(new BasicNameValuePair("shopCode", shopCode));
        body.add(new BasicNameValuePair("cityCode", cityCode));
        body.add(new BasicNameValuePair("districtCode", districtCode));
        body.add(new BasicNameValuePair("channelId", channelId));
        body.add(new BasicNameValuePair("detect", token));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCouponProductInfoUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            SuningLog.w(TAG, "_fun#onNetResponse:no data");
            return null;
        }
        return new CommonNetResult<>(true, data);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
