package com.mivaro.mobile.yunxin.ui.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.base.PluginUserInvokeListener;
import com.mivaro.mobile.yunxin.base.SuningBaseService;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.popup.OnlineBannerReminderBusiness;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.service.biz.impl.NewMessageBusiness;
import com.mivaro.mobile.yunxin.ui.service.im.event.ConnectAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

/**
 * Keeps the IM connection of the signed-in user. Started with extra source "login" (or from a chat
 * page) it connects, with "logout" it disconnects and stops. Without a signed-in user it does not
 * connect.
 */
public class YXBaseChatService extends SuningBaseService {

    private static final String TAG = "YXBaseChatService";

    /**
     * How long an online reminder stays up, in ms; push pops arriving meanwhile wait that long.
     */
    public static final int DM_SHOW_TIME = 3000;
    /**
     * 1 while an online reminder is shown.
     */
    public static int mReminderFlag;

    private static YXBaseChatService instance;

    public static YXBaseChatService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ChatManager.getInstance().init(this);
        NewMessageBusiness messages = new NewMessageBusiness(this, YXUserService.getInstance());
        ConnectionManager.getInstance().registerPacketListener(messages.getBizType(), messages);
        OnlineBannerReminderBusiness reminders = new OnlineBannerReminderBusiness(this, YXUserService.getInstance());
        ConnectionManager.getInstance().registerPacketListener(reminders.getBizType(), reminders);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String source = intent == null ? null : intent.getStringExtra("source");
        if ("logout".equals(source)) {
            ConnectionManager.getInstance().disconnect();
            stopSelf();
            return START_NOT_STICKY;
        }
        YXUserService userService = YXUserService.getInstance();
        String userId = userService.getUserId();
        if (!userService.isLogin() || TextUtils.isEmpty(userId)) {
            SuningLog.w(TAG, "_fun#onStartCommand: not signed in");
            EventNotifier.getInstance().notifyEvent(ConnectAction.ACTION_CONN_FAILED, "not signed in");
            return START_NOT_STICKY;
        }
        getUserInfo(new PluginUserInvokeListener() { // the messages of unknown contacts wait for it
            @Override
            public void sucess(YXUserInfo userInfo) {
            }
        });
        ConnectionManager.getInstance().connect(userId);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        instance = null;
        ConnectionManager.getInstance().disconnect();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
