/*
 * Queries CRM order details by order number. get passes the order number, customer number and app
 * code to a QueryCrmOrderDetailByOrderNumTask, and the shared listener reports an order list to
 * the callback given at construction. Success delivers the result's data cast to
 * List<OrderInfoEntity>. A null or unsuccessful result delivers null. The callback therefore
 * cannot tell a failed request from a successful one that returned no data.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.QueryCrmOrderDetailByOrderNumTask;

import java.util.List;

public class QueryCrmOrderDetailByOrderNumProcessor {
    private static final String TAG = "QueryCrmOrderDetailByOrderNumProcessor";

    private Context context;
    private OnCrmOrderDetailQueryByOrderNumListener listener;

    public QueryCrmOrderDetailByOrderNumProcessor(Context context, OnCrmOrderDetailQueryByOrderNumListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void get(String order, String custNo, String appCode) {
        QueryCrmOrderDetailByOrderNumTask task = new QueryCrmOrderDetailByOrderNumTask(context);
        task.setParams(order, custNo, appCode);
        task.setOnResultListener(onResultListener);
        SuningLog.i(TAG, "_fun#get task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // Stays null on failure; it is also what onResult receives when the success data is
            // null.
            List<OrderInfoEntity> orderList = null;
            if (suningNetResult != null && suningNetResult.isSuccess()) {
                CommonNetResult result = (CommonNetResult) suningNetResult;
                if (result != null) {
                    // This cast is unchecked: the list's element types are not verified here. A
                    // wrong element type surfaces only when the callback reads the items.
                    orderList = (List<OrderInfoEntity>) result.getData();
                }
                SuningLog.i(TAG, "_fun#onResult:result success , orderList : " + orderList);
                if (listener != null) {
                    listener.onResult(orderList);
                }
            } else {
                SuningLog.w(TAG, "_fun#onResult:suningNetResult is null");
                if (listener != null) {
                    // Failure calls the same onResult with null instead of a separate failure
                    // method.
                    listener.onResult(orderList);
                }
            }
        }
    };

    /**
     * Receives either the order list or null; there is no separate failure callback.
     */
    public interface OnCrmOrderDetailQueryByOrderNumListener {
        void onResult(List<OrderInfoEntity> orderList);
    }

}
