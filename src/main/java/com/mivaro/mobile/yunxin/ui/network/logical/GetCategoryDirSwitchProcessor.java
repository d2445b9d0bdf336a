/*
 * Sends a category-switch request built from a session id and a list of CategorySwitchEntity
 * items, and can turn the reply into Handler messages. One post overload takes the session id from
 * ConnectionManager and hands the raw reply to a listener the caller supplies. The other overload
 * takes an explicit session id and routes the reply through the internal listener, which posts
 * 589831 with the returned list or 589832 with no payload. The Handler is optional: with the
 * one-argument constructor, results from the second overload are dropped.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;
import com.mivaro.mobile.yunxin.ui.network.task.GetCategoryDirSwitchTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import java.util.List;

/**
 * 获取类别开通列表业务类
 *
 */
public class GetCategoryDirSwitchProcessor {
    private static final String TAG = "GetCategoryDirSwitchProcessor";

    private Context context;
    /**
     * Null when the one-argument constructor is used; notifyResult then sends nothing.
     */
    private Handler handler;

    public GetCategoryDirSwitchProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public GetCategoryDirSwitchProcessor(Context context) {
        this.context = context;
    }

    /**
     * Only the second post overload uses this listener. A reply counts as a list result only when
     * it is successful and its data is a List; a success with null or non-list data falls back to
     * the same 589832 code as a failure.
     */
    private SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            if (suningNetResult != null && suningNetResult.isSuccess()) {
                SuningLog.w(TAG, "_fun#onResult:result is=" + suningNetResult);
                if (suningNetResult.getData() != null && suningNetResult.getData() instanceof List) {
                    // Only the List type is tested, so the element type is taken on trust by this
                    // unchecked cast.
                    List<CategorySwitchEntity> list = (List<CategorySwitchEntity>) suningNetResult.getData();
                    notifyResult(589831, list);
                } else {
                    notifyResult(589832, null);
                }
            } else {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                notifyResult(589832, null);
            }
        }
    };

    /**
     * 通知handler更新UI
     */
    private void notifyResult(int what, List<CategorySwitchEntity> categorySwitchEntityList) {
        if (handler != null) {
            // A null list, as on every 589832 path, is sent as an empty message carrying only the
            // what code; otherwise the list travels in msg.obj.
            if (categorySwitchEntityList != null) {
                Message msg = new Message();
                msg.obj = categorySwitchEntityList;
                msg.what = what;
                handler.sendMessage(msg);
            } else {
                handler.sendEmptyMessage(what);
            }
        }

    }


    /**
     * The result listener is the caller's own, so neither the Handler nor notifyResult is involved
     * on this path.
     */
    public void post(List<CategorySwitchEntity> searchTitleList, SuningNetTask.OnResultListener onResultListener) {
        GetCategoryDirSwitchTask getCategoryDirSwitchTask = new GetCategoryDirSwitchTask(context);
        getCategoryDirSwitchTask.setParams(ConnectionManager.getInstance().getSessionId(), searchTitleList);
        SuningLog.i(TAG, "_fun#post:task = " + getCategoryDirSwitchTask);
        getCategoryDirSwitchTask.setOnResultListener(onResultListener);
        getCategoryDirSwitchTask.setPageName("com.mivaro.mobile.yunxin.activity.SubscribeInfoActivity");
        getCategoryDirSwitchTask.execute();
    }

    public void post(String sessionId, List<CategorySwitchEntity> searchTitleList) {
        GetCategoryDirSwitchTask getCategoryDirSwitchTask = new GetCategoryDirSwitchTask(context);
        getCategoryDirSwitchTask.setParams(sessionId, searchTitleList);
        SuningLog.i(TAG, "_fun#post:task = " + getCategoryDirSwitchTask);
        getCategoryDirSwitchTask.setOnResultListener(listener);
        getCategoryDirSwitchTask.setPageName("com.mivaro.mobile.yunxin.activity.SubscribeInfoActivity");
        getCategoryDirSwitchTask.execute();
    }
}
