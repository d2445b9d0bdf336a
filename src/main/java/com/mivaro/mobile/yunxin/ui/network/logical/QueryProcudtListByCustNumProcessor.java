package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDTO;
import com.mivaro.mobile.yunxin.ui.network.task.QueryProductListByCustNumTask;

/**
 * Loads a page of the customer's products of one tab (cart, history, favourites) for the product
 * list dialog; the listener gets the page, null on failure.
 */
public class QueryProcudtListByCustNumProcessor {
    private static final String TAG = "QueryProcudtListByCustNumProcessor";

    private final Context context;
    private final OnCrmOrderListQueryListener listener;

    public QueryProcudtListByCustNumProcessor(Context context, OnCrmOrderListQueryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void get(String custNum, String pageNumber, String tab, String shopCode, String companyType, String channelId) {
        QueryProductListByCustNumTask task = new QueryProductListByCustNumTask(context);
        task.setParams(custNum, tab, pageNumber, shopCode, companyType, channelId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                ProductListDTO dto = null;
                if (result != null && result.isSuccess() && result.getData() instanceof ProductListDTO) {
                    dto = (ProductListDTO) result.getData();
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                }
                if (listener != null) {
                    listener.onResult(dto);
                }
            }
        });
        SuningLog.i(TAG, "_fun#get task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    public interface OnCrmOrderListQueryListener {
        void onResult(ProductListDTO productListDTO);
    }
}
