/*
 * Builds and posts status-bar notifications for incoming push messages and channel message
 * summaries, and plays sound or vibration according to the user's stored switches and the device
 * ringer mode. The noticePushMsg method posts a single push, using the message id hash as the
 * notification id; a push that carries an image is handed to PushNotifyAsyncTask, which downloads
 * the picture off the main thread and then posts the same way. Two list methods post one
 * notification per channel, keyed by the channel id hash. On API 26+ the sound and vibration go on
 * a NotificationChannel; below that they go on the Notification itself. The remaining static
 * methods read and write the preference flags these paths consult, including the night
 * do-not-disturb window.
 */
package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.bean.NoticeMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.BitmapUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds only static members, so every caller shares the isAdapterNotifyIcon flag and the same
 * preference keys.
 */
public class NoticeUtil {

    /**
     * Log tag used by most of the log calls below.
     */
    private static final String TAG = "NoticeUtil";

    //云信通知栏脚标适配开关
    public static final String YX_NOTIFY_ICON_SWITCH = "yx_notify_icon_switch";
    //云信通知栏脚标手机品牌型号
    public static final String YX_NOTIFY_ICON_VALUE = "yx_notify_icon_value";
    //云信配置是否使用透明小图标
    public static boolean isAdapterNotifyIcon;

    /** 声音 */
    public static final String DEFAULT_PUSH_SOUND_NAME = "snyxpush";
    /**
     * Sound names without an extension; the sound helpers turn a message's sound file name into
     * one of these before looking up a raw resource.
     */
    public static final String DEFAULT_PUSH_SOUND_1_NAME = "snyxpush1";
    /**
     * The names with ".wav" appended, which is the form push messages carry; the helpers compare
     * against these to map them back to the bare names.
     */
    public static final String DEFAULT_PUSH_SOUND = DEFAULT_PUSH_SOUND_NAME + ".wav";
    public static final String DEFAULT_PUSH_SOUND_1 = DEFAULT_PUSH_SOUND_1_NAME + ".wav";

    /**
     * Name of the private SharedPreferences file that holds the push_msg_select_whole flag read by
     * getNewMessageRemindSwitch.
     */
    public static final String SP_NAME = "pushedMsgs";
    /**
     * Duration in milliseconds of the single vibration pulse made by vibratorNotice.
     */
    private static final long NOTICE_VIBRATOR_DEFAULT_TIME = 500L;

    /**
     * 获取通知栏小图标
     */
    public static int getSmallNotifDrawableId() {
        // The builders here do not use this id; they take the small icon from the config singleton
        // unless the transparent icon is chosen.
        return R.drawable.icon_notification;
    }

    /**
     * 获取通知栏小图标透明图标
     */
    public static int getSmallNotifDrawableTrId() {
        // Small icon used when isAdapterNotifyIcon is true; every builder checks that this id is
        // positive before using it.
        return R.drawable.icon_notification_tr;
    }

    /**
     * 获取通知栏大图标
     */
    public static int getLargeNotifDrawableId() {
        // Not called by the notification paths in this class, which take the large icon id from
        // the config singleton instead.
        return R.drawable.icon_info;
    }

    /**
     * 获取大icon
     *
     * @param largeIconResId 大图标资源id
     */
    public static Bitmap getNoticeLargeIcon(Context context, int largeIconResId) {
        // Zero or negative ids mean no large icon is configured, so the builder receives null and
        // shows no large icon.
        if (largeIconResId <= 0) {
            return null;
        }

        try {
            // Any failure, such as a missing resource, is logged and turned into null so that a
            // notification is still posted without the icon.
            return BitmapUtils.convertDrawableToBitmap(context.getResources().getDrawable(largeIconResId));
        } catch (Exception e) {
            SuningLog.e("NoticeUtil", "_fun#getNoticeLargeIcon:" + e);
            return null;
        }
    }

    /**
     * 下载通知栏大图
     *
     * @param imageUrl 图片地址
     */
    public static Bitmap getNotificationImage(String imageUrl) {
        // Null and empty URLs return null at once, so callers need no check of their own.
        if (TextUtils.isEmpty(imageUrl)) {
            SuningLog.w(TAG, "getNotificationImage: empty image url");
            return null;
        }

        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            // This is blocking network I/O, so it must not run on the main thread; in this class
            // it is called only from PushNotifyAsyncTask.doInBackground.
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setRequestMethod("GET");
            // Connect and read timeouts of 3 seconds each bound how long a slow image server can
            // delay the notification.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setUseCaches(true);
            connection.connect();
            // Any status other than 200, redirects included, yields null, and the notification is
            // then posted without a picture.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            inputStream = connection.getInputStream();
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            // Copies the body into memory in chunks of up to 1024 bytes until end of stream; the
            // whole image is held in memory before decoding.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            byte[] data = outputStream.toByteArray();
            // BitmapFactory returns null when the bytes are not a decodable image, which the
            // caller treats the same as a failed download.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            SuningLog.e(TAG, "getNotificationImage: Exception = " + e);
            return null;
        } finally {
            // Both streams are closed in finally, so they are released on the success, non-200 and
            // exception paths alike; close errors are only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通知栏取消指定的通知。
     * 该方法已经包含了不必要的try catch,避免上层处处是try catch
     *
     * @param context 上下文对象
     * @param msgId 消息标识id
     */
    public static void cancelNotice(Context context, String msgId) {
        // A null context or an empty id does nothing, so callers may pass values without checking
        // them.
        if (context == null || TextUtils.isEmpty(msgId)) {
            return;
        }

        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses the same id, msgId.hashCode(), that noticePushMsg and PushNotifyAsyncTask pass
            // to notify, so this removes the notification posted for that message.
            notificationManager.cancel(msgId.hashCode());
        } catch (Throwable ignored) {
            // 忽略取消通知时的异常
        }

    }

    /**
     * Posts one notification for a single push message. It is skipped when the context, the
     * message or its id is missing, when getIsSilent() is 3, or when the push_msg_select_whole
     * preference is off. With no image the notification is built and posted here; with an image,
     * posting moves to a background task. Exceptions are logged and swallowed.
     */
    public static void noticePushMsg(Context context, PushMsgEntity pushMsg, int messageType, int categoryType) {
        // Any failed precondition falls through to the warning log at the end; a valid message
        // always returns from inside this block.
        if (context != null && pushMsg != null && !TextUtils.isEmpty(pushMsg.getMsgId()) && 3 != pushMsg.getIsSilent()) {
            try {
                // Reads the local push_msg_select_whole flag, which defaults to true, rather than
                // the config switch used by the list methods.
                boolean isNotify = getNewMessageRemindSwitch(context);
                SuningLog.i(TAG, "_fun#noticePushMsg:outter app isNotify = " + isNotify);
                if (!isNotify) {
                    return;
                }

                int largeIconResId = YunXinConfig.getInstance().getNotifyLargeIcon();
                Bitmap largeIcon = getNoticeLargeIcon(context, largeIconResId);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The intent opens the configured initial activity of the host app; the extras
                // tell it the message came from this module and which channel and message to show.
                Intent intent = new Intent();
                intent.putExtra("isMsgFromYunxin", true);
                intent.putExtra("isGeneralPushMessage", false);
                intent.putExtra("type", "1");
                // Sets an explicit component from configured constants, so the intent does not
                // depend on intent resolution.
                intent.setClassName(YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE, YunXinPluginRelyOnConstant.CONFIG_APP_INITIAL_ACTIVITY);
                intent.putExtra("messageType", String.valueOf(messageType));
                intent.putExtra("categoryType", String.valueOf(categoryType));
                SuningLog.i(TAG, "messageType = " + messageType + ",categoryType=" + categoryType);
                intent.putExtra("pushChannelId", pushMsg.getChannelId());
                intent.putExtra("pushLastMsgId", pushMsg.getMsgId());
                intent.putExtra("href", PushUtils.getHrefFromPushMsg(pushMsg));
                // FLAG_ACTIVITY_CLEAR_TOP makes a tap on the notification clear any activities
                // above an existing instance of the target activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("mapExtKey", pushMsg.getMapExtKey());
                intent.putExtra("mapExtValue", pushMsg.getMapExtValue());
                //不展示的消息和指定联系类型的消息携带用户数据
                if (PushUtils.isNoDisplay(pushMsg.getIsDisplay()) || 1 == pushMsg.getPushContactType()) {
                    // Extra user data is attached only in the two cases named above; other pushes
                    // carry only the fields set earlier.
                    intent.putExtra("userData", PushUtils.getNoDisplayPushMsgUserData(pushMsg));
                }

                // Body text falls back to the message title when the push content is empty; the
                // same text is used for the ticker.
                String content = "";
                if (TextUtils.isEmpty(pushMsg.getPushContent())) {
                    content = pushMsg.getMsgTitle();
                } else {
                    content = pushMsg.getPushContent();
                }

                // The message id hash is the request code, so each message gets its own
                // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same
                // message is posted again.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, pushMsg.getMsgId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // An empty push title is replaced by the configured app name; auto-cancel removes
                // the notification once it is tapped.
                Notification.Builder notifyBuilder = new Notification.Builder(context).setContentTitle(TextUtils.isEmpty(pushMsg.getPushTitle())
                        ? YunXinPluginRelyOnConstant.CONFIG_APP_NAME : pushMsg.getPushTitle()).setContentText(content).setTicker(content).setContentIntent(pendingIntent).setAutoCancel(true).setLargeIcon(largeIcon).setWhen(System.currentTimeMillis());

                // The transparent small icon is used only when the flag is set and its resource id
                // is valid; otherwise the small icon comes from the config singleton.
                if (isAdapterNotifyIcon && getSmallNotifDrawableTrId() > 0) {
                    //用小透明图标
                    notifyBuilder.setSmallIcon(getSmallNotifDrawableTrId());
                } else {
                    notifyBuilder.setSmallIcon(YunXinConfig.getInstance().getNotifySmallIcon());
                }

                // With no image the notification is posted at once on this thread; with an image,
                // the async branch below repeats the same channel and sound steps after the
                // download.
                if (TextUtils.isEmpty(pushMsg.getPushImage())) {
                    Notification notify = notifyBuilder.build();
                    // True when the push names a sound; it selects a per-sound channel id and is
                    // passed as the voice argument to the sound helpers.
                    boolean channelId = !TextUtils.isEmpty(pushMsg.getMsgSound());
                    // On API 26+ a channel's sound cannot be changed after it is created, so each
                    // distinct sound name gets its own channel. For example, sound "snyxpush1.wav"
                    // gives the id "com.mivaro.mobile.yunxinsnyxpush1.wav". A push without a sound
                    // uses the bare id, which the channel-list notices also use.
                    String TEMP_CHANNEL_ID = "com.mivaro.mobile.yunxin";
                    if (channelId) {
                        TEMP_CHANNEL_ID = TEMP_CHANNEL_ID + pushMsg.getMsgSound();
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        NotificationChannel mChannel = new NotificationChannel(TEMP_CHANNEL_ID, "\u6d88\u606f\u901a\u77e5", NotificationManager.IMPORTANCE_DEFAULT);
                        // vibrator=true makes the helper read the user's voice and vibrate
                        // switches; the channel is configured before it is created because later
                        // changes to its sound do not take effect.
                        setNotificationVoiceOrVibrateWhileSDK26(context, mChannel, channelId, true, pushMsg.getMsgSound());
                        // If a channel with this id already exists, the system keeps its current
                        // sound and vibration and ignores the values just set on mChannel.
                        notificationManager.createNotificationChannel(mChannel);
                        notifyBuilder.setChannelId(TEMP_CHANNEL_ID);
                        // 设置通道后重新生成通知
                        notify = notifyBuilder.build();

                    } else {
                        // Below API 26 vibrator=false, so the helper treats both switches as on
                        // and sets sound or vibration from the ringer mode and the sound name
                        // alone.
                        setNotificationVoiceOrVibrate(context, notify, channelId, false, pushMsg.getMsgSound());
                    }
                    // The message id hash is the notification id, so a repeated message replaces
                    // its earlier notification and cancelNotice can remove it.
                    notificationManager.notify(pushMsg.getMsgId().hashCode(), notify);
                } else {
                    // The builder is handed over unbuilt so the task can add the big-picture style
                    // before building; this method returns before the task posts anything.
                    PushNotifyAsyncTask notifyAsyncTask = new PushNotifyAsyncTask(context, notifyBuilder, pushMsg);
                    notifyAsyncTask.execute(Integer.valueOf(1));
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#noticePushMsg:" + e);
            }
            return;
        }

        SuningLog.w(TAG, "_fun#noticePushMsg:invalid push msg");
    }


    /**
     * Shows one summary notification per channel in the list, titled with the app name. It only
     * posts when the app is in the background or pushChannels names a push channel; otherwise it
     * only plays sound or vibration. Entries without a channel id are skipped and reported to the
     * statistics logger.
     */
    public static void notifyicationMessage(Context context, List<NoticeMsgEntity> noticeMsgList, String pushChannels) {
        if (context != null && noticeMsgList != null && !noticeMsgList.isEmpty()) {
            try {
                // In the foreground without a push channel nothing is posted; the else branch at
                // the end only runs voiceOrVibrateNotice.
                if (PushUtils.isBackground() || PushUtils.isPushChannel(pushChannels)) {
                    // Gated by the config switch, not by the push_msg_select_whole flag that
                    // noticePushMsg reads.
                    boolean isNotify = YunXinSwitch.getConfigNotifyWhenMessageSwitch(context);
                    SuningLog.i(TAG, "_fun#notifyicationMessage:outter app isNotify = " + isNotify);
                    if (!isNotify) {
                        return;
                    }

                    int largeIconResId = YunXinConfig.getInstance().getNotifyLargeIcon();
                    Bitmap largeIcon = getNoticeLargeIcon(context, largeIconResId);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // A missing notification service is reported to the statistics logger and ends
                    // the call before any entry is posted.
                    if (notificationManager == null) {
                        LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u7ba1\u7406\u5668\u751f\u6210\u5f02\u5e38");
                        return;
                    }

                    int count = noticeMsgList.size();
                    if (count == 0) {
                        LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u6570\u4e3a\u96f6");
                        return;
                    } else {
                        // Entries are posted in list order; the last index is used below so that a
                        // batch makes one sound instead of one per channel.
                        for (int i = 0; i < count; ++i) {
                            NoticeMsgEntity noticeMsg = noticeMsgList.get(i);
                            // The channel id is needed both as the notification id and as the
                            // PendingIntent request code, so entries without it cannot be posted.
                            if (noticeMsg != null && !TextUtils.isEmpty(noticeMsg.getChannelId())) {
                                Intent intent = new Intent();
                                intent.putExtra("isMsgFromYunxin", true);
                                intent.putExtra("isGeneralPushMessage", false);
                                intent.putExtra("messageType", String.valueOf(0));
                                intent.putExtra("type", "1");
                                intent.setClassName(YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE, YunXinPluginRelyOnConstant.CONFIG_APP_INITIAL_ACTIVITY);
                                intent.putExtra("pushChannelId", noticeMsg.getChannelId());
                                intent.putExtra("pushLastMsgId", noticeMsg.getLastMsgId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // The channel id hash as request code gives each channel its own
                                // PendingIntent; FLAG_UPDATE_CURRENT puts the newest last message
                                // id into it.
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, noticeMsg.getChannelId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                // Body is the message count in brackets followed by the channel
                                // name and the last message text, for example a count of 3 gives
                                // "[3" plus the escaped suffix, then the name, ": " and the text.
                                String content = "[" + noticeMsg.getMsgCount() + "\u6761]" + noticeMsg.getChannelName() + ": " + noticeMsg.getLastMsgContent();

                                Notification.Builder groupNotifyBuilder = new Notification.Builder(context).setContentTitle(YunXinPluginRelyOnConstant.CONFIG_APP_NAME).setContentText(content).setContentIntent(pendingIntent).setAutoCancel(true).setTicker(noticeMsg.getChannelName() + ": " + noticeMsg.getLastMsgContent()).setLargeIcon(largeIcon).setWhen(System.currentTimeMillis());

                                if (isAdapterNotifyIcon && getSmallNotifDrawableTrId() > 0) {
                                    //用小透明图标
                                    groupNotifyBuilder.setSmallIcon(getSmallNotifDrawableTrId());
                                } else {
                                    groupNotifyBuilder.setSmallIcon(YunXinConfig.getInstance().getNotifySmallIcon());
                                }

                                // Built once so the pre-26 sound helper has a Notification to
                                // mark; on 26+ it is rebuilt after the channel id is set.
                                Notification groupNotify = groupNotifyBuilder.build();
                                // Below API 26 only the last entry gets sound or vibration
                                // defaults; earlier entries are posted with no alert.
                                if (Build.VERSION.SDK_INT < 26) {
                                    if (i == count - 1) {
                                        SuningLog.i(TAG, "_fun#notifyicationMessage:outter app, not slient time and is last notice");
                                        setNotificationVoiceOrVibrate(context, groupNotify, false, true, null);

                                    }
                                }
                                // Cancels the channel's current notification before posting again,
                                // so the new one appears as a fresh notification with a new
                                // timestamp rather than a silent update.
                                notificationManager.cancel(noticeMsg.getChannelId().hashCode());
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // All summary notices share the bare channel id, the same id
                                    // noticePushMsg uses for a push without a sound.
                                    NotificationChannel mChannel = new NotificationChannel("com.mivaro.mobile.yunxin", "\u6d88\u606f\u901a\u77e5", NotificationManager.IMPORTANCE_DEFAULT);
                                    // The channel gets sound settings when this is the last entry
                                    // or when the channel does not exist yet, so the first
                                    // creation always carries them.
                                    if (i == count - 1 || notificationManager.getNotificationChannel("com.mivaro.mobile.yunxin") == null) {
                                        setNotificationVoiceOrVibrateWhileSDK26(context, mChannel, false, true, null);
                                    }
                                    // Creating an existing channel again does not change its sound
                                    // or vibration, so the settings only take effect the first
                                    // time the channel is created.
                                    notificationManager.createNotificationChannel(mChannel);
                                    groupNotifyBuilder.setChannelId("com.mivaro.mobile.yunxin");
                                    // 设置通道后重新生成通知
                                    groupNotify = groupNotifyBuilder.build();
                                }
                                // Posting under the channel id hash means each channel has at most
                                // one notification, replaced on each call.
                                notificationManager.notify(noticeMsg.getChannelId().hashCode(), groupNotify);
                            } else {
                                // Null entries and entries with an empty channel id are reported
                                // and skipped; the loop continues with the next entry.
                                LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u6ca1\u6709\u901a\u9053Id");
                            }
                        }
                        return;
                    }
                } else {
                    // Foreground case without a push channel: alert the user by sound or vibration
                    // only, with no notification.
                    voiceOrVibrateNotice(context);
                    return;
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#notifyicationMessage:" + e);
                // Any exception is logged and reported with its message; notifications already
                // posted earlier in the loop stay posted.
                LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u751f\u6210\u5f02\u5e38" + e.getMessage());
            }
            return;
        }
    }

    /**
     * 多个通道分开展示的通知
     *
     * @param context
     * @param noticeMsgList
     * @param pushChannels
     */
    public static void notifyicationGroupMessage(Context context, List<NoticeMsgEntity> noticeMsgList, String pushChannels) {
        // Null or empty input does nothing, with no alert at all.
        if (context != null && noticeMsgList != null && !noticeMsgList.isEmpty()) {
            try {
                // Unlike notifyicationMessage, the pushChannels argument is never consulted: in
                // the foreground this only alerts by sound or vibration.
                if (!PushUtils.isBackground()) {
                    // 在前台时只做声音或震动提示
                    voiceOrVibrateNotice(context);
                    return;
                }
                boolean isNotify = YunXinSwitch.getConfigNotifyWhenMessageSwitch(context);
                SuningLog.i(TAG, "_fun#notifyicationMessage:outter app isNotify = " + isNotify);
                if (!isNotify) {
                    return;
                }

                int largeIconResId = YunXinConfig.getInstance().getNotifyLargeIcon();
                Bitmap largeIcon = getNoticeLargeIcon(context, largeIconResId);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (notificationManager == null) {
                    LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u7ba1\u7406\u5668\u751f\u6210\u5f02\u5e38");
                    return;
                }

                int count = noticeMsgList.size();
                if (count == 0) {
                    LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u6570\u4e3a\u96f6");
                    return;
                } else {
                    for (int i = 0; i < count; ++i) {
                        NoticeMsgEntity noticeMsg = noticeMsgList.get(i);
                        if (noticeMsg != null && !TextUtils.isEmpty(noticeMsg.getChannelId())) {
                            Intent intent = new Intent();
                            intent.putExtra("isMsgFromYunxin", true);
                            intent.putExtra("isGeneralPushMessage", false);
                            // messageType "3" marks these separately shown channel notices for the
                            // target activity, where notifyicationMessage sends "0".
                            intent.putExtra("messageType", String.valueOf(3));
                            intent.putExtra("type", "1");
                            intent.setClassName(YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE, YunXinPluginRelyOnConstant.CONFIG_APP_INITIAL_ACTIVITY);
                            intent.putExtra("pushChannelId", noticeMsg.getChannelId());
                            intent.putExtra("pushLastMsgId", noticeMsg.getLastMsgId());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, noticeMsg.getChannelId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            String content;
                            // When getGroupHasAt() is "1" an extra bracketed marker is inserted
                            // after the count; any other value, null included, gives the plain
                            // format.
                            if ("1".equals(noticeMsg.getGroupHasAt())) {
                                content = "[" + noticeMsg.getMsgCount() + "\u6761][\u6709\u4eba@\u6211]" + noticeMsg.getChannelName() + ": " + noticeMsg.getLastMsgContent();
                            } else {
                                content = "[" + noticeMsg.getMsgCount() + "\u6761]" + noticeMsg.getChannelName() + ": " + noticeMsg.getLastMsgContent();
                            }

                            // Title comes from the entry itself instead of the app name; the
                            // remaining fields match notifyicationMessage.
                            Notification.Builder groupNotifyBuilder = new Notification.Builder(context).setContentTitle(noticeMsg.getTitle()).setContentText(content).setContentIntent(pendingIntent).setAutoCancel(true).setTicker(noticeMsg.getChannelName() + ": " + noticeMsg.getLastMsgContent()).setLargeIcon(largeIcon).setWhen(System.currentTimeMillis());

                            if (isAdapterNotifyIcon && getSmallNotifDrawableTrId() > 0) {
                                //用小透明图标
                                groupNotifyBuilder.setSmallIcon(getSmallNotifDrawableTrId());
                            } else {
                                groupNotifyBuilder.setSmallIcon(YunXinConfig.getInstance().getNotifySmallIcon());
                            }

                            // As in notifyicationMessage, below API 26 only the last entry gets
                            // alert defaults, so the batch sounds once.
                            Notification groupNotify = groupNotifyBuilder.build();
                            if (Build.VERSION.SDK_INT < 26) {
                                if (i == count - 1) {
                                    SuningLog.i(TAG, "_fun#notifyicationMessage:outter app, not slient time and is last notice");
                                    setNotificationVoiceOrVibrate(context, groupNotify, false, true, null);
                                }
                            }
                            notificationManager.cancel(noticeMsg.getChannelId().hashCode());
                            // Uses the same shared channel id as notifyicationMessage, so both
                            // methods share one channel's sound settings.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel("com.mivaro.mobile.yunxin", "\u6d88\u606f\u901a\u77e5", NotificationManager.IMPORTANCE_DEFAULT);
                                if (i == count - 1 || notificationManager.getNotificationChannel("com.mivaro.mobile.yunxin") == null) {
                                    setNotificationVoiceOrVibrateWhileSDK26(context, mChannel, false, true, null);
                                }
                                notificationManager.createNotificationChannel(mChannel);
                                groupNotifyBuilder.setChannelId("com.mivaro.mobile.yunxin");
                                // 设置通道后重新生成通知
                                groupNotify = groupNotifyBuilder.build();
                            }
                            // Keyed by the channel id hash, so a channel shown here replaces any
                            // notice the other list method posted for the same channel id.
                            notificationManager.notify(noticeMsg.getChannelId().hashCode(), groupNotify);
                        } else {
                            LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u6ca1\u6709\u901a\u9053Id");
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#notifyicationMessage:" + e);
                LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "\u4e91\u4fe1\u901a\u77e5\u680f", "", LogStatisticsUtils.getLogCode("appyxnotification", "2100019"), "\u901a\u77e5\u680f\u6d88\u606f\u751f\u6210\u5f02\u5e38" + e.getMessage());
            }
            return;
        }
    }

    /**
     * 通知栏震动或者响铃提示
     *
     * @param context 上下文对象
     */
    public static void voiceOrVibrateNotice(Context context) {
        // Both switches default to true when never stored.
        boolean voiceRemindSwitch = getVoiceRemindSwitch();
        boolean vibrateRemindSwitch = getVibrateRemindSwitch();
        SuningLog.i(TAG, "_fun#voiceOrVibrateNotice:voiceNotice = " + voiceRemindSwitch + ",vibrateNotice=" + vibrateRemindSwitch);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // With voice on, the default notification sound is played first, then a vibration is added
        // when the ringer is in vibrate (1) or normal (2) mode and the vibrate switch is on.
        if (voiceRemindSwitch) {
            voiceNotice(context);
            // Ringer modes 1 and 2 are AudioManager's vibrate and normal modes; silent mode (0)
            // never vibrates here.
            if (audioManager.getRingerMode() == 1 && vibrateRemindSwitch) {
                vibratorNotice(context);
            }

            if (audioManager.getRingerMode() == 2 && vibrateRemindSwitch) {
                vibratorNotice(context);
            }
        } else {
            // With voice off only vibration is possible, under the same ringer-mode and switch
            // conditions as above.
            if (audioManager.getRingerMode() == 1 && vibrateRemindSwitch) {
                vibratorNotice(context);
            }

            if (audioManager.getRingerMode() == 2 && vibrateRemindSwitch) {
                vibratorNotice(context);
            }
        }

    }

    /**
     * Sets sound and vibration on a notification for API below 26. vibrator=true reads the user's
     * voice and vibrate switches; false treats both as on. voice=true asks for a custom sound from
     * fileNmae. Ringer mode decides the rest: vibrate mode gets vibration only, normal mode gets
     * sound, and silent mode gets nothing. The notification's defaults field is replaced, not
     * combined.
     */
    public static void setNotificationVoiceOrVibrate(Context activityContext, Notification notification, boolean voice, boolean vibrator, String fileNmae) {
        if (activityContext != null && notification != null) {
            boolean voiceRemindSwitch;
            boolean vibrateRemindSwitch;
            // The flag selects where the switches come from, not whether to vibrate.
            if (vibrator) {
                voiceRemindSwitch = getVoiceRemindSwitch();
                vibrateRemindSwitch = getVibrateRemindSwitch();
            } else {
                voiceRemindSwitch = true;
                vibrateRemindSwitch = true;
            }

            // Without an audio service the notification is left without sound or vibration
            // defaults.
            AudioManager audioManager = (AudioManager) activityContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                SuningLog.w(TAG, "_fun#setNotifycationVoiceOrVibrate:audio is null");
                return;
            }

            // Exceptions while choosing a sound are logged and leave the notification with
            // whatever defaults were already set.
            if (voiceRemindSwitch) {
                try {
                    // Vibrate-mode case: vibration only, and only when the vibrate switch is on.
                    if (audioManager.getRingerMode() == 1 && vibrateRemindSwitch) {
                        notification.defaults = Notification.DEFAULT_VIBRATE;
                    }
                    // Normal ringer mode: the branches below pick between the custom sound, the
                    // default sound and vibration.
                    if (audioManager.getRingerMode() == 2) {
                        if (vibrateRemindSwitch) {
                            if (voice) {
                                String[] parts;
                                // Name normalization: an empty name or "snyxpush.wav" becomes
                                // "snyxpush", "snyxpush1.wav" becomes "snyxpush1", and any other
                                // name is kept and then cut at its first dot, so "ding.mp3"
                                // becomes "ding".
                                if (!TextUtils.isEmpty(fileNmae) && !DEFAULT_PUSH_SOUND.equals(fileNmae)) {
                                    if (DEFAULT_PUSH_SOUND_1.equals(fileNmae)) {
                                        fileNmae = DEFAULT_PUSH_SOUND_1_NAME;
                                    }
                                } else {
                                    fileNmae = DEFAULT_PUSH_SOUND_NAME;
                                }
                                // Only the part before the first dot is kept, so "a.b.wav" becomes
                                // "a".
                                if (fileNmae.contains(".")) {
                                    parts = fileNmae.split("\\.");
                                    fileNmae = parts[0];
                                }

                                // Looks up the name as a raw resource in the configured app
                                // package; 0 means it is not there.
                                int rawResourcesId = getRawResourcesId(activityContext, fileNmae);
                                SuningLog.i(TAG, "raw resource id = " + rawResourcesId);
                                // With the resource found, the custom sound plus default vibration
                                // is set; otherwise the system defaults for sound, vibration and
                                // lights are used.
                                if (rawResourcesId > 0) {
                                    notification.sound = Uri.parse("android.resource://" + YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE + "/" + rawResourcesId);
                                    notification.defaults = Notification.DEFAULT_VIBRATE;
                                } else {
                                    // The sound name did not resolve, so the system default sound
                                    // is used together with the other defaults.
                                    notification.defaults = Notification.DEFAULT_ALL;
                                }
                            } else {
                                // No custom sound requested: all system defaults apply.
                                notification.defaults = Notification.DEFAULT_ALL;
                            }
                        } else if (voice) {
                            // Vibrate switch off but a custom sound requested: the same name
                            // normalization as above, then sound without vibration.
                            if (!TextUtils.isEmpty(fileNmae) && !DEFAULT_PUSH_SOUND.equals(fileNmae)) {
                                if (DEFAULT_PUSH_SOUND_1.equals(fileNmae)) {
                                    fileNmae = DEFAULT_PUSH_SOUND_1_NAME;
                                }
                            } else {
                                fileNmae = DEFAULT_PUSH_SOUND_NAME;
                            }

                            if (fileNmae.contains(".")) {
                                String[] parts = fileNmae.split("\\.");
                                fileNmae = parts[0];
                            }

                            int rawResourcesId = getRawResourcesId(activityContext, fileNmae);
                            SuningLog.i(TAG, "raw resource id = " + rawResourcesId);
                            if (rawResourcesId > 0) {
                                notification.sound = Uri.parse("android.resource://" + YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE + "/" + rawResourcesId);
                            } else {
                                // Unresolved name falls back to the default sound alone, without
                                // vibration.
                                notification.defaults = Notification.DEFAULT_SOUND;
                            }
                        } else {
                            // Neither vibration nor a custom sound: default sound only.
                            notification.defaults = Notification.DEFAULT_SOUND;
                        }
                    }
                } catch (Exception e) {
                    SuningLog.w(TAG, "_fun#setNotifycationVoiceOrVibrate:occurred exception");
                }
            } else if ((audioManager.getRingerMode() == 1 || audioManager.getRingerMode() == 2) && vibrateRemindSwitch) {
                // Voice switch off: vibration only, in vibrate or normal ringer mode, when the
                // vibrate switch is on.
                notification.defaults = Notification.DEFAULT_VIBRATE;
            }

            return;
        } else {
            SuningLog.w(TAG, "_fun#setNotifycationVoiceOrVibrate:params is empty!");
        }
    }

    /**
     * API 26+ counterpart of setNotificationVoiceOrVibrate: the same switch and ringer-mode
     * branches, applied to a channel that the caller must still create. Vibration uses the pattern
     * {100, 100, 200}, read as alternating off and on durations in milliseconds starting with off.
     * Where no sound is set, the channel keeps its default sound.
     */
    public static void setNotificationVoiceOrVibrateWhileSDK26(Context activityContext, NotificationChannel mChannel, boolean voice, boolean vibrator, String fileNmae) {
        if (activityContext != null && mChannel != null) {
            boolean voiceRemindSwitch;
            boolean vibrateRemindSwitch;
            // As in the pre-26 method, vibrator=true reads the user's switches and false treats
            // both as on.
            if (vibrator) {
                voiceRemindSwitch = getVoiceRemindSwitch();
                vibrateRemindSwitch = getVibrateRemindSwitch();
            } else {
                voiceRemindSwitch = true;
                vibrateRemindSwitch = true;
            }

            AudioManager audioManager = (AudioManager) activityContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                SuningLog.w(TAG, "_fun#setNotifycationVoiceOrVibrate:audio is null");
                return;
            }

            if (voiceRemindSwitch) {
                try {
                    if (audioManager.getRingerMode() == 1 && vibrateRemindSwitch) {
                        mChannel.enableVibration(true);
                        // Pattern: wait 100 ms, vibrate 100 ms, wait 200 ms.
                        mChannel.setVibrationPattern(new long[]{100, 100, 200});
                    }

                    if (audioManager.getRingerMode() == 2) {
                        if (vibrateRemindSwitch) {
                            if (voice) {

                                String[] parts;
                                if (!TextUtils.isEmpty(fileNmae) && !DEFAULT_PUSH_SOUND.equals(fileNmae)) {
                                    if (DEFAULT_PUSH_SOUND_1.equals(fileNmae)) {
                                        fileNmae = DEFAULT_PUSH_SOUND_1_NAME;
                                    }
                                } else {
                                    fileNmae = DEFAULT_PUSH_SOUND_NAME;
                                }
                                if (fileNmae.contains(".")) {
                                    parts = fileNmae.split("\\.");
                                    fileNmae = parts[0];
                                }

                                int rawResourcesId = getRawResourcesId(activityContext, fileNmae);
                                SuningLog.i(TAG, "raw resource id = " + rawResourcesId);
                                if (rawResourcesId > 0) {
                                    // The URI names the configured app package, the raw type and
                                    // the resolved resource id; null audio attributes are passed
                                    // with it.
                                    mChannel.setSound(Uri.parse("android.resource://" + YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE + "/raw/" + rawResourcesId), null);
                                    mChannel.enableVibration(true);
                                    mChannel.setVibrationPattern(new long[]{100, 100, 200});
                                } else {
                                    // Custom sound not found: vibration is enabled and the channel
                                    // keeps its default sound.
                                    mChannel.enableVibration(true);
                                    mChannel.getAudioAttributes();
                                    mChannel.setVibrationPattern(new long[]{100, 100, 200});
                                }
                            } else {
                                mChannel.enableVibration(true);
                                mChannel.setVibrationPattern(new long[]{100, 100, 200});
                                mChannel.getAudioAttributes();
                            }
                        } else if (voice) {
                            if (!TextUtils.isEmpty(fileNmae) && !DEFAULT_PUSH_SOUND.equals(fileNmae)) {
                                if (DEFAULT_PUSH_SOUND_1.equals(fileNmae)) {
                                    fileNmae = DEFAULT_PUSH_SOUND_1_NAME;
                                }
                            } else {
                                fileNmae = DEFAULT_PUSH_SOUND_NAME;
                            }

                            if (fileNmae.contains(".")) {
                                String[] parts = fileNmae.split("\\.");
                                fileNmae = parts[0];
                            }
                            int rawResourcesId = getRawResourcesId(activityContext, fileNmae);
                            SuningLog.i(TAG, "raw resource id = " + rawResourcesId);
                            if (rawResourcesId > 0) {
                                mChannel.setSound(Uri.parse("android.resource://" + YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE + "/raw/" + rawResourcesId), null);
                                mChannel.enableVibration(true);
                            } else {
                                mChannel.getAudioAttributes();
                            }
                        } else {
                            mChannel.getAudioAttributes();
                        }
                    }
                } catch (Exception e) {
                    SuningLog.w(TAG, "_fun#setNotifycationVoiceOrVibrate:occurred exception");
                }
            } else if ((audioManager.getRingerMode() == 1 || audioManager.getRingerMode() == 2) && vibrateRemindSwitch) {
                // Voice switch off: the channel's sound is cleared so it alerts by vibration
                // alone.
                mChannel.setSound(null, null);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 100, 200});
            }
            return;
        } else {
            SuningLog.w(TAG, "_fun#setNotifycationVoiceOrVibrate:params is empty!");
        }
    }

    /**
     * Returns 0 for a null context, an empty name, a missing application context or resources, a
     * failed lookup, or a name that is not a raw resource in the configured app package.
     */
    private static int getRawResourcesId(Context context, String rawName) {
        if (context != null && !TextUtils.isEmpty(rawName)) {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                return 0;
            } else {
                Resources resources = appContext.getResources();
                if (resources == null) {
                    return 0;
                } else {
                    try {
                        // Looks up by name in the configured app package, not in the caller's
                        // package; getIdentifier returns 0 when no such resource exists.
                        return resources.getIdentifier(rawName, "raw", YunXinPluginRelyOnConstant.CONFIG_APP_PACKAGE);
                    } catch (Exception e) {
                        SuningLog.e(TAG, "_fun#getRawResourcesId: occurred exception");
                        return 0;
                    }
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Defaults to true when the context is null or the key was never written, so notifications are
     * on unless the user turned them off.
     */
    public static boolean getNewMessageRemindSwitch(Context context) {
        boolean isNotify = true;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            if (preferences != null) {
                isNotify = preferences.getBoolean("push_msg_select_whole", true);
            }
        }

        return isNotify;
    }

    /**
     * Writes the flag read by getNewMessageRemindSwitch; apply() saves asynchronously, but later
     * reads in this process already see the new value.
     */
    public static void setNewMessageRemindSwitch(Context context, boolean isNotify) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
            editor.putBoolean("push_msg_select_whole", isNotify);
            editor.apply();
        }
    }

    /**
     * Voice switch read by voiceOrVibrateNotice and by the sound helpers when vibrator is true;
     * defaults to on.
     */
    public static boolean getVoiceRemindSwitch() {
        return SuningSP.getInstance().getPreferencesVal("is_voice_enabled", true);
    }

    public static void setVoiceRemindSwitch(boolean isVoiceRemind) {
        SuningSP.getInstance().putPreferencesVal("is_voice_enabled", isVoiceRemind);
    }

    /**
     * Vibrate switch paired with the voice switch above; defaults to on.
     */
    public static boolean getVibrateRemindSwitch() {
        return SuningSP.getInstance().getPreferencesVal("is_vibrate_enabled", true);
    }

    public static void setVibrateRemindSwitch(boolean isVibrateRemind) {
        SuningSP.getInstance().putPreferencesVal("is_vibrate_enabled", isVibrateRemind);
    }

    /**
     * A null context or a missing vibrator service does nothing.
     */
    public static void vibratorNotice(Context context) {
        if (context == null) {
            return;
        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // One pulse of NOTICE_VIBRATOR_DEFAULT_TIME, 500 ms.
            vibrator.vibrate(NOTICE_VIBRATOR_DEFAULT_TIME);
        }
    }

    /**
     * Plays the device's default notification sound once; nothing plays when the notification
     * stream volume is 0.
     */
    public static void voiceNotice(Context context) {
        if (context == null) {
            return;
        }

        try {
            // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the default notification sound.
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            MediaPlayer mp = ShadowMediaPlayer.newMediaPlayer();
            mp.setDataSource(context, defaultUri);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Checked after setDataSource, so a muted stream still costs a player that is then
            // released at once.
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            if (streamVolume != 0) {
                mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                mp.prepare();
                // The player releases itself when playback ends, so no reference to it is kept.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                mp.start();
            } else {
                // Muted stream: the player is released without being prepared or started.
                mp.release();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#voiceNotice: " + e);
        }
    }

    /**
     * Chat message switch; it defaults to on and is not read elsewhere in this class.
     */
    public static boolean getChatMessageRemindSwitch() {
        return SuningSP.getInstance().getPreferencesVal("is_service_message_enabled", true);
    }

    public static void setChatMessageRemindSwitch(boolean remindSwitch) {
        SuningSP.getInstance().putPreferencesVal("is_service_message_enabled", remindSwitch);
    }

    /**
     * Pop-up switch; it defaults to on and is not read elsewhere in this class.
     */
    public static boolean getPopRemindSwitch() {
        return SuningSP.getInstance().getPreferencesVal("is_pop_enabled", true);
    }

    public static void setPopRemindSwitch(boolean remindSwitch) {
        SuningSP.getInstance().putPreferencesVal("is_pop_enabled", remindSwitch);
    }

    /**
     * Start of the do-not-disturb window as "HH:mm", default "23:00"; isBtStartAndEnd turns it
     * into minutes.
     */
    public static String getNightDisturbStartTime() {
        return SuningSP.getInstance().getPreferencesVal("yx_night_disturb_start_time", "23:00");
    }

    public static void setNightDisturbStartTime(String startTime) {
        SuningSP.getInstance().putPreferencesVal("yx_night_disturb_start_time", startTime);
    }

    /**
     * Per-user do-not-disturb switch, default off; isNightDisturb requires both this and the main
     * switch.
     */
    public static boolean getNightDisturbSwitch() {
        return SuningSP.getInstance().getPreferencesVal("yx_night_disturb_switch", false);
    }

    public static void setNightDisturbSwitch(boolean nightDisturbSwitch) {
        SuningSP.getInstance().putPreferencesVal("yx_night_disturb_switch", nightDisturbSwitch);
    }

    /**
     * Stored token string, default empty; not read elsewhere in this class.
     */
    public static String getNightDisturbToken() {
        return SuningSP.getInstance().getPreferencesVal("yx_night_disturb_token", "");
    }

    public static void setNightDisturbToken(String token) {
        SuningSP.getInstance().putPreferencesVal("yx_night_disturb_token", token);
    }

    /**
     * Main do-not-disturb switch; with it off, isNightDisturb returns false whatever the user
     * switch says.
     */
    public static void setNightDisturbMainSwitch(boolean mainSwitch) {
        SuningSP.getInstance().putPreferencesVal("yx_night_disturb_main_switch", mainSwitch);
    }

    /**
     * Default false, so do-not-disturb stays off until this is stored as true.
     */
    public static boolean getNightDisturbMainSwitch() {
        return SuningSP.getInstance().getPreferencesVal("yx_night_disturb_main_switch", false);
    }

    /**
     * End of the window, default "07:00"; with the default start the window crosses midnight.
     */
    public static String getNightDisturbEndTime() {
        return SuningSP.getInstance().getPreferencesVal("yx_night_disturb_end_time", "07:00");
    }

    public static void setNightDisturbEndTime(String endTime) {
        SuningSP.getInstance().putPreferencesVal("yx_night_disturb_end_time", endTime);
    }

    /**
     * 是否显示透明图标
     *
     * @param context
     */
    public static boolean isShowTrSmallIcon(Context context) {
        // Returns false for a null context, API below 21, a stored switch other than "1", an empty
        // brand list or a null brand, and on any exception.
        if (context == null) {
            return false;
        }

        try {
            // API level 21 is the cutoff below which the transparent icon is never chosen.
            if (Build.VERSION.SDK_INT < 21) {
                return false;
            }
            //云信sp
            SuningSP snsp = SuningSP.getInstance();
            // The stored switch must be the string "1"; a missing value reads as "0".
            String showSwitch = snsp.getPreferencesVal(NoticeUtil.YX_NOTIFY_ICON_SWITCH, "0");
            SuningLog.i(TAG, "isShowTrSmallIcon showSwitch = " + showSwitch);
            if (!"1".equals(showSwitch)) {
                return false;
            }

            // The stored value is a comma-separated list of brand prefixes, or "*" for all
            // devices.
            String showList = snsp.getPreferencesVal(NoticeUtil.YX_NOTIFY_ICON_VALUE, "");
            SuningLog.i(TAG, "isShowTrSmallIcon showList = " + showList);
            if (TextUtils.isEmpty(showList)) {
                return false;
            }

            // "*" is compared after trimming and matches any device without looking at the brand.
            if ("*".equals(showList.trim())) {
                return true;
            }

            // List and brand are both lowercased, so matching ignores case.
            showList = showList.toLowerCase();
            String brand = Build.BRAND;
            if (brand == null) {
                return false;
            }
            brand = brand.toLowerCase();

            // Each item is a prefix of the brand and is not trimmed: for the list "ab,cd", brand
            // "abc" matches "ab", but the list "ab, cd" does not match brand "cd" because of the
            // leading space.
            if (showList.contains(",")) {
                String[] list = showList.split(",");
                if (list == null || list.length <= 0) {
                    return false;
                }
                for (String li : list) {
                    if (brand.startsWith(li)) {
                        return true;
                    }
                }
            } else {
                // A single item without a comma is treated as one prefix.
                if (brand.startsWith(showList)) {
                    return true;
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "isShowTrSmallIcon occurred exception ");
        }

        return false;
    }

    /**
     * 当前是否设置了免打扰
     */
    public static boolean isNightDisturb() {
        // Both the main and the user switch must be on before the time window is checked.
        if (NoticeUtil.getNightDisturbMainSwitch() && getNightDisturbSwitch()) {
            return isBtStartAndEnd();
        } else {
            return false;
        }
    }

    /**
     * Tells whether the time from DataUtils.getStepMessageTime() falls within the stored window,
     * both ends included and compared at minute precision.
     */
    private static boolean isBtStartAndEnd() {
        String startTime = getNightDisturbStartTime();
        String endTime = getNightDisturbEndTime();
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && startTime.equals(endTime)) {
            return false;
        } else {
            // Each "HH:mm" becomes minutes after midnight, for example "23:00" gives 1380 and
            // "07:00" gives 420; a time without a colon gives -1 and makes the result false.
            int start = getMinutes(startTime);
            int end = getMinutes(endTime);
            if (start >= 0 && end >= 0) {
                Calendar cal = Calendar.getInstance();
                // The hour and minute come from the time returned by
                // DataUtils.getStepMessageTime(), read in the default time zone through Calendar.
                long msgTime = DataUtils.getStepMessageTime();
                Date date = new Date(msgTime);
                cal.setTime(date);
                int now = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
                // A start later than the end means the window crosses midnight: with 1380 to 420,
                // 01:30 (90) is inside because 90 <= 420, and 12:00 (720) is outside.
                if (start > end) {
                    return now >= start || now <= end;
                } else {
                    // A same-day window, for example 60 to 300, contains only minutes from start
                    // to end.
                    return now >= start && now <= end;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Converts "HH:mm" into minutes after midnight, for example "7:05" gives 7*60+5 = 425; empty
     * input or input without a colon gives -1.
     */
    private static int getMinutes(String times) {
        if (!TextUtils.isEmpty(times)) {
            String[] timeArr = times.split(":");
            if (timeArr.length > 1) {
                // Only the first two fields are used, so "07:00:30" is read as 07:00.
                return StringUtils.parseIntValue(timeArr[0]) * 60 + StringUtils.parseIntValue(timeArr[1]);
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Background task for pushes with an image: it downloads the picture, adds a big-picture style
     * when the download works, then does the same channel, sound and posting steps as
     * noticePushMsg. The builder passed in is modified and built here, so the caller must not
     * reuse it.
     */
    public static class PushNotifyAsyncTask extends AsyncTask {
        private Context context;
        private Notification.Builder builder;
        private PushMsgEntity pushMsg;

        public PushNotifyAsyncTask(Context context, Notification.Builder builder, PushMsgEntity pushMsg) {
            this.context = context;
            this.pushMsg = pushMsg;
            this.builder = builder;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // A null context, message or builder skips everything, and nothing is posted.
            if (this.context != null && this.pushMsg != null && this.builder != null) {
                if (this.builder != null) {
                    SuningLog.i(TAG, "image = " + this.pushMsg.getPushImage());
                    // Runs the network download on the background thread; failure only drops the
                    // big picture, and the notification is still posted.
                    Bitmap image = NoticeUtil.getNotificationImage(this.pushMsg.getPushImage());
                    SuningLog.i(TAG, "image1 = " + image);
                    // The expanded view repeats the title and text fallbacks of noticePushMsg: the
                    // app name for an empty title, the message title for empty content.
                    if (image != null) {
                        Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle();
                        bigPicture.setBigContentTitle(TextUtils.isEmpty(this.pushMsg.getPushTitle()) ? YunXinPluginRelyOnConstant.CONFIG_APP_NAME : this.pushMsg.getPushTitle());
                        bigPicture.setSummaryText(TextUtils.isEmpty(this.pushMsg.getPushContent()) ? this.pushMsg.getMsgTitle() : this.pushMsg.getPushContent());
                        bigPicture.bigPicture(image);
                        this.builder.setStyle(bigPicture);
                    }
                }

                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notify = this.builder.build();
                // Same sound-based channel id rule as noticePushMsg, so a push with and without an
                // image uses the same channel for the same sound.
                boolean channelId = !TextUtils.isEmpty(this.pushMsg.getMsgSound());
                String TEMP_CHANNEL_ID = "com.mivaro.mobile.yunxin";
                if (channelId) {
                    TEMP_CHANNEL_ID = TEMP_CHANNEL_ID + this.pushMsg.getMsgSound();
                }

                // Same split as noticePushMsg: on 26+ the channel is configured with the user's
                // switches, below 26 the notification is marked with both switches treated as on.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel mChannel = new NotificationChannel(TEMP_CHANNEL_ID, "\u6d88\u606f\u901a\u77e5", NotificationManager.IMPORTANCE_DEFAULT);
                    setNotificationVoiceOrVibrateWhileSDK26(this.context, mChannel, channelId, true, this.pushMsg.getMsgSound());
                    notificationManager.createNotificationChannel(mChannel);
                    this.builder.setChannelId(TEMP_CHANNEL_ID);
                    // 设置通道后重新生成通知
                    notify = this.builder.build();
                } else {
                    NoticeUtil.setNotificationVoiceOrVibrate(this.context, notify, channelId, false, this.pushMsg.getMsgSound());
                }

                // The message id hash is the notification id, matching the image-less path and
                // cancelNotice.
                notificationManager.notify(this.pushMsg.getMsgId().hashCode(), notify);
            }

            return null;
        }
    }
}
