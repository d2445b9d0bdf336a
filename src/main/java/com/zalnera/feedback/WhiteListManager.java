/*
 * Decides when a whitelisted device should upload a feedback package automatically, and sends the
 * package through the shared FeedBackManager singleton. The static factory stores the three
 * listeners and then calls startAutoUpload, which picks one of two modes. If the Application was
 * obtained, it registers a front/back listener and makes one initial attempt. Otherwise it
 * schedules a repeating timer task that is given this manager. Every upload path needs the filter
 * and info listeners set, the device UUID whitelisted in at least one scene, and the global
 * play-new-video flag true. A successful upload clears that flag and mInitPlayer, so a later
 * upload needs a new play.
 */
package com.zalnera.feedback;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.zalnera.sdk.PPTVSdkMgr;
import com.zalnera.transform.GlobalParam;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.feedback.IFeedBackFilterListener;
import com.mivaro.oneplayer.feedback.IFeedBackInfoListener;
import com.mivaro.oneplayer.feedback.IFeedBackListener;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * description: 白名单用户-自动上传反馈包
 */
public class WhiteListManager {
    /**
     * Null when the reflective lookup fails; this alone decides between timer mode and lifecycle
     * mode in startAutoUpload.
     */
    private final Application mApplication;
    // onegame反馈包回调
    private IFeedBackFilterListener mFeedBackFilterListener;
    /**
     * autoUpload, initPLayerUpload and onBackgroundUpload all return at once while this or the
     * filter listener is null.
     */
    private IFeedBackInfoListener mFeedBackInfoListener;
    // 反馈包上传结果回调
    private FeedBackListener mFeedBackListener;
    /**
     * Created only in lifecycle mode; timer mode leaves it null.
     */
    private AppFrontBackHelper helper;
    // 轮询检查任务
    private WhiteListAutoUploadTask whiteListAutoUploadTask;
    // 检查时间间隔，分钟
    private int mCheckTimeInterval = 1;
    // 播放器是否初始化，启动应用之后；不代表重新进入前台
    private boolean mInitPlayer = true;
    /**
     * The context passed to the constructor, used for the UUID/whitelist lookup and the foreground
     * check.
     */
    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    /**
     * Non-null only in timer mode; it is cancelled and nulled before a new one is made and on
     * unregister.
     */
    private Timer whiteUploadTime = null;
    public WhiteListManager(Context context) {
        this.mContext = context;
        this.mInitPlayer = true;
        this.mApplication = getApplicationByReflection();
    }

    /**
     * 直接在界面调用，上传反馈包
     * @param context 上下文
     * @param filterListener 反馈包过滤监听器
     * @param infoListener 反馈包内容过滤
     * @param listener 反馈包上传结果回调
     * @return 返回实例，可以在页面退出时，解注册生命周期监听
     */
    public static WhiteListManager autoUploadWhiterList(Context context, IFeedBackFilterListener filterListener,
                                                      IFeedBackInfoListener infoListener, FeedBackListener listener) {
        // A null context yields no instance and no upload, so callers must check the result for
        // null before unregistering.
        if (context == null) {
            return null;
        }
        WhiteListManager manager = new WhiteListManager(context);
        manager.setFeedBackFilterListener(filterListener);
        manager.setFeedBackInfoListener(infoListener);
        manager.setFeedBackListener(listener);
        // The listeners are set first because startAutoUpload may call initPLayerUpload, which
        // checks them immediately.
        manager.startAutoUpload();
        return manager;
    }

    @SuppressLint("PrivateApi")
    private Application getApplicationByReflection() {
        try {
            // Calls the static ActivityThread.currentApplication through reflection; any
            // exception, including a failed cast, is logged and gives null.
            Class<?>activity_Thread=Class.forName("android.app.ActivityThread");
            Object thread=activity_Thread.getMethod("currentApplication").invoke(null,(Object[])null);
            return (Application) thread;
        } catch (Exception e) {
            LogUtils.info(e.getMessage());
        }
        return null;
    }

    // 判断imei是否在白名单
    private boolean imeiContainWhiteList(Context context) {
        
        if (context==null){
            return false;
        }
        String imei = GlobalConfig.getUuid(context);
        ArrayList<String> scenes = GlobalConfig.getScenes();
        // An empty UUID or an empty or null scene list counts as not whitelisted.
        if (TextUtils.isEmpty(imei) || scenes == null || scenes.isEmpty()) {
            LogUtils.error("WhiteListManager whiteList check fail\uff0cscenes = " + scenes + "imei = " + imei);
            return false;
        }
        // Returns on the first scene whose flag is exactly 1; for example, with scenes [a, b] and
        // only b flagged, it takes two lookups and returns true; any other flag value is not a
        // match.
        for (String scene : scenes) {
            if (SettingConfig.FeedBack.getIMEIContainWhiteList(context, GlobalConfig.getAppid(), scene)
                            == 1) {
                return true;
            }
        }

        return false;
    }


    /**
     * 判断应用在前台，还是在后台
     * @param context
     * @return
     */
    private boolean isRunningForeground(Context context)  {
        // A null context, a null ActivityManager, an empty process list or an exception all report
        // foreground, so autoUpload then withholds the upload.
        if (context==null){
            return true;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am==null){
                return true;
            }
            List<ActivityManager.RunningAppProcessInfo> tasksInfo = am.getRunningAppProcesses();
            if (tasksInfo!=null) {
                if (tasksInfo.size() > 0) {
                    // 本应用进程处于前台
                    for (ActivityManager.RunningAppProcessInfo taskInfo : tasksInfo) {
                        if (taskInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            // Foreground only when a process with foreground importance has this
                            // app's own process name; a non-empty list with no such process gives
                            // false.
                            if (taskInfo.processName.equals(context.getApplicationInfo().processName)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        } catch (Exception e) {

        }

        return true;
    }

    private void registerLifecycle(Application application) {
        if (application != null) {
            helper = new AppFrontBackHelper();
            helper.register(application, new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() {
                    LogUtils.error("WhiteListManager App enter front");
                }

                @Override
                public void onBack() {
                    LogUtils.error("WhiteListManager App enter background");
                    // Going to background uploads without checking mInitPlayer.
                    onBackgroundUpload();
                }
            });
        }
    }

    // 上传反馈包
    private void uploadFeedBack() {
        LogUtils.error("WhiteListManager begin feedBack");
        // A null username is sent as an empty string.
        String userName = PPTVSdkMgr.getInstance().getUsername() == null ? ""
                        : PPTVSdkMgr.getInstance().getUsername();
        // Each upload overwrites the singleton's listeners with this instance's, so the most
        // recent uploader's listeners are the ones in effect.
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().setFeedBackFilterListener(mFeedBackFilterListener);
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().setFeedBackInfoListener(mFeedBackInfoListener);
        com.mivaro.oneplayer.feedback.FeedBackManager.getInstance().uploadFeedBack("suning_aphone_pperror", "", userName,
                        GlobalParam.sIsVip,
                        false, "", "onePlayer自动上传", "onePlayer白名单用户自动上传feedback",
                        new IFeedBackListener() {
                            @Override
                            public void onSuccess(int msgId) {
                                // Success clears the first-upload state and the play-new-video
                                // flag; onFail leaves both, so the next check tries again.
                                mInitPlayer = false;
                                GlobalConfig.setPlayNewVideo(false);
                                LogUtils.error("WhiteListManager auto feedback success " + msgId);
                                if (mFeedBackListener != null) {
                                    mFeedBackListener.onSuccess(msgId);
                                }
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                LogUtils.error("WhiteListManager  auto feedback fail \uff0c" + errorMsg);
                                if (mFeedBackListener != null) {
                                    mFeedBackListener.onFail(errorMsg);
                                }
                            }
                        });
    }

    public void autoUpload() {
        if (mFeedBackInfoListener == null || mFeedBackFilterListener == null) {
            return;
        }
        if (!imeiContainWhiteList(mContext)) {
            LogUtils.error("WhiteListManager not included imei in all scenes");
            return;
        }
        if (!GlobalConfig.isPlayNewVideo()) {
            LogUtils.error("WhiteListManager no play behavior");
            return;
        }
        // Before the first success, any check uploads. After it, a check uploads only in
        // background: a new play while the app is in front logs and skips.
        if (mInitPlayer) {
            uploadFeedBack();
        } else {
            if (!isRunningForeground(mContext)) {
                uploadFeedBack();
            } else {
                LogUtils.error("WhiteListManager 不上报，非播放器初始化，并且应用不在后台");
            }
        }
    }

    // 首次初始化上报
    public void initPLayerUpload() {
        if (mFeedBackInfoListener == null || mFeedBackFilterListener == null) {
            return;
        }
        if (!imeiContainWhiteList(mContext)) {
            LogUtils.error("WhiteListManager not included imei in all scenes");
            return;
        }
        if (!GlobalConfig.isPlayNewVideo()) {
            LogUtils.error("WhiteListManager no play behavior");
            return;
        }
        // Uploads only before the first success; lifecycle mode calls this once, from
        // startAutoUpload.
        if (mInitPlayer) {
            LogUtils.error("WhiteListManager first init player upload");
            uploadFeedBack();
        }
    }

    // 生命周期后台上报
    public void onBackgroundUpload() {
        if (mFeedBackInfoListener == null || mFeedBackFilterListener == null) {
            return;
        }
        if (!imeiContainWhiteList(mContext)) {
            LogUtils.error("WhiteListManager not included imei in all scenes");
            return;
        }
        if (!GlobalConfig.isPlayNewVideo()) {
            LogUtils.error("WhiteListManager no play behavior");
            return;
        }
        // No mInitPlayer or foreground check, because this runs from the background callback.
        uploadFeedBack();
    }

    // onegame的反馈包处理结果
    public void setFeedBackFilterListener(IFeedBackFilterListener whiteListRunnable) {
        this.mFeedBackFilterListener = whiteListRunnable;
    }

    public void setFeedBackInfoListener(IFeedBackInfoListener listener) {
        this.mFeedBackInfoListener = listener;
    }

    public void setFeedBackListener(FeedBackListener listener) {
        this.mFeedBackListener = listener;
    }



    // 启动轮询检查任务
    public void startAutoUpload() {
        if (mApplication == null) {
            LogUtils.error("WhiteListManager don't get Application, go to timer");
            // Cancels any earlier timer so that calling start twice does not leave two timers
            // polling.
            if (whiteUploadTime!=null){
                whiteUploadTime.cancel();
                whiteUploadTime.purge();
                whiteUploadTime = null;
            }
            whiteUploadTime = new ShadowTimer("com.zalnera.feedback.WhiteListManager", "\u200bcom.zalnera.feedback.WhiteListManager");
            whiteListAutoUploadTask = new WhiteListAutoUploadTask(this);
            // Delay 0 runs the task at once; the period is 1 × 60 × 1000 = 60000 ms with the
            // default one-minute interval.
            whiteUploadTime.schedule(whiteListAutoUploadTask, 0, mCheckTimeInterval * 60 * 1000);
        } else {
            // Lifecycle mode uses no timer: later uploads come from the background callback.
            registerLifecycle(mApplication);
            initPLayerUpload();
        }
    }

    // 解除生命周期监听
    public void unRegisterLifecycle() {
        // helper is only set in lifecycle mode; in timer mode the polling timer is cancelled.
        if (helper != null && mApplication != null) {
            helper.unRegister(mApplication);
        }
        // Nulling the timer makes a repeated call a no-op and lets a later start create a fresh
        // timer.
        if (whiteUploadTime != null) {
            whiteUploadTime.cancel();
            whiteUploadTime.purge();
            whiteUploadTime = null;
        }
    }

}
