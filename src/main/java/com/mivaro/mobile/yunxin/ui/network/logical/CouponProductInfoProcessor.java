package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.CouponProductInfoTask;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;

import org.json.JSONObject;

/**
 * Loads the coupon and product card of a floating-ball activity; on success the callback gets the
 * card's message type and its JSON content. Failures are only logged.
 */
public class CouponProductInfoProcessor {
    private static final String TAG = "CouponProductInfoProcessor";

    private final Context context;
    private final CouponProductInfoBack callBack;

    public CouponProductInfoProcessor(Context context, CouponProductInfoBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void post(FloatBeans floatBeans, String cityCode, String districtCode, String channelId, String token) {
        CouponProductInfoTask task = new CouponProductInfoTask(context);
        task.setParams(floatBeans, cityCode, districtCode, channelId, token);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (result == null || !result.isSuccess() || !(result.getData() instanceof JSONObject)) {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                    return;
                }
                JSONObject data = (JSONObject) result.getData();
                Object content = data.opt("content");
                if (callBack != null) {
                    callBack.success(data.optString("msgType"), content == null ? "" : content.toString());
                }
            }
        });
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    public interface CouponProductInfoBack {
        void success(String msgType, String productInfoJson);
    }
}
