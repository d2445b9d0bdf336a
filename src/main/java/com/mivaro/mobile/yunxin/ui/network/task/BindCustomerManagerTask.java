package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes the staff member the customer's manager; success is code "0".
 */
public class BindCustomerManagerTask extends FormJsonBaseTask {
    private static final String TAG = "BindCustomerManagerTask";
    private final Context context;
    private String custNum = "";
    private String staffId = "";

    public BindCustomerManagerTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String staffId) {
        this.custNum = custNum == null ? "" : custNum;
        this.staffId = staffId == null ? "" : staffId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("custNo", custNum);
            body.put("staffId", staffId);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinBindCustomerManagerUrl();
    }

    /**
     * The result data is the answer's "data" object as a map of strings: "template", the text to show (the reason on failure), and "sawpTemplate", the text sent to the staff member.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, data.optString(key));
            }
        }
        return new CommonNetResult<>("0".equals(response.optString("code")), map);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
