package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.OrderListDTO;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.network.task.QueryCrmOrderListByCustNumTask;

/**
 * Loads a page of the customer's orders. Built with a handler it sends
 * MSG_QUERY_CRM_ORDERLIST_SUCCESS with the OrderListDTO or MSG_QUERY_CRM_ORDERLIST_FAILED; built
 * with a listener it hands over the page, null on failure.
 */
public class QueryCrmOrderListByCustNumProcessor {
    private static final String TAG = "QueryCrmOrderListByCustNumProcessor";

    private final Context context;
    private Handler handler;
    private OnCrmOrderListQueryListener listener;

    public QueryCrmOrderListByCustNumProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public QueryCrmOrderListByCustNumProcessor(Context context, OnCrmOrderListQueryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void get(String custNum, String keywords, String pageNumber, String shopCode, String companyType) {
        QueryCrmOrderListByCustNumTask task = new QueryCrmOrderListByCustNumTask(context);
        task.setParams(custNum, keywords, pageNumber, shopCode, companyType);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                OrderListDTO dto = null;
                if (result != null && result.isSuccess() && result.getData() instanceof OrderListDTO) {
                    dto = (OrderListDTO) result.getData();
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                }
                if (listener != null) {
                    listener.onResult(dto);
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage(dto != null ? MessageConstant.MSG_QUERY_CRM_ORDERLIST_SUCCESS
                            : MessageConstant.MSG_QUERY_CRM_ORDERLIST_FAILED);
                    msg.obj = dto;
                    handler.sendMessage(msg);
                }
            }
        });
        SuningLog.i(TAG, "_fun#get task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    public interface OnCrmOrderListQueryListener {
        void onResult(OrderListDTO orderListDTO);
    }
}
