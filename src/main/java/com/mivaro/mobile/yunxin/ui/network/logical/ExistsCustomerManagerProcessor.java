package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.ExistsCustomerManagerTask;

import java.util.Map;

/**
 * Asks whether the staff member is already the customer's manager. When not, the invitation text
 * goes to the handler as message 589856 with the text as obj; otherwise nothing is sent.
 */
public class ExistsCustomerManagerProcessor {

    private static final String TAG = "ExistsCustomerManagerProcessor";
    private final Context context;
    private final Handler handler;

    public ExistsCustomerManagerProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(String custNum, String staffId) {
        ExistsCustomerManagerTask task = new ExistsCustomerManagerTask(context);
        task.setParams(custNum, staffId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (result == null || !result.isSuccess() || handler == null) {
                    SuningLog.w(TAG, "_fun#onResult:no answer");
                    return;
                }
                Map<String, String> data = (Map<String, String>) result.getData();
                String template = data.get("template");
                if (!"1".equals(data.get("exist")) && !TextUtils.isEmpty(template)) {
                    Message message = handler.obtainMessage(589856, template);
                    handler.sendMessage(message);
                }
            }
        });
        task.execute();
    }
}
