/*
 * Fetches a string from a URL and hands it to a callback. post builds a HastenTransportTask for
 * the given URL, attaches the shared listener and executes it. When the task answers, the listener
 * casts the result to CommonNetResult and reads its data as a String. Only non-empty strings reach
 * the callback passed to the constructor; null results and empty data are dropped without notice.
 * A failing cast of the data is caught and logged.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.HastenTransportTask;

public class HastenTransportProcessor {

    private Context mContext;
    private static final String TAG = "HastenTransportProcessor";
    private HastenTransportCallBack mHastenTransportCallBack;

    /**
     * Receives only non-empty string data; failures are never reported through it.
     */
    public interface HastenTransportCallBack {
        void result(String result);
    }

    public HastenTransportProcessor(Context context, HastenTransportCallBack hastenTransportCallBack) {
        this.mContext = context;
        this.mHastenTransportCallBack = hastenTransportCallBack;
    }

    public void post(String url) {
        HastenTransportTask task = new HastenTransportTask(mContext);
        task.setUrl(url);
        task.setOnResultListener(listener);
        task.execute();
    }

    /**
     * One listener instance is shared by every task this processor posts, so results from several
     * posts all go to the same callback.
     */
    SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            if (suningNetResult == null) {
                return;
            }

            CommonNetResult result = (CommonNetResult) suningNetResult;
            try {
                String script = (String) result.getData();
                // Null or empty data ends here silently, as does a null callback.
                if (!TextUtils.isEmpty(script)) {
                    if (mHastenTransportCallBack != null) {
                        mHastenTransportCallBack.result(script);
                    }
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#new JSONObject e = " + e);
            }
        }
    };
}
