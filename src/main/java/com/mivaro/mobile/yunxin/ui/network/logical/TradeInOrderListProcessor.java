package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.TradeInOrderListDTO;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.task.TradeInOrderListTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads a page (ten orders) of the member's trade-in (recycling) orders; the answer's "data"
 * holds the orders and their total.
 */
public class TradeInOrderListProcessor {
    private static final String TAG = "TradeInOrderListProcessor";

    private final Context context;
    private final ICallBack callBack;

    public TradeInOrderListProcessor(Context context, ICallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void post(String memberCode, String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("memberCode", memberCode);
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        TradeInOrderListTask task = new TradeInOrderListTask(context,
                YunxinChatConfig.getInstance(context.getApplicationContext()).getQueryRecyclingOrderProfileUrl());
        task.setParams(params);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (callBack == null) {
                    return;
                }
                JSONObject data = null;
                if (result != null && result.isSuccess() && result.getData() instanceof JSONObject) {
                    data = ((JSONObject) result.getData()).optJSONObject("data");
                }
                if (data == null) {
                    callBack.failure();
                    return;
                }
                try {
                    callBack.success(new Gson().fromJson(data.toString(), TradeInOrderListDTO.class));
                } catch (Exception e) {
                    SuningLog.e(TAG, "_fun#onResult:" + e);
                    callBack.failure();
                }
            }
        });
        task.execute();
    }

    public interface ICallBack {
        void failure();

        void success(TradeInOrderListDTO dto);
    }
}
