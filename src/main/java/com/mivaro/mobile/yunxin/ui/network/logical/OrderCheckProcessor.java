package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.OrderCheckEntitiy;
import com.mivaro.mobile.yunxin.ui.network.task.OrderCheckTask;

/**
 * Confirms an order card's change; the listener gets the card's new state, or null.
 */
public class OrderCheckProcessor {

    private final Context context;

    public interface OrderCheckListener {
        void onResult(OrderCheckEntitiy orderCheckEntitiy);
    }

    public OrderCheckProcessor(Context context) {
        this.context = context;
    }

    public void post(String checkModifyDto, final OrderCheckListener listener) {
        OrderCheckTask task = new OrderCheckTask(context);
        task.setParams(checkModifyDto);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (listener != null) {
                    listener.onResult(result != null && result.isSuccess() ? (OrderCheckEntitiy) result.getData() : null);
                }
            }
        });
        task.execute();
    }
}
