package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.network.task.BindCustomerManagerTask;

/**
 * Makes the staff member the customer's manager. The handler gets 589857 on success and 589858 on
 * failure, with the answer's data map ("template", "sawpTemplate") as obj when there is one.
 */
public class BindCustomerManagerProcessor {

    private final Context context;
    private final Handler handler;

    public BindCustomerManagerProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(String custNum, String staffId) {
        BindCustomerManagerTask task = new BindCustomerManagerTask(context);
        task.setParams(custNum, staffId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (handler == null) {
                    return;
                }
                boolean success = result != null && result.isSuccess();
                handler.sendMessage(handler.obtainMessage(success ? 589857 : 589858,
                        result == null ? null : result.getData()));
            }
        });
        task.execute();
    }
}
