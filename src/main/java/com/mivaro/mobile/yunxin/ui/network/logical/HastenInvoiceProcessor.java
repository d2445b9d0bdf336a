/*
 * Sends a request about the invoice for one order item and passes the reply text to a
 * HastenInvoiceCallBack. The public post puts the item id and owner code into a map under the keys
 * "omsOrderItemId" and "memberCode". The private overload builds and runs the task with that map.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.HastenInvoiceTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 催票  请求
 *
 */
public class HastenInvoiceProcessor {

    private static final String TAG = "HastenInvoiceProcessor";

    private Context mContext;

    private HastenInvoiceCallBack mHastenInvoiceCallBack;

    public HastenInvoiceProcessor(Context context, HastenInvoiceCallBack hastenInvoiceCallBack) {
        this.mContext = context;
        this.mHastenInvoiceCallBack = hastenInvoiceCallBack;
    }

    SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // A null reply ends here without any callback.
            if (suningNetResult == null ) {
                return;
            }
            CommonNetResult result = (CommonNetResult) suningNetResult;

            // The reply's success flag is not consulted: any non-empty data string is forwarded,
            // and an empty or null one produces no callback.
            String resultStr =(String) result.getData();
            if (!TextUtils.isEmpty(resultStr) && mHastenInvoiceCallBack != null) {
                mHastenInvoiceCallBack.result(resultStr);
            }
        }
    };

    public void post(String orderItemId, String ownerCode) {
        Map<String, String> params = new HashMap<>();
        params.put("omsOrderItemId", orderItemId);
        // For example, post("123", "abc") sends the map {omsOrderItemId=123, memberCode=abc}.
        params.put("memberCode", ownerCode);
        post(params);
    }

    /**
     * 发送催票请求
     * @param paramsMap
     */
    private void post(Map<String, String> paramsMap) {
        HastenInvoiceTask task = new HastenInvoiceTask(mContext);
        task.setParams(paramsMap);
        task.setOnResultListener(listener);
        task.execute();
    }

    public interface HastenInvoiceCallBack {
        void result(String result);
    }
}
