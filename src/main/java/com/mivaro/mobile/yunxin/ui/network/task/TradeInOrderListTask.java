/*
 * Calls a caller-supplied trade-in order list URL with form parameters taken from a map set
 * through setParams. The reply is wrapped in a result whose success flag is true only when
 * "errorCode" equals "Y". The raw JSON object is passed on in every response case, and a network
 * error gives a failed result with no data.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 以旧换新订单列表api
 */
public class TradeInOrderListTask extends SuningJsonTask {

    private static final String TAG = "TradeInOrderListTask";
    private Context context;
    private Map<String, String> mParms;
    private String mUrl;

    public TradeInOrderListTask(Context context, String url) {
        this.context = context;
        this.mUrl = url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> formparams = new ArrayList<>();
        // With no map set, the request carries no parameters at all.
        if (null != mParms) {
            Iterator<String> keys = mParms.keySet().iterator();
            //循环遍历添加键值对进list
            while (keys.hasNext()) {
                String key = keys.next();
                // Pairs follow the map's own key iteration order.
                formparams.add(new BasicNameValuePair(key, mParms.get(key)));
            }
        }
        return formparams;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return new CommonNetResult<>(false, null);
    }

    public void setParams(Map<String, String> parms) {
        mParms = parms;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        if (object == null) {
            // A null response still returns a result object, flagged as failed, so callers do not
            // need a null check.
            return new CommonNetResult<>(false, object);
        }

        SuningLog.i(TAG, "_fun#onNetResponse" + object.toString());
        try {
            String code = object.optString("errorCode");
            // Only the exact string "Y" counts as success; an absent "errorCode" reads as "" and
            // marks failure, but the object is still returned for inspection.
            return new CommonNetResult<>("Y".equals(code) ? true : false, object);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#new JSONObject e = " + e);
        }
        return new CommonNetResult<>(false, object);
    }
}
