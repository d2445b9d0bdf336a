/*
 * Manages a single floating video window that the app adds over other windows through
 * WindowManager. It holds the player view, the window layout parameters and the last play request.
 * There are two ways to create the window. The View-based createFloatWindow overloads wrap an
 * existing view, and only after setSwitch(true) has been called. The FloatVideoParam overloads
 * build or reuse a player view, set up the SDK, and start playback themselves. While the window is
 * attached, the manager is registered on the event bus, so moving the app to the background or
 * foreground can hide and stop, or show and restart, a window created through FloatVideoParam.
 */
package com.mivaro.mobile.ebuy.snlive.sdk.manager;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zalnera.player.PPTVPlayerStatusListener;
import com.zalnera.sdk.PPTVSdkMgr;
import com.zalnera.videoplayer.PPTVView;
import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.snlive.sdk.R;
import com.mivaro.mobile.ebuy.snlive.sdk.model.FloatVideoParam;
import com.mivaro.mobile.ebuy.snlive.sdk.util.SDKUtils;
import com.mivaro.mobile.ebuy.snlive.sdk.util.VideoCidUtil;
import com.mivaro.mobile.ebuy.snlive.sdk.view.SNFloatView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.ProcessStateEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.ref.SoftReference;

public class SNFloatWindowManger implements EventBusSubscriber {

    /**
     * Switch key read by getDNSSwtichValue; its value is sent to the player as asyncDNSResolver.
     */
    private static final String DNS_SWITCH = "PPTVDNSasync_a";

    /**
     * Static flag set after addView succeeds and cleared by each removal method; the removal
     * methods act only while it is true, except pureRemoveFloatWindowManager.
     */
    private static boolean isAttach = false;
    /**
     * The last play request (live flag, cid, url) is kept so onSuningEvent can replay it when the
     * app returns to the foreground.
     */
    private boolean isLivePlay;
    private String cid;
    private String url;

    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Layout parameters built in initView and reused by replaceWindowView, which must therefore
     * run after initView.
     */
    private WindowManager.LayoutParams wmParams;

    // 定义浮动窗口布局
    private SNFloatView mFloatLayout;

    /**
     * Cached by getWindowManager from the first context passed in; initView and replaceWindowView
     * read it directly.
     */
    private WindowManager mWindowManager;

    /**
     * Soft reference to the player view, so the manager does not keep it alive; every use checks
     * get() for null first.
     */
    private SoftReference<PPTVView> pptvViewRef;

    /**
     * When 1, removeFloatWindowManager stops the player; any other value makes it pause instead.
     * Only the FloatVideoParam path sets it to 1 itself.
     */
    private int lineFlag;

    /**
     * Record id and orientation from the last initView, reused by replaceWindowView when it
     * attaches a new view.
     */
    private String recordId;

    private int oriention;

    private int mOldStreamVolume;

    /**
     * Latest status reported by the player listeners set in initVideoView; onSuningEvent skips the
     * replay when it is 7.
     */
    private int mStatus;

    /**
     * Gates the View-based createFloatWindow overloads; the FloatVideoParam overloads ignore it.
     */
    private boolean mIsOpenSwitch = false;

    private static SNFloatWindowManger mFloatWindowManager;

    /**
     * True only after the FloatVideoParam path creates the window. Foreground and background
     * handling, and the stop inside removeFloatWithoutStop, apply only in that case.
     */
    private boolean isFourPageLiveShow = false;

    /**
     * Sent as the ismute value in every play parameter string that play builds.
     */
    private boolean muted = false;

    /**
     * Lazily creates the shared instance on first call; every later call returns that same object.
     */
    public static SNFloatWindowManger getInstance() {
        if (mFloatWindowManager == null) {
            mFloatWindowManager = new SNFloatWindowManger();
        }
        return mFloatWindowManager;
    }

    public void setSwitch(boolean isOpen) {
        mIsOpenSwitch = isOpen;
    }


    /**
     * Calls AppOpsManager.checkOp through reflection, with this app's package and
     * Binder.getCallingUid(), which is the app's own uid outside an incoming binder call. Any
     * reflection failure is swallowed, and below API 23 it never asks, so the result is then
     * false.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= 23) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> c = AppOpsManager.class;
                Method m = c.getDeclaredMethod("checkOp", new Class[]{int.class, int.class, String.class});
                int result = (Integer) m.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                return result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Builds a two-button dialog; the left button cancels and the right button confirms, and
     * either listener may be null.
     */
    private void displayDialog(Activity activity, CharSequence title,
                               CharSequence message, boolean cancel,
                               CharSequence cancelText,
                               View.OnClickListener cancelListener,
                               CharSequence confirmText,
                               View.OnClickListener confirmListener) {
        SuningDialogFragment dialog = new CustomDialog.Builder()
                .setTitle(title)
                .setMessage(message)
                .setLeftButton(cancelText, cancelListener)
                .setRightButton(confirmText, confirmListener)
                .setCancelable(cancel)
                .create();
        // Shows the dialog only while the activity is not finishing. It uses showAllowingStateLoss
        // so the fragment transaction does not fail after the activity has saved its state.
        if (!activity.isFinishing()) {
            dialog.showAllowingStateLoss(activity.getFragmentManager(), dialog.getName());
        }
    }

    /**
     * Below Marshmallow the overlay permission is taken as granted; from Marshmallow on, the
     * answer comes from checkOp, which returns false on any reflection error.
     */
    public boolean checkFloatWindowPermission(Context context) {
        //6.0及以上判断是否开启浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkOp(context, 24);
        } else {
            return true;
        }

    }

    /**
     * Shows the permission prompt only when checkFloatWindowPermission reports the overlay is not
     * allowed.
     */
    public void checkOpenFloatDialog(Activity activity) {
        if (!checkFloatWindowPermission(activity)) {
            displayOpenFloatDialog(activity);
        }

    }

    /**
     * The cancel button has no listener and only dismisses; the confirm button opens the overlay
     * permission screen.
     */
    private void displayOpenFloatDialog(Activity activity) {
        displayDialog(activity, null,
                activity.getString(R.string.snlive_scale_window_tip),
                true, activity.getString(R.string.snlive_scale_window_no),
                null
                , activity.getString(R.string.snlive_scale_window_yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay settings screen takes a package: URI naming this app; if no
                        // activity handles the intent, the exception is printed and nothing else
                        // happens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing until setSwitch(true) has been called. A player view passed as a plain View is
     * still stored in pptvViewRef, so later stop, pause and replay calls can reach it.
     */
    public void createFloatWindow(Context context, View v, int watNum, String rid, int lineFlag, int oriention) {
        if (!mIsOpenSwitch) {
            return;
        }
        if (v instanceof PPTVView) {
            pptvViewRef = new SoftReference<PPTVView>((PPTVView) v);
        }
        initView(context, v, watNum, rid, lineFlag, oriention, null, null, false);
        isFourPageLiveShow = false;
    }

    public void createFloatWindow(Context context, View v, int watNum, String rid, int lineFlag, int oriention, boolean isLookBack) {
        if (!mIsOpenSwitch) {
            return;
        }
        if (v instanceof PPTVView) {
            pptvViewRef = new SoftReference<PPTVView>((PPTVView) v);
        }
        initView(context, v, watNum, rid, lineFlag, oriention, null, null, isLookBack);
        isFourPageLiveShow = false;
    }

    /**
     * Shortcut for a viewer count of 0.
     */
    public void createFloatWindow(Context context, View v, String rid, int lineFlag, int oriention) {
        createFloatWindow(context, v, 0, rid, lineFlag, oriention);
    }

    public void createFloatWindow(Context context, PPTVView pptvView, int watNum, String rid, int lineFlag, int oriention) {
        if (!mIsOpenSwitch) {
            return;
        }
        pptvViewRef = new SoftReference<PPTVView>(pptvView);
        initView(context, pptvView, watNum, rid, lineFlag, oriention, null, null, false);
        isFourPageLiveShow = false;
    }

    public void createFloatWindow(Context context, PPTVView v, String rid, int lineFlag, int oriention) {
        createFloatWindow(context, v, 0, rid, lineFlag, oriention);
    }

    //创建四个页面 非App内直播
    public void createFloatWindow(Context context, FloatVideoParam floatVideoParam, View.OnClickListener clickListener, View.OnClickListener closeClickListener) {
        // lineFlag is set to 1 before initView so that tearing down any earlier window stops its
        // player rather than pausing it.
        lineFlag = 1;

        String rid = floatVideoParam.getRecordId();
        int oriention = floatVideoParam.getOriention();
        String cid = floatVideoParam.getCid();
        String url = floatVideoParam.getUrl();
        boolean isLive = floatVideoParam.isLivePlay();

        // The device id is wrapped into a query string, and the SDK log directory is prepared,
        // before any player is created or played.
        initSDK(context, floatVideoParam.getDeviceId());

        PPTVView pptvView = null;
        // A new player view is made only when none is held or it has been collected; only a new
        // view gets its listeners set up in initVideoView.
        if (pptvViewRef == null || pptvViewRef.get() == null) {
            pptvView = new PPTVView(context, null);
            pptvViewRef = new SoftReference<PPTVView>(pptvView);
            initVideoView(context);
        } else if (pptvViewRef != null && pptvViewRef.get() != null) {
            pptvView = pptvViewRef.get();
            pptvView.stop(false);
            ViewParent viewParent = pptvView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(pptvView);
            }
        }
        if (pptvView != null) {
            initView(context, pptvView, floatVideoParam.getWatNum(), rid, lineFlag, oriention, clickListener, closeClickListener, false);
        }
        // Playback starts after the window is added, even if the player reference was lost; play
        // returns early when both cid and url are empty.
        play(context, isLive, cid, url);
        isFourPageLiveShow = true;
    }

    public void createFloatWindow(Context context, FloatVideoParam floatVideoParam, View.OnClickListener clickListener) {
        createFloatWindow(context, floatVideoParam, clickListener, null);
    }

    /**
     * Example: a deviceId of "X" becomes "tunnel=3018&terminalCategory=19&imei=X". If the external
     * cache directory is unavailable, the resulting exception is caught and only logged, so SDK
     * init is skipped.
     */
    private void initSDK(Context context, String deviceId) {
        String tunnel = "3018";
        deviceId = String.format("%s=%s&%s=%s&%s=%s", "tunnel", tunnel, "terminalCategory", String.valueOf(19), "imei", deviceId);
        try {
            File logDir = new File(context.getExternalCacheDir().getAbsolutePath() + "/logs");
            if (!logDir.exists()) {
                logDir.mkdirs();
            }

            PPTVSdkMgr.getInstance().init(context, null, deviceId, null, logDir.getPath());
        } catch (Exception e) {
            SuningLog.e("ppsdk", e.getMessage());
        }
    }

    /**
     * Tears down any current window first, then builds new layout parameters and adds a new
     * SNFloatView that wraps v. A failure in addView is not caught and reaches the caller before
     * the manager registers on the event bus.
     */
    private void initView(Context context, View v, int watNum, String rid, int lineFlag, int oriention, View.OnClickListener clickListener, View.OnClickListener closeClickListener, boolean isLookBack) {
        removeFloatWindowManager();
        // 创建WindowManager.LayoutParams
        wmParams = new WindowManager.LayoutParams();
        // 获取WindowManager服务
        WindowManager windowManager = getWindowManager(context);

        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays. Below Nougat,
        // TYPE_TOAST is used when SYSTEM_ALERT_WINDOW has not been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; // 悬浮窗类型
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            String pkgName = context.getPackageName();
            boolean result = context.getPackageManager().checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, pkgName) == PackageManager.PERMISSION_GRANTED;
            if (result) {
                wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                //这里需要申请悬浮窗权限
                wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }

        // 设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;

        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 调整悬浮窗口至左上角，便于调整坐标
        wmParams.gravity = Gravity.START | Gravity.TOP;

        // This relies on getWindowManager having filled mWindowManager just above. The smaller
        // display side is used as width and the larger as height whatever the rotation, so a
        // 1920x1080 reading gives 1080 and 1920.
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int SCREEN_WIDTH = Math.min(width, height);
        int SCREEN_HEIGHT = Math.max(width, height);

        this.oriention = oriention;
        this.recordId = rid;
        // Orientation 1 makes a wide 178x100 dp window, otherwise it is a tall 100x178 dp window,
        // both anchored from the bottom-right. At 3 px per dp on 1080x1920, the wide window is
        // 534x300 px at x=540, y=1188.
        if (oriention == 1) {
            wmParams.width = DimenUtils.dip2px(context, 178);
            wmParams.height = DimenUtils.dip2px(context, 100);
            wmParams.x = SCREEN_WIDTH - DimenUtils.dip2px(context, 180);
            wmParams.y = SCREEN_HEIGHT - DimenUtils.dip2px(context, 244);
        } else {
            wmParams.width = DimenUtils.dip2px(context, 100);
            wmParams.height = DimenUtils.dip2px(context, 178);
            wmParams.x = SCREEN_WIDTH - DimenUtils.dip2px(context, 120);
            wmParams.y = SCREEN_HEIGHT - DimenUtils.dip2px(context, 322);
        }

        mFloatLayout = new SNFloatView(context);
        // The hosted view is 1.5 dp smaller than the window on each axis and gets 6 dp rounded
        // clipping.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(wmParams.width - DimenUtils.dip2px(context, 1.5f), wmParams.height - DimenUtils.dip2px(context, 1.5f));
        frameLayoutParams.topMargin = 0;
        v.setLayoutParams(frameLayoutParams);

        setClipViewCornerRadius(v, DimenUtils.dip2px(context, 6));
        mFloatLayout.attach(v, wmParams, windowManager, rid);

        mFloatLayout.setLookNum(watNum);
        if (isLookBack) {
            mFloatLayout.hideCloseBtn();
        }

        this.lineFlag = lineFlag;

        // isAttach and the event bus registration are set only after addView returns, so a failed
        // add leaves the manager unregistered.
        windowManager.addView(mFloatLayout, wmParams);
        isAttach = true;
        EventBusProvider.register(this);

        if (clickListener != null) {
            mFloatLayout.setViewOnClickListener(clickListener);
        }

        if (closeClickListener != null) {
            mFloatLayout.setViewCloseClickListener(closeClickListener);
        }

    }

    public static void setSNPMParams(boolean isRtmpOfflineLog, String extKey, String extValue) {
        SDKUtils.setSNPMParams(isRtmpOfflineLog, extKey, extValue);
    }

    /**
     * Clips the view to a rounded rectangle whose size is read when the outline is requested, so
     * it follows later resizes. Does nothing below Lollipop, for a null view, or for a radius of 0
     * or less.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setClipViewCornerRadius(final View view, final int radius) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (view == null) {
            return;
        }
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * Keeps the window service from the first context it is given and reuses it for every later
     * window.
     */
    private WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    /**
     * 播放器开放时初始化Video视图
     *
     * @param context 上下文
     */
    private void initVideoView(Context context) {
        // The first listener records status during initVideoView. The second replaces it, keeps
        // recording status, and applies scale type 2 once playback starts.
        if (pptvViewRef != null && pptvViewRef.get() != null) {
            PPTVView pptvView = pptvViewRef.get();
            pptvView.setKeepLastFrame(false);
            pptvView.setOnPlayerStatusListener(new PPTVPlayerStatusListener() {
                @Override
                public void onStatus(int status) {
                    mStatus = status;
                }
            });

            pptvView.initVideoView(context, null);

            pptvView.setOnPlayerStatusListener(new PPTVPlayerStatusListener() {
                @Override
                public void onStatus(int status) {
                    mStatus = status;
                }

                @Override
                public void onStarted() {
                    if (pptvViewRef != null && pptvViewRef.get() != null) {
                        pptvViewRef.get().changeScaleType(2);
                    }
                }
            });

        }
    }

    /**
     * Stores the request before the empty check, so even a request with no source replaces the one
     * that onSuningEvent would replay.
     */
    private void play(Context context, boolean isLive, String cid, String url) {
        this.isLivePlay = isLive;
        this.cid = cid;
        this.url = url;
        if (TextUtils.isEmpty(cid) && TextUtils.isEmpty(url)) {
            return;
        }

        // If the player view has been collected, nothing plays, but the request stays stored.
        if (pptvViewRef != null && pptvViewRef.get() != null) {
            PPTVView pptvView = pptvViewRef.get();
            //key value形式 以&链接
            String playParams = "";
            // Read on every call, so a change to the switch applies to the next play or replay.
            String dnsValue = getDNSSwtichValue(context);
            // With both cid and url present, VideoCidUtil picks one: playUrl with url, or play
            // with cid sent as "vid". With only one present, that one is used. Live requests send
            // islowdelay=1 and playType=2, replays send isliveback=1 and playType=1. Example live
            // cid "abc" with the switch unset:
            // vid=abc&islowdelay=1&asyncDNSResolver=0&currentscene=lllive.ebuy&ismute=false&isNeedPlayAd=0&playType=2.
            if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(url)) {//cid url都携带时 由VideoCidUtil判断使用哪个
                if (VideoCidUtil.Companion.getIsUrl(cid, url)) {
                    if (isLive) {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "islowdelay", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "2");
                    } else {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "isliveback", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "1");
                    }
                    pptvView.playUrl(context, url, playParams);
                    return;
                } else {
                    if (isLive) {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "vid", cid, "islowdelay", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "2");
                    } else {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "vid", cid, "isliveback", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "1");
                    }
                    pptvView.play(context, playParams);
                    return;
                }
            } else {//根据cid || url其中一个值play
                if (!TextUtils.isEmpty(cid)) {
                    if (isLive) {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "vid", cid, "islowdelay", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "2");
                    } else {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "vid", cid, "isliveback", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "1");
                    }
                    pptvView.play(context, playParams);
                } else {
                    if (isLive) {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "islowdelay", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "2");
                    } else {
                        playParams = String.format("%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s", "isliveback", "1", "asyncDNSResolver", dnsValue, "currentscene", "lllive.ebuy", "ismute", muted, "isNeedPlayAd", "0", "playType", "1");
                    }
                    pptvView.playUrl(context, url, playParams);
                }
            }
        }
    }

    //拉流 静音
    public void setMuted(Context context, boolean muted) {
        // Only stored; it takes effect the next time play builds its parameters, including a
        // replay on return to the foreground.
        this.muted = muted;
    }

    /**
     * An Activity is swapped for its application context and an Application is used as is; any
     * other context, or null, yields null.
     */
    public AudioManager getAudioManager(Context context) {
        AudioManager audioManager = null;
        if (context != null && context instanceof Activity) {
            context = context.getApplicationContext();
        } else if (context == null || !(context instanceof Application)) {
            context = null;
        }
        if (context != null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    @Override
    public void onSuningEvent(UserEvent event) {
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {
    }

    /**
     * Only id 2 (foreground) and id 1 (background) are handled, and only for a window created
     * through FloatVideoParam.
     */
    public void onSuningEvent(ProcessStateEvent event) {
        if (event == null) {
            return;
        }
        if (event.id == 2) { // STATE_BACK_TO_FRONT
            SuningLog.d("应用 ProcessStateEvent.STATE_BACK_TO_FRONT");
            if (isFourPageLiveShow) {
                SNFloatWindowManger.getInstance().setFloatWindowVisibility(View.VISIBLE);

                // Replays the stored request only when a cid or url exists and the last reported
                // status is not 7.
                boolean isPlay = !TextUtils.isEmpty(cid) || !TextUtils.isEmpty(url);
                if (pptvViewRef != null && pptvViewRef.get() != null) {
                    PPTVView pptvView = pptvViewRef.get();
                    // 有播放参数且播放器状态不为7时恢复播放
                    if (pptvView != null && isPlay && mStatus != 7) {
                        play(pptvView.getContext(), isLivePlay, cid, url);
                    }
                }
            }
        } else if (event.id == 1) { // STATE_FRONT_TO_BACK
            // Hides the window and stops the player, so returning to the foreground must start
            // playback again through play.
            SuningLog.d("应用 ProcessStateEvent.STATE_FRONT_TO_BACK");
            if (isFourPageLiveShow) {
                SNFloatWindowManger.getInstance().setFloatWindowVisibility(View.INVISIBLE);
                if (pptvViewRef != null && pptvViewRef.get() != null) {
                    PPTVView pptvView = pptvViewRef.get();
                    if (pptvView != null) {
                        pptvView.stop(false);
                    }
                }
            }
        }
    }

    /**
     * Has no effect before the first initView has created the layout.
     */
    public void setFloatWindowVisibility(int visibility) {
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(visibility);
        }
    }

    /**
     * Reports the static attach flag, which is set by initView and cleared by the removal methods.
     */
    public static boolean isIsAttach() {
        return isAttach;
    }

    /**
     * Used both as the public close and as the first step of initView. It acts only while
     * attached, and any exception is swallowed, which can leave isAttach unchanged.
     */
    public void removeFloatWindowManager() {
        try {
            if (isAttach && mWindowManager != null) {
                if (pptvViewRef != null && pptvViewRef.get() != null) {
                    PPTVView pptvView = pptvViewRef.get();
                    // lineFlag 1 (FloatVideoParam path) stops the stream; other values only pause
                    // it, so it can resume.
                    if (lineFlag == 1) {
                        pptvView.stop(false);
                    } else {
                        pptvView.pause(false);
                    }
                }

                mFloatLayout.detach();
                mWindowManager.removeView(mFloatLayout);
                mWindowManager.removeViewImmediate(mFloatLayout);

                // The attach flag is cleared and the event bus registration dropped only after the
                // view removal calls return without throwing.
                isAttach = false;

                EventBusProvider.unregister(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 仅仅移除浮动框可视范围，不关闭视频流
     */
    public void removeFloatWithoutStop() {
        // Removes the window but keeps a View-based player running; only a window created through
        // FloatVideoParam has its stream stopped.
        try {
            if (isAttach && mWindowManager != null) {
                mFloatLayout.detach();
                if (pptvViewRef != null && pptvViewRef.get() != null) {
                    PPTVView pptvView = pptvViewRef.get();
                    if (isFourPageLiveShow) {
                        //四个页面时 创建的悬浮框 直接关闭视频流
                        if (pptvView != null) {
                            pptvView.stop(false);
                        }
                    }
                }
                mWindowManager.removeView(mFloatLayout);
                mWindowManager.removeViewImmediate(mFloatLayout);
                isAttach = false;

                EventBusProvider.unregister(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 移除窗口上的布局，切换不同的视频布局
     */
    public void pureRemoveFloatWindowManager() {
        // Removes the layout whether or not isAttach is set. It touches neither the player nor the
        // event bus registration, so events keep arriving.
        try {
            if (mWindowManager != null) {
                if (mFloatLayout != null) {
                    mFloatLayout.detach();
                    mWindowManager.removeView(mFloatLayout);
                    mWindowManager.removeViewImmediate(mFloatLayout);
                    isAttach = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns "0" when the switch has no value.
     */
    public static String getDNSSwtichValue(Context context) {
        String mDnsValue = SwitchManager.getInstance(context).getSwitchValue(DNS_SWITCH, "0");
        return mDnsValue;
    }

    /**
     * Swaps the view inside the attached layout without re-adding the window. It reuses oriention
     * and recordId from the last initView, and needs initView to have filled mWindowManager and
     * wmParams first.
     */
    public void replaceWindowView(View v) {
        if (mFloatLayout != null && v != null) {
            // Every existing child is removed, so only the new view is left in the layout.
            if (mFloatLayout.getChildCount() > 0) {
                mFloatLayout.removeAllViews();//移除上个布局
            }
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            int SCREEN_WIDTH = Math.min(width, height);
            int SCREEN_HEIGHT = Math.max(width, height);

            // The size rules match initView, but the y offsets here are 180 and 282 dp.
            Context context = v.getContext();
            if (oriention == 1) {
                wmParams.width = DimenUtils.dip2px(context, 178);
                wmParams.height = DimenUtils.dip2px(context, 100);
                wmParams.x = SCREEN_WIDTH - DimenUtils.dip2px(context, 180);
                wmParams.y = SCREEN_HEIGHT - DimenUtils.dip2px(context, 180);
            } else {
                wmParams.width = DimenUtils.dip2px(context, 100);
                wmParams.height = DimenUtils.dip2px(context, 178);
                wmParams.x = SCREEN_WIDTH - DimenUtils.dip2px(context, 120);
                wmParams.y = SCREEN_HEIGHT - DimenUtils.dip2px(context, 282);
            }

            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(wmParams.width - DimenUtils.dip2px(context, 1.5f), wmParams.height - DimenUtils.dip2px(context, 1.5f));
            frameLayoutParams.topMargin = 0;
            v.setLayoutParams(frameLayoutParams);

            WindowManager windowManager = getWindowManager(context);
            setClipViewCornerRadius(v, DimenUtils.dip2px(context, 6));
            // Passes the recomputed wmParams to the layout, and requestLayout then lays out the
            // new view.
            mFloatLayout.attach(v, wmParams, windowManager, recordId);
            mFloatLayout.requestLayout();
        }
    }
}
