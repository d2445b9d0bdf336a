/*
 * Fetches a contact's details by three identifiers and stores them locally before reporting the
 * outcome. post runs the network task, and on a successful reply the ContactEntity is handed to a
 * new background thread running SyncContactInfoRunable. That runnable inserts the contact or
 * refreshes the stored copy, updates the matching conversation's contact info, and then reports.
 * Each outcome goes both to the optional Handler, as message 458801 with the contact or 458802,
 * and to the optional OnGetInfoParListener set through setResultlistener.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.task.GetInfoByParTask;

/*
 * 通过参数获取联系人信息 业务类
 *
 */
public class GetInfoByParProcessor {
    private static final String TAG = "GetInfoByParProcessor";

    private Context context;
    private Handler handler;

    /**
     * Set only through setResultlistener; when it is null, only the Handler is told.
     */
    private OnGetInfoParListener resultlistener;

    public GetInfoByParProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    private SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            if (suningNetResult != null && suningNetResult.isSuccess()) {
                SuningLog.w(TAG, "_fun#onResult:result success , result = " + suningNetResult.getData());
                ContactEntity contact = (ContactEntity) suningNetResult.getData();
                // The database work runs off the thread that delivered the reply, so on this path
                // notifyResult and notifyListener are invoked from this new worker thread.
                Thread mSyncContactInfoThread = ShadowThread.setThreadName(new ShadowThread(new SyncContactInfoRunable(contact),
                        "\u200bcom.suning.mobile.yunxin.ui.network.logical.GetInfoByParProcessor$1"),
                        "\u200bcom.suning.mobile.yunxin.ui.network.logical.GetInfoByParProcessor$1");
                mSyncContactInfoThread.start();
            } else {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                // On failure the Handler is told before the listener, the same order the runnable
                // uses.
                notifyResult(458802, null);
                notifyListener(false, null);
            }
        }
    };

    /**
     * 通知监听者结果
     *
     * @param isSuccess
     * @param contact
     */
    private void notifyListener(boolean isSuccess, ContactEntity contact) {
        // When called from SyncContactInfoRunable this runs on the worker thread, so the listener
        // is called there, while Handler messages are delivered on the Handler's own thread.
        if (resultlistener != null) {
            if (isSuccess) {
                resultlistener.onSuccess(contact);
            } else {
                resultlistener.onFailed();
            }
        }
    }

    /**
     * 通知handler更新UI
     */
    private void notifyResult(int what, ContactEntity contact) {
        if (handler != null) {
            // obj is set on every message, including 458802, where it is null.
            Message msg = new Message();
            msg.what = what;
            msg.obj = contact;
            handler.sendMessage(msg);
        }

    }


    public void post(String phdfsId, String enId, String senderId) {
        GetInfoByParTask getInfoByParTask = new GetInfoByParTask(context);
        getInfoByParTask.setPamars(phdfsId, enId, senderId);
        SuningLog.i(TAG, "_fun#post:task = " + getInfoByParTask);
        getInfoByParTask.setOnResultListener(listener);
        getInfoByParTask.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        getInfoByParTask.execute();
    }

    public void setResultlistener(OnGetInfoParListener listener) {
        this.resultlistener = listener;
    }

    public interface OnGetInfoParListener {
        void onSuccess(ContactEntity contact);

        void onFailed();
    }


    /**
     * 同步联系人-子线程
     */
    public class SyncContactInfoRunable implements Runnable {

        private ContactEntity mContact;

        public SyncContactInfoRunable(ContactEntity contact) {
            mContact = contact;
        }

        @Override
        public void run() {
            // A successful reply with no data is reported as a failure, in the same way as a
            // failed request.
            if (mContact == null) {
                notifyResult(458802, null);
                notifyListener(false, null);
                return;
            }
            // With no user info the sync stops here, and both the handler and the listener are
            // told of the failure.
            if (YunxinChatConfig.getInstance(context).getUserInfo() == null) {
                notifyResult(458802, null);
                notifyListener(false, null);
                return;
            }
            // Looked up by both getContactId and getEnContactId; no match means the contact is new
            // and is inserted as received.
            ContactEntity localContact = DataBaseManager.queryContactById(context, mContact.getContactId(), mContact.getEnContactId());
            SuningLog.i(TAG, "localContact ============= " + localContact);
            if (localContact == null) {
                localContact = mContact;
                DataBaseManager.insertContact(context, mContact);
            } else {
                //更新联系人名字
                localContact.setNickName(mContact.getNickName());
                localContact.setPinyinName(mContact.getPinyinName());
                //更新头像地址
                localContact.setPortraitUrl(mContact.getPortraitUrl());
                //更新联系人电话
                localContact.setPhoneNumber(mContact.getPhoneNumber());
                // Only the name, pinyin name, portrait, phone number and sex are copied onto
                // localContact; other fields keep their stored values before it goes to the
                // conversation update.
                localContact.setSex(mContact.getSex());
            }
            // 更新会话对应的联系人名字和头像地址
            DataBaseManager.updatePointConversationContactInfo(context, localContact);

            // The reply's contact, not the merged local one, is what the Handler and listener
            // receive.
            notifyResult(458801, mContact);

            notifyListener(true, mContact);
        }
    }
}
