/*
 * Hosts one study live broadcast page and switches it between four states reported by the
 * presenter: preview with countdown and subscription, live stream, replay with a seek bar, and
 * ended. onCreate checks the content id and storage permission, then init sets up the player SDK,
 * click listeners and the stored background-play flag before asking the presenter for live data;
 * the presenter answers through the StudyLiveView methods (showLive, showLivePreview,
 * showLiveReplay, showLiveEnd, initSNPlayer and the playback callbacks). Portrait layouts take
 * their size from SCREEN_WIDTH, which is refreshed on every orientation change. Page statistics
 * are opened and closed through lastExt, and chat and like counts come from controllers attached
 * in initChat.
 */
package com.mivaro.mobile.study.live.ui;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.VelocityTracker;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.superlikelib.callback.SuperLikeCallBack;
import com.jalririo.superlikelib.util.NoUIHelper;
import com.mivaro.apalyerfacadecontroller.BusinessCallBack;
import com.mivaro.apalyerfacadecontroller.SNPCType;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerFloatCallback;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerKit;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerModel;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerSDK;
import com.mivaro.apalyerfacadecontroller.SNPlayerControllerSDKConfigModel;
import com.mivaro.apalyerfacadecontroller.SNPlayerSDK;
import com.mivaro.apalyerfacadecontroller.SNUserInfo;
import com.mivaro.apalyerfacadecontroller.chat.ChatHelper;
import com.mivaro.apalyerfacadecontroller.widget.SNChatPanelView;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.live.bean.LiveAppointment;
import com.mivaro.mobile.study.live.bean.LiveDetailInfoData;
import com.mivaro.mobile.study.live.presenter.StudyLivePresenter;
import com.mivaro.mobile.study.live.utils.Helpers;
import com.mivaro.mobile.study.live.utils.NumFormatUtils;
import com.mivaro.mobile.study.live.utils.TaskUtil;
import com.mivaro.mobile.study.live.utils.TimeHelper;
import com.mivaro.mobile.study.live.view.GiftFloatLinearLayout;
import com.mivaro.mobile.study.live.view.StudyLiveView;
import com.mivaro.mobile.yunxin.base.AppInfoUtils;
import com.mivaro.oneplayer.commonutils.localconfig.AppInfo;
import com.mivaro.oneplayer.control.bridge.PlayerSDK;
import com.mivaro.oneplayer.utils.device.DeviceInfo;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.player.commonlib.toast.ToastUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.snlive.chat.WsStatus;
import com.mivaro.snlive.chat.parse.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own MVP view, as the click listener for every tappable control wired in
 * initListener, and as the receiver of the storage-permission result.
 */
public class StudyLiveActivity extends SuningLsyBaseActivity<StudyLivePresenter, StudyLiveView> implements StudyLiveView,
        View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public static final String TAG = StudyLiveActivity.class.getSimpleName();
    public static final String APP_ID = "253035";
    private static final String PRODUCT_ID = "42";
    private static final String LINE_ID = "40000005";
    /**
     * Request code handed to EasyPermissions with the storage request; the grant and deny
     * callbacks below do not check it and act on the permission list alone.
     */
    private static final int REQ_STORAGE_CODE = 1;
    private static final String REQ_STORAGE_TIPS = "学院直播需要存储权限";
    /**
     * Preference key for background audio playback; every read uses true as the default, so
     * background play counts as on until the user turns it off with the mute button.
     */
    private static final String LSY_STUDY_BACKGROUND_PLAY_ENABLE = "lsy_study_live_background_play";//后台音频播放

    private VelocityTracker mVelocityTracker;
    //竖屏全屏新增
    private FrameLayout mThumbsFl;
    private GiftFloatLinearLayout mGiftFloatLl;
    private ImageView mThumbsBtnIv;
    //竖屏全屏
    private ImageView mAllScreenIv;
    //音频后台播放控制开关
    private ImageView mBackgroundMuteBtn;
    //竖屏非全屏
    private ImageView mLiveAllScreenIv;
    //标题和人数布局
    private LinearLayout mTitleAndNumLl;
    //回放播放暂停按钮布局
    private RelativeLayout mCoverRl;
    //播放暂停按钮
    private ImageView mPlayPauseIv;
    //当前时间
    private TextView mCurrentPlayTimeTv;
    //进度条
    private SeekBar mVideoSb;
    //总时间
    private TextView mVideoTotalTimeTv;
    //等待界面
    private LinearLayout mWaitViewLl;
    //loading界面
    private LinearLayout mLoadingViewLl;
    //视频布局
    private FrameLayout mVideoFl;
    //播放完成后重播按钮
    private FrameLayout mRePlayFl;
    private TextView mReplayTv;

    private ImageView mShareBtnIv;

    private TextView mWatchNumTv;
    private TextView mLiveTitleTv;
    private TextView mThumbsNumTv;

    private RelativeLayout mControlBarRl;
    private ImageView mRightTopBtn;
    private SNChatPanelView mSnChatPanelView;
    private TextView snChatSendButton;
    private RelativeLayout mChatRl;
    // 预告相关
    private ConstraintLayout mLivePreviewLl;
    private TextView mLivePreviewTitleTv;
    private TextView mLivePreviewDescribeTv;
    private ImageView mLivePreviewCoverIv;
    private TextView mLivePreviewSubTv;
    //预告倒计时
    private TextView mPreviewCountDownDayTv;
    private TextView mPreviewCountDownHourTv;
    private TextView mPreviewCountDownMinuteTv;
    private TextView mPreviewCountDownSecondTv;
    private LinearLayout mLiveEndLl;

    /**
     * Current screen width in pixels, set in onCreate and again on each orientation change; every
     * portrait video height and control-bar offset is computed from it, so it must be refreshed
     * before any layout method runs.
     */
    private int SCREEN_WIDTH = 0;// 手机屏幕宽度
    /**
     * Handle to the pending auto-hide task for the control bar; scheduleControlBarRlGone cancels
     * it before scheduling a new one, so at most one hide is pending.
     */
    private ScheduledFuture<?> controlBarGoneSf;
    /**
     * Stays null until initSNPlayer runs, which is why onDestroy checks it before releasing the
     * kit and detaching the chat callback.
     */
    private SNPlayerControllerKit mControllerKit;
    /**
     * Like and viewer counter with no view of its own; initChat launches it as the super-like
     * controller, clicks call onPraiseClick, and the page-state methods call getLiveUser, after
     * which counts return through these callbacks.
     */
    final NoUIHelper noUIHelper = new NoUIHelper(new SuperLikeCallBack() {
        @Override
        public void onTotalPraise(int totalPraise) {
            mThumbsNumTv.setText(NumFormatUtils.formatNum(totalPraise));
        }

        @Override
        public void onTotalUser(int totalUser) {
            // The viewer count is shown with the "观看" (watching) suffix, so a count of 1200
            // becomes the formatted number followed by that word.
            mWatchNumTv.setText(NumFormatUtils.formatNum(totalUser) + "观看");
        }

        @Override
        public void onUserPraiseClick(int praiseNum) {
            // A user's own click reports the praise number, which replaces the total in the same
            // text view that onTotalPraise writes.
            mThumbsNumTv.setText(NumFormatUtils.formatNum(praiseNum));
        }
    });
    /**
     * Extension map of the page view currently open in statistics; null until the first
     * uploadPageLog, and reused by onPause/onResume to close and reopen that same page.
     */
    private HashMap<String, String> lastExt = null;

    /**
     * Joins the map into "key=value;" pairs, for example {pageid=A, pgcate=10001} gives
     * "pageid=A;pgcate=10001;", then drops the final separator; pair order follows HashMap
     * iteration, not insertion.
     */
    private String getPageStatistics(final HashMap<String, String> statistic) {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> set = statistic.entrySet();
        for (Map.Entry<String, String> entry : set) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append(";");
        }
        // The trim assumes at least one entry was appended; both callers pass maps built by
        // uploadPageLog, which always hold six keys.
        return sb.toString().substring(0, sb.length() - 1);
    }

    /**
     * Resets only the four main containers; each page-state method then reveals the subset it
     * needs, and views such as chat, thumbs or the end banner are left as they were.
     */
    private void hideAll() {
        mLivePreviewLl.setVisibility(View.GONE);
        mTitleAndNumLl.setVisibility(View.GONE);
        mCoverRl.setVisibility(View.GONE);
        mVideoFl.setVisibility(View.GONE);
    }

    /**
     * The player SDK is set up before initData issues the live-data request, so video loading
     * triggered by that request finds the player ready; initListener needs the views that initView
     * already bound.
     */
    private void init() {
        initPlayer();

        initListener();
        initData();
        initBar(false);
    }

    /**
     * Builds the chat and like controllers from the presenter's room and content ids, so it must
     * run after those ids are known; initSNPlayer calls it only after configuring the controller
     * SDK and preloading its resources.
     */
    private void initChat() {
        SNPlayerControllerModel sNPlayerControllerModel = new SNPlayerControllerModel();
        sNPlayerControllerModel.setRoomId(presenter.getmRoomId());
        sNPlayerControllerModel.setLiveCid(presenter.getmContId());
        sNPlayerControllerModel.setCid(presenter.getmContId());
        sNPlayerControllerModel.setProductId(PRODUCT_ID);
        sNPlayerControllerModel.setLineId(LINE_ID);
        // The logged-in customer number serves both as the model's identification and, below, as
        // the chat and super-like user, together with the user name as nickname.
        sNPlayerControllerModel.setIdentification(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        sNPlayerControllerModel.setLongConnect(true);
        mControllerKit = new SNPlayerControllerKit();
        mControllerKit.initWithMode(sNPlayerControllerModel, null);
        SNUserInfo sNUserInfo = new SNUserInfo();
        sNUserInfo.setCustNo(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        sNUserInfo.setNickName(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getUserName());
        mControllerKit.setChatUserInfo(sNUserInfo);
        mControllerKit.setSuperLikeUserInfo(sNUserInfo);

        // Only connection status is acted on: a failed or exceptional socket state shows a toast
        // asking the user to leave and re-enter the room; incoming messages are ignored here.
        mControllerKit.setBusinessCallBack(new BusinessCallBack() {
            @Override
            public void onConnectStatus(WsStatus status) {
                if (status == WsStatus.FAILURE || status == WsStatus.EXCEPTION) {
                    ToastUtils.show("弹幕链接失败，请退出直播间重新进入");
                }
            }

            @Override
            public void onMessage(Result result) {
            }
        });
        // Codes 90003 and 80403 each show their own string resource; any other error code is
        // dropped without feedback.
        mControllerKit.setErrorMsgListener(new ChatKit.ErrorMsgListener() {
            @Override
            public void onError(int codeType, String msg) {
                if (codeType == 90003) {
                    ToastUtil.showMessage(R.string.lsy_study_please_input_max_30);
                } else if (codeType == 80403) {
                    ToastUtil.showMessage(R.string.lsy_study_input_sensitive_reinput);
                }
            }
        });
        // The chat controller renders into the panel view, while the super-like controller drives
        // noUIHelper, whose callbacks update the like and viewer counts.
        mControllerKit.launchController(SNPCType.SNP_CTYPE_CHAT, mSnChatPanelView);
        mControllerKit.launchController(SNPCType.SNP_CTYPE_SUPERLIKE, noUIHelper);
        mControllerKit.setSNPlayerControllerFloatCallback(new SNPlayerControllerFloatCallback() {
            @Override
            public void onBuryingPointInfo(String pointType, List<Map<String, String>> pointInfos) {
            }

            @Override
            public void onErrorWithErrorCode(int errorCode) {

            }

            @Override
            public void onEvent(String event) {

            }
        });
        // ChatHelper is an application-wide singleton, so this callback keeps a reference to the
        // activity's chat panel; onDestroy sets it back to null.
        ChatHelper.getInstance(getApplicationContext()).setCallback(new ChatHelper.ChatHelperCallback() {
            @Override
            public void showLocalMsg(ChatMsgItem msgItem) {
                mSnChatPanelView.addMessage(msgItem);

            }
        });
    }

    private void initData() {
        // Restores the background-play button state from preferences before the data request,
        // defaulting to selected when no value is stored.
        boolean isOpen = SuningSP.getInstance().getPreferencesVal(LSY_STUDY_BACKGROUND_PLAY_ENABLE, true);
        mBackgroundMuteBtn.setSelected(isOpen);
        presenter.requestLiveData();
    }

    private void initListener() {
        mThumbsBtnIv.setOnClickListener(this);
        mAllScreenIv.setOnClickListener(this);
        mRightTopBtn.setOnClickListener(this);
        mLiveAllScreenIv.setOnClickListener(this);
        mLivePreviewSubTv.setOnClickListener(this);
        mPlayPauseIv.setOnClickListener(this);
        mReplayTv.setOnClickListener(this);
        mShareBtnIv.setOnClickListener(this);
        mVideoFl.setOnClickListener(this);
        snChatSendButton.setOnClickListener(this);
        mBackgroundMuteBtn.setOnClickListener(this);
        // Only releasing the thumb triggers a seek, so a drag issues one seek with the final
        // progress, in the same unit that showVideoTotalTime set as the maximum.
        mVideoSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.seekVideo(seekBar.getProgress());
                // Seeking restarts the five-second countdown so the bar stays visible for a while
                // after the user lets go.
                scheduleControlBarRlGone();
            }
        });
    }

    /**
     * Called through the view interface; installs the auth cookie, initializes the player facade,
     * configures and preloads the chat and like controllers, and then builds them in initChat.
     */
    @Override
    public void initSNPlayer() {
        // The cookie jar is installed only when an authId cookie exists; its value is copied once
        // here, so later changes to the login cookie are not seen by this jar.
        if (SuningCaller.getInstance().getCookie("authId") != null) {
            final Cookie cookie = new Cookie.Builder()
                    .domain("auto.match.domain")
                    .name("authId")
                    .value(SuningCaller.getInstance().getCookie("authId").getValue()).build();
            // Returns the same single authId cookie for every request URL and discards cookies
            // from responses.
            SNPlayerSDK.setCookieJar(new CookieJar() {

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> cookies = new ArrayList<>();
                    cookies.add(cookie);
                    return cookies;
                }

                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

                }
            });
        }
        SNPlayerSDK.init(getApplication());
        // Maps the app environment to the controller SDK's names: prexg gives XGPRE, sit gives
        // SIT, pre gives XZPRE, prd gives PRD, and any other value keeps the XGPRE default.
        String evnType = "XGPRE";
        if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            evnType = "XGPRE";
        } else if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            evnType = "SIT";
        } else if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            evnType = "XZPRE";
        } else if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            evnType = "PRD";
        }
        // Chat messages are capped at 30 characters and the panel keeps up to 500 messages, with
        // empty messages refused; product and line ids match those used in initChat.
        SNPlayerControllerSDKConfigModel mSNPlayerControllerSDKConfigModel = new SNPlayerControllerSDKConfigModel.Builder()
                .setOpenDebug(true)
                .setEvnType(evnType)
                .setStyleType("2")
                .setEnableCache(true)
                .setMaxWordLength(30)
                .setMaxMsgCount(500)
                .setAllowEmptyMsg(false)
                .setLiveType("0")
                .setProductId(PRODUCT_ID)
                .setLineId(LINE_ID)
                .build();
        SNPlayerControllerSDK controllerSDK = new SNPlayerControllerSDK();
        controllerSDK.setConfigModel(mSNPlayerControllerSDKConfigModel);
        // Both controller types are preloaded before initChat launches them with the same type
        // constants.
        controllerSDK.preloadResource(this, SNPCType.SNP_CTYPE_CHAT);
        controllerSDK.preloadResource(this, SNPCType.SNP_CTYPE_SUPERLIKE);
        initChat();
    }

    /**
     * Configures the player SDK with app identity, channel, log directory and a device id, picks
     * its environment, initializes it and then starts the P2P engine.
     */
    private void initPlayer() {
        // A fresh random id is created on every call, so each launch of this page reports a
        // different device uuid to the player.
        String outDevId = UUID.randomUUID().toString();
        // Player logs go to the app's external cache directory, or to the external storage root
        // when that directory is unavailable, which is one reason the page asks for storage
        // permission first.
        File f = getExternalCacheDir() != null ? getExternalCacheDir() : Environment.getExternalStorageDirectory();
        File file = new File(f, "one_player_log");
        String playerLogPath = file.getAbsolutePath();
        LogUtils.verbose("scboy::playerLogPath::" + playerLogPath);
        AppInfo appInfo = new AppInfo();
        appInfo.setAppPlt("aph");//填写固定值
        appInfo.setAppId(APP_ID);
        appInfo.setMipChannel("sn.cultural");
        appInfo.setPlatform("android3");
        String appChannel = "sn.cultural";
        // The reported channel falls back to the fixed default when the app channel is empty or
        // null.
        String channel = AppInfoUtils.getChannel();
        if (!TextUtils.isEmpty(channel)) {
            appChannel = channel;
        }
        PlayerSDK playerSDK = new PlayerSDK.Builder(this.getApplicationContext()).setAppInfo(appInfo).
                setAppVerCode(DeviceInfo.getAppVersionCode(this.getApplicationContext()) + "").
                setAppVerName(DeviceInfo.getAppVersionName(this.getApplicationContext())).
                setChannel(appChannel).
                setPlayerLogDir(playerLogPath).
                setUuid(outDevId).build();

        // Environment mapping for the player: prd stays prd, prexg becomes xg, pre becomes xz, and
        // every other value, including sit, falls back to sit.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("prd");
        } else if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("xg");
        } else if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            PlayerSDK.getmInstance().setEnvironment("xz");
        } else {
            PlayerSDK.getmInstance().setEnvironment("sit");
        }
        playerSDK.init();

        //打开p2p
        Helpers.startP2PEngine(getApplicationContext());
    }

    /**
     * 初始化竖屏全屏容器
     */
    private void initVerticalAllScreenVideoContainer() {
        // In the full-screen vertical layout the video already fills the screen, so the
        // enter-full-screen button is hidden.
        showAllScreenVideo();
        mAllScreenIv.setVisibility(View.GONE);
    }

    /**
     * 初始化竖屏非全屏容器
     */
    private void initVerticalNormalScreenVideoContainer() {
        // Normal portrait layout: the video sits in a 420:750 strip, the full-screen button is
        // shown and the control bar is anchored just above the strip's bottom edge.
        showNormalScreenVideo();
        mAllScreenIv.setVisibility(View.VISIBLE);
        showNormalScreenVideoControl();
    }

    /**
     * Binds every view this class touches; it must run before init or any presenter callback,
     * since those dereference these fields without null checks.
     */
    private void initView() {
        mRePlayFl = (FrameLayout) findViewById(R.id.replay_fl);
        mReplayTv = (TextView) findViewById(R.id.replay_tv);
        mWaitViewLl = (LinearLayout) findViewById(R.id.wait_view);
        mLoadingViewLl = (LinearLayout) findViewById(R.id.loading_view);

        mTitleAndNumLl = (LinearLayout) findViewById(R.id.title_and_num_ll);
        mLiveTitleTv = (TextView) findViewById(R.id.live_title_tv);
        mWatchNumTv = (TextView) findViewById(R.id.watch_num_tv);
        mRightTopBtn = (ImageView) findViewById(R.id.right_top_btn);

        mChatRl = (RelativeLayout) findViewById(R.id.chat_rl);
        mThumbsNumTv = (TextView) findViewById(R.id.thumbs_num_tv);

        mLivePreviewLl = (ConstraintLayout) findViewById(R.id.live_preview_cl);
        mLivePreviewTitleTv = (TextView) findViewById(R.id.live_preview_title_tv);
        mLivePreviewDescribeTv = (TextView) findViewById(R.id.live_preview_describe_tv);
        mLivePreviewCoverIv = (ImageView) findViewById(R.id.live_preview_cover_iv);
        mLivePreviewSubTv = (TextView) findViewById(R.id.live_preview_sub_tv);
        mLiveEndLl = (LinearLayout) findViewById(R.id.live_end_ll);
        mVideoFl = (FrameLayout) findViewById(R.id.video_fl);

        mPreviewCountDownDayTv = (TextView) findViewById(R.id.preview_count_down_day_tv);
        mPreviewCountDownHourTv = (TextView) findViewById(R.id.preview_count_down_hour_tv);
        mPreviewCountDownMinuteTv = (TextView) findViewById(R.id.preview_count_down_minute_tv);
        mPreviewCountDownSecondTv = (TextView) findViewById(R.id.preview_count_down_second_tv);
        mShareBtnIv = (ImageView) findViewById(R.id.share_btn_iv);

        mCoverRl = (RelativeLayout) findViewById(R.id.cover_rl);
        mControlBarRl = (RelativeLayout) findViewById(R.id.control_bar_rl);
        mPlayPauseIv = (ImageView) findViewById(R.id.play_pause_iv);
        mCurrentPlayTimeTv = (TextView) findViewById(R.id.current_play_time_tv);
        mVideoSb = (SeekBar) findViewById(R.id.video_sb);
        mVideoTotalTimeTv = (TextView) findViewById(R.id.video_total_time_tv);
        mAllScreenIv = (ImageView) findViewById(R.id.all_screen_iv);
        mBackgroundMuteBtn = (ImageView) findViewById(R.id.mute_icon_iv);
        mLiveAllScreenIv = (ImageView) findViewById(R.id.live_all_screen_btn);
        mThumbsBtnIv = (ImageView) findViewById(R.id.thumbs_btn_iv);
        mGiftFloatLl = (GiftFloatLinearLayout) findViewById(R.id.gift_float_ll);
        mThumbsFl = (FrameLayout) findViewById(R.id.thumbs_fl);
        // These four drawables form the pool that the floating layout animates when flying() is
        // called on a like click.
        mGiftFloatLl.addDrawable(R.drawable.lsy_dhy_live_like_1);
        mGiftFloatLl.addDrawable(R.drawable.lsy_dhy_live_like_2);
        mGiftFloatLl.addDrawable(R.drawable.lsy_dhy_live_like_3);
        mGiftFloatLl.addDrawable(R.drawable.lsy_dhy_live_like_4);

        // 聊天
        mSnChatPanelView = (SNChatPanelView) findViewById(R.id.chatview);
        snChatSendButton = (TextView) findViewById(R.id.sendButton);
    }

    /**
     * Hides the control bar five seconds after the latest interaction; calling it again within
     * that window cancels the old task, so taps at 0 s and 3 s hide the bar at 8 s.
     */
    private void scheduleControlBarRlGone() {
        if (controlBarGoneSf != null) {
            // Passing true interrupts the old task if it is already running, so it cannot hide the
            // bar right after a newer show.
            controlBarGoneSf.cancel(true);
        }
        controlBarGoneSf = TaskUtil.executors.schedule(new Runnable() {
            @Override
            public void run() {
                // The task runs on an executor thread, so the visibility change is posted to the
                // view's UI thread.
                mControlBarRl.post(new Runnable() {
                    @Override
                    public void run() {
                        mControlBarRl.setVisibility(View.GONE);
                    }
                });
            }
        }, 5L, TimeUnit.SECONDS);
    }

    /**
     * 全屏
     */
    private void showAllScreenVideo() {
        // Expands the video container to fill its parent and drops the portrait top offset.
        LayoutParams layoutParams = (LayoutParams) mVideoFl.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = 0;
        mVideoFl.setLayoutParams(layoutParams);
    }

    private void showAllScreenVideoControl() {
        // In full screen the control bar is pinned to the parent's bottom with a small margin
        // instead of the portrait top offset.
        LayoutParams layoutParams = (LayoutParams) mControlBarRl.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.public_space_20px);
        layoutParams.topMargin = 0;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mControlBarRl.setLayoutParams(layoutParams);

        LayoutParams timeLayoutParams = (LayoutParams) mVideoTotalTimeTv.getLayoutParams();
        // removeRule exists only from API 17, so on older devices the LEFT_OF rule stays and is
        // merely joined by ALIGN_PARENT_RIGHT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            timeLayoutParams.removeRule(RelativeLayout.LEFT_OF);
        }
        timeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mVideoTotalTimeTv.setLayoutParams(timeLayoutParams);
    }

    /**
     * 显示虚拟功能按键
     */
    private void showBottomUIMenu() {
        // Replaces the window's system UI flags: API 12 to 18 clears them all, while API 19 and up
        // sets only FULLSCREEN, which drops the hide-navigation and immersive flags that
        // hideBottomUIMenu set, then switches the status bar to light mode.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            StatusBarCompat.StatusBarLightMode(this, true);
        }
    }

    /**
     * Landscape layout: hides system bars, swaps the top-right button to its shrink icon with a
     * smaller top margin, tightens the title block and expands the video.
     */
    private void showFullScreenView() {
        hideBottomUIMenu();
        mRightTopBtn.setImageResource(R.drawable.lsystudy_live_right_top_shrink_icon);
        LayoutParams rightTopParam = (LayoutParams) mRightTopBtn.getLayoutParams();
        rightTopParam.topMargin = (int) getResources().getDimension(R.dimen.public_space_33px);
        mRightTopBtn.setLayoutParams(rightTopParam);

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTitleAndNumLl.getLayoutParams();
        linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_20px);
        mTitleAndNumLl.setLayoutParams(linearLayoutParams);
        showAllScreenVideo();
        // The control bar is moved to its full-screen position only when it is currently visible;
        // a hidden bar keeps its portrait parameters until hideLoadingVideoView or a later change
        // moves it.
        if (mControlBarRl.getVisibility() == View.VISIBLE) {
            mAllScreenIv.setVisibility(View.GONE);
            showAllScreenVideoControl();
        }
        // During a live stream the live full-screen button is hidden in landscape;
        // showNormalScreenView restores it on return to portrait.
        if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE) {
            mLiveAllScreenIv.setVisibility(View.GONE);
        }
    }

    /**
     * Places the live full-screen button over the bottom of the portrait video strip; with a 1080
     * px width the strip is 604 px tall, so the top margin is the 348px dimension plus 604 minus
     * the 80px dimension.
     */
    private void showLiveAllScreenIv() {
        mLiveAllScreenIv.setVisibility(View.VISIBLE);
        LayoutParams layoutParams = (LayoutParams) mLiveAllScreenIv.getLayoutParams();
        layoutParams.topMargin = (int) ((int) getResources().getDimension(
                R.dimen.public_space_348px) + SCREEN_WIDTH * 420 / 750 - getResources().getDimension(R.dimen.public_space_80px));
        mLiveAllScreenIv.setLayoutParams(layoutParams);
    }

    /**
     * 竖屏非全屏
     */
    private void showNormalScreenVideo() {
        LayoutParams layoutParams = (LayoutParams) mVideoFl.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        // Integer arithmetic truncates: a 1080 px screen gives 1080 * 420 / 750 = 604 px;
        // playCompleted and the control-bar offsets repeat the same formula so they line up with
        // this strip.
        layoutParams.height = SCREEN_WIDTH * 420 / 750;
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_348px);
        mVideoFl.setLayoutParams(layoutParams);
    }

    /**
     * Portrait control bar: released from the bottom anchor and pushed down to just above the
     * bottom of the video strip, with the total-time label placed left of the full-screen button.
     */
    private void showNormalScreenVideoControl() {
        LayoutParams layoutParams = (LayoutParams) mControlBarRl.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        // The dimension values are floats, so the inner cast truncates the first one and the outer
        // cast truncates the final sum after subtracting the second.
        layoutParams.topMargin = (int) ((int) getResources().getDimension(
                R.dimen.public_space_348px) + SCREEN_WIDTH * 420 / 750 - getResources().getDimension(R.dimen.public_space_80px));
        mControlBarRl.setLayoutParams(layoutParams);

        LayoutParams timeLayoutParams = (LayoutParams) mVideoTotalTimeTv.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            timeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        timeLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.all_screen_iv);
        mVideoTotalTimeTv.setLayoutParams(timeLayoutParams);
    }

    /**
     * Portrait layout: restores system bars, switches the top-right button back to its close icon
     * with the larger top margin, and shrinks the video to the 420:750 strip.
     */
    private void showNormalScreenView() {
        showBottomUIMenu();

        mRightTopBtn.setImageResource(R.drawable.lsystudy_live_right_top_close_icon);
        LayoutParams rightTopParam = (LayoutParams) mRightTopBtn.getLayoutParams();
        rightTopParam.topMargin = (int) getResources().getDimension(R.dimen.public_space_64px);
        mRightTopBtn.setLayoutParams(rightTopParam);

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTitleAndNumLl.getLayoutParams();
        linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_50px);
        mTitleAndNumLl.setLayoutParams(linearLayoutParams);
        showNormalScreenVideo();
        // Only replay has a seekable control bar, so only that state regains the full-screen
        // button and portrait control-bar placement.
        if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY) {
            mAllScreenIv.setVisibility(View.VISIBLE);
            showNormalScreenVideoControl();
        }
        // The live full-screen button returns only for half-screen streams; full-screen vertical
        // streams never show it.
        if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE && presenter.isHalfScreenShow()) {
            showLiveAllScreenIv();
        }


    }

    /**
     * Closes the previously recorded page (if any) before opening a new one, so moving from
     * preview to live records two separate page views; the new map becomes lastExt for later pause
     * and resume.
     */
    private void uploadPageLog(String pageId, String pgTitle) {
        if (lastExt != null) {
            StatisticsProcessor.onPause(this, "", "", getPageStatistics(lastExt), "");
        }
        HashMap<String, String> ext = new HashMap<>();
        ext.put("pageid", pageId);
        ext.put("pgcate", "10001");
        ext.put("pgtitle", pgTitle);
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // A missing store yields an empty shop id rather than skipping the key, so the map always
        // holds six entries.
        ext.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
        ext.put("lsysitetp", "dy");
        ext.put("roleid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode());
        StatisticsProcessor.onResume(this, getPageStatistics(ext));
        lastExt = ext;
    }

    /**
     * Playback is paused on finish regardless of the background-play setting, unlike onPause which
     * respects it.
     */
    @Override
    public void finish() {
        super.finish();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    /**
     * API 12 to 18 hides navigation and status bars; API 19 and up adds immersive sticky mode so a
     * swipe shows the bars only temporarily.
     */
    protected void hideBottomUIMenu() {

        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void hideLoadingVideoView() {
        mLoadingViewLl.setVisibility(View.GONE);
        if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE && presenter.isHalfScreenShow()) {
            showLiveAllScreenIv();
        } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY && !presenter.isHalfScreenShow()) {
            mControlBarRl.setVisibility(View.GONE);
            mAllScreenIv.setVisibility(View.GONE);
            showAllScreenVideoControl();
        } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY && presenter.isHalfScreenShow()) {
            int orientation = getResources().getConfiguration().orientation;
            mControlBarRl.setVisibility(View.GONE);
            // 2 is Configuration.ORIENTATION_LANDSCAPE, so a half-screen replay that is already in
            // landscape gets the full-screen control layout.
            if (orientation == 2) {
                mAllScreenIv.setVisibility(View.GONE);
                showAllScreenVideoControl();
            } else {
                mAllScreenIv.setVisibility(View.VISIBLE);
                showNormalScreenVideoControl();
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public StudyLivePresenter createPresenter() {
        return new StudyLivePresenter(this);
    }

    @Override
    public void noData() {

    }

    /**
     * Dispatches every click wired in initListener by view id; most branches also send a
     * statistics event whose name depends on the presenter's page status.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.thumbs_btn_iv) {
            //增加漂浮效果
            mGiftFloatLl.flying();
            noUIHelper.onPraiseClick();
            if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_LIVING_ZAN);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_PREVIEW) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_ZAN);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY) {

            }
        } else if (v.getId() == R.id.right_top_btn) {
            // In landscape the top-right button acts as "shrink" and returns to portrait; only in
            // portrait does it close the page.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                finish();
                if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE) {

                } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_PREVIEW) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_CLOSE);
                } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_REPLAY_CLOSE);
                }
            }
        } else if (v.getId() == R.id.all_screen_iv || v.getId() == R.id.live_all_screen_btn) {
            // Both full-screen buttons switch to sensor landscape; the layout change itself
            // happens in onConfigurationChanged.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_REPLAY_ALL_SCREEN);
        } else if (v.getId() == R.id.share_btn_iv) {
            ShareLiveDialog.newInstance(presenter.getLiveStatus(), presenter.getLiveTitle(), presenter.getLiveTime()).show(getSupportFragmentManager(), ShareLiveDialog.class.getSimpleName());
            if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_LIVING_SHARE);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_PREVIEW) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_SHARE);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY) {

            }
        } else if (v.getId() == R.id.live_preview_sub_tv) {
            // The current subscription status is passed to the presenter unchanged: "0" gives a
            // subscribe event, any other value a cancel event.
            if ("0".equals(presenter.getLiveSubStatus())) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_CLICK_SUB);
                presenter.requestSetSubStatus("0");
            } else {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_CLICK_CANCEL_SUB);
                presenter.requestSetSubStatus("1");
            }
        } else if (v.getId() == R.id.play_pause_iv) {
            // Toggling playback restarts the hide timer so the bar stays for five seconds after
            // the tap.
            presenter.stopOrPlay();
            scheduleControlBarRlGone();
            if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE) {

            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_PREVIEW) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_SHARE);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_REPLAY_PLAY_PAUSE);
            }
        } else if (v.getId() == R.id.replay_tv) {
            mRePlayFl.setVisibility(View.GONE);
            presenter.replay(mVideoFl);
        } else if (v.getId() == R.id.sendButton) {
            ChatHelper chatHelper = ChatHelper.getInstance(getApplicationContext());
            chatHelper.showInputView(this);
            if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_LIVING_CHAT);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_PREVIEW) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LIVE_PREVIEW_CLICK_CHAT);
            } else if (presenter.getmPageStatus() == StudyLivePresenter.PAGE_STATUS.LIVE_REPLAY) {

            }
        } else if (v.getId() == R.id.video_fl) {
            // A tap on the video shows the control bar only when the presenter allows it, and each
            // such tap pushes back the auto-hide.
            if (presenter.isCanShowControlBar()) {
                mControlBarRl.setVisibility(View.VISIBLE);
                scheduleControlBarRlGone();
            }
        } else if (v.getId() == R.id.mute_icon_iv) {
            // Flips the stored background-play flag, reading true when unset, so the first tap
            // turns background play off; the button state and a toast reflect the new value.
            boolean isOpen = SuningSP.getInstance().getPreferencesVal(LSY_STUDY_BACKGROUND_PLAY_ENABLE, true);
            isOpen = !isOpen;
            SuningSP.getInstance().putPreferencesVal(LSY_STUDY_BACKGROUND_PLAY_ENABLE, isOpen);
            mBackgroundMuteBtn.setSelected(isOpen);
            String toast = isOpen ? "后台音频播放已开启" : "后台音频播放已关闭";
            ToastUtil.showMessage(toast);
        }
    }

    /**
     * Width is re-read before the layout helpers run, because every portrait size is computed from
     * SCREEN_WIDTH.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            SCREEN_WIDTH = getScreenWidth();
            showFullScreenView();
            // If the cover layer had been shifted horizontally, it is placed at the new screen
            // width.
            if (mCoverRl.getX() != 0) {
                mCoverRl.setX(SCREEN_WIDTH);
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            SCREEN_WIDTH = getScreenWidth();
            showNormalScreenView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without a non-empty PARAM_CONT_ID the page finishes before binding views or creating any
        // SDK objects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_study_live);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SCREEN_WIDTH = getScreenWidth();
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("PARAM_CONT_ID"))) {
            finish();
            return;
        }
        presenter.setContId(getIntent().getStringExtra("PARAM_CONT_ID"));
        initView();
        // Player setup waits for storage permission; when it is missing, init runs only from
        // onPermissionsGranted, and a denial closes the page.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                    this,
                    REQ_STORAGE_TIPS,
                    REQ_STORAGE_CODE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            init();
        }
    }

    /**
     * Releases the presenter, then the controller kit and the singleton chat callback; the kit is
     * null when initSNPlayer never ran, such as after a permission denial.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (presenter != null) {
            presenter.destroy();
        }
        if (mControllerKit != null) {
            mControllerKit.release();
            ChatHelper.getInstance(getApplicationContext()).setCallback(null);
        }
    }

    /**
     * The statistics page is closed on every pause, but playback is paused only when background
     * play is off, so with it on the audio keeps running while the page is hidden.
     */
    @Override
    protected void onPause() {
        if (lastExt != null) {
            StatisticsProcessor.onPause(this, "", "", getPageStatistics(lastExt), "");
        }
        super.onPause();
        boolean isOpen = SuningSP.getInstance().getPreferencesVal(LSY_STUDY_BACKGROUND_PLAY_ENABLE, true);
        if (presenter != null && !isOpen) {
            presenter.onPause();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial closes the page, since init and the player SDK never run without storage
        // permission.
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Init runs only when the storage permission is among those granted.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Mirrors onPause: playback resumes only when background play is off, since otherwise it was
     * never paused, and the last statistics page is reopened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isOpen = SuningSP.getInstance().getPreferencesVal(LSY_STUDY_BACKGROUND_PLAY_ENABLE, true);
        if (presenter != null && !isOpen) {
            presenter.onResume();
        }
        if (lastExt != null) {
            StatisticsProcessor.onResume(this, "", "", lastExt);
        }
    }

    /**
     * Hides the bar and video and shows the replay overlay sized to the area the video used.
     */
    @Override
    public void playCompleted() {
        int orientation = getResources().getConfiguration().orientation;
        mControlBarRl.setVisibility(View.GONE);
        mVideoFl.setVisibility(View.GONE);
        mRePlayFl.setVisibility(View.VISIBLE);
        // In a half-screen portrait layout the overlay matches the 420:750 strip with a
        // translucent dark background; otherwise it fills the parent with a transparent one.
        if (presenter.isHalfScreenShow() && orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mRePlayFl.setBackgroundColor(Color.parseColor("#4D000000"));
            LayoutParams layoutParams = (LayoutParams) mRePlayFl.getLayoutParams();
            layoutParams.height = SCREEN_WIDTH * 420 / 750;
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.public_space_348px);
            mRePlayFl.setLayoutParams(layoutParams);
        } else {
            mRePlayFl.setBackgroundColor(Color.parseColor("#00000000"));
            LayoutParams layoutParams = (LayoutParams) mRePlayFl.getLayoutParams();
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            mRePlayFl.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void requestLiveDataFail(String detailsMsg) {
        displayDialog(TextUtils.isEmpty(detailsMsg) ? "加载失败" : detailsMsg, "", false, "",
                null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void showCountDownTime(final long day, final long hour, final long minute, final long second, final boolean isLivePreview) {
        mLivePreviewSubTv.post(new Runnable() {
            @Override
            public void run() {
                mWaitViewLl.setVisibility(isLivePreview ? View.VISIBLE : View.GONE);
                // Values below ten get a leading zero: 7 becomes "07", 12 stays "12", and values
                // of 100 or more print all their digits.
                mPreviewCountDownDayTv.setText(day < 10 ? ("0" + day) : String.valueOf(day));
                mPreviewCountDownHourTv.setText(hour < 10 ? ("0" + hour) : String.valueOf(hour));
                mPreviewCountDownMinuteTv.setText(minute < 10 ? ("0" + minute) : String.valueOf(minute));
                mPreviewCountDownSecondTv.setText(second < 10 ? ("0" + second) : String.valueOf(second));
            }
        });
    }

    @Override
    public void showCurrentVideoTime(int progress) {
        mVideoSb.setProgress(progress);
        mCurrentPlayTimeTv.setText(TimeHelper.formatHHmmss(progress));
    }

    @Override
    public void showLive(LiveDetailInfoData liveDetailInfoData) {
        if (liveDetailInfoData.getVideo() == null) {
            return;
        }
        uploadPageLog("amOWaGAaaa", "直播详情页直播中");
        hideAll();
        mControlBarRl.setVisibility(View.GONE);
        mLiveTitleTv.setText(presenter.getLiveTitle());
        mLiveTitleTv.setVisibility(View.VISIBLE);
        mTitleAndNumLl.setVisibility(View.VISIBLE);
        mCoverRl.setVisibility(View.VISIBLE);
        mVideoFl.setVisibility(View.VISIBLE);
        noUIHelper.getLiveUser();
        // Video type "1" uses the full-screen vertical container; any other type uses the 420:750
        // strip plus the live full-screen button.
        if ("1".equals(liveDetailInfoData.getVideo().getType())) {
            initVerticalAllScreenVideoContainer();
        } else {
            initVerticalNormalScreenVideoContainer();
            showLiveAllScreenIv();
        }
        // The loading view is shown before loading starts; hideLoadingVideoView removes it and
        // finishes the control layout.
        showLoadingVideoView();
        presenter.loadVideo(mVideoFl, true);
    }

    @Override
    public void showLiveEnd(LiveDetailInfoData liveDetailInfoData) {
        hideAll();
        mChatRl.setVisibility(View.GONE);
        mThumbsFl.setVisibility(View.GONE);
        mLiveTitleTv.setText(presenter.getLiveTitle());
        mLiveTitleTv.setVisibility(View.VISIBLE);
        mCoverRl.setVisibility(View.VISIBLE);
        mLiveEndLl.setVisibility(View.VISIBLE);
        noUIHelper.getLiveUser();
    }

    @Override
    public void showLivePreview(String title, String body, LiveAppointment liveAppointment, String subStatus) {
        uploadPageLog("AmOWAAaaaa", "直播详情页预告");
        hideAll();
        mCoverRl.setVisibility(View.VISIBLE);
        mLivePreviewLl.setVisibility(View.VISIBLE);
        mTitleAndNumLl.setVisibility(View.VISIBLE);
        mLivePreviewTitleTv.setText(title == null ? "" : title);
        mLivePreviewDescribeTv.setText(body == null ? "" : body);
        if (liveAppointment != null) {
            if (!TextUtils.isEmpty(liveAppointment.getLiveTimeFormat())) {
                presenter.startCalcCountDownTime(liveAppointment.getLiveTimeFormat());
            }
            // Each check guards the next: a non-empty list, a non-null first item, then a
            // non-empty url.
            if (GeneralUtils.isNotNullOrZeroSize(liveAppointment.getPics()) && liveAppointment.getPics().get(0) != null && !TextUtils.isEmpty(liveAppointment.getPics().get(0).getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this, liveAppointment.getPics().get(0).getUrl(), mLivePreviewCoverIv);
            }
        }
        showPreviewSubStatus(subStatus);
    }

    @Override
    public void showLiveReplay(LiveDetailInfoData liveDetailInfoData) {
        if (liveDetailInfoData.getVideo() == null) {
            return;
        }
        uploadPageLog("amoWAKAaAA", "直播详情页回放");
        hideAll();
        mWatchNumTv.setVisibility(View.GONE);
        mGiftFloatLl.setVisibility(View.GONE);
        mShareBtnIv.setVisibility(View.GONE);
        mChatRl.setVisibility(View.GONE);
        mThumbsFl.setVisibility(View.GONE);
        mLiveAllScreenIv.setVisibility(View.GONE);
        mCoverRl.setVisibility(View.VISIBLE);
        mTitleAndNumLl.setVisibility(View.VISIBLE);
        mLiveTitleTv.setText(presenter.getLiveTitle());
        mLiveTitleTv.setVisibility(View.VISIBLE);
        mVideoFl.setVisibility(View.VISIBLE);
        // The duration string is parsed as an integer and becomes both the seek bar maximum and
        // the total-time label.
        if (liveDetailInfoData.getVideo() != null && !TextUtils.isEmpty(liveDetailInfoData.getVideo().getDuration())) {
            showVideoTotalTime(Integer.parseInt(liveDetailInfoData.getVideo().getDuration()));
        }
        if (liveDetailInfoData.getVideo() != null) {
            if ("1".equals(liveDetailInfoData.getVideo().getType())) {
                initVerticalAllScreenVideoContainer();
            } else {
                initVerticalNormalScreenVideoContainer();
            }
        }
        showLoadingVideoView();
        presenter.loadVideo(mVideoFl, false);
    }

    @Override
    public void showLoadingVideoView() {
        mLoadingViewLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPauseView() {
        mPlayPauseIv.setImageResource(R.drawable.lsystudy_live_pause_icon);
        mVideoFl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayView() {
        mPlayPauseIv.setImageResource(R.drawable.lsystudy_live_play_icon);
    }

    @Override
    public void showPreviewSubStatus(final String subStatus) {
        if ("0".equals(subStatus)) {
            mLivePreviewSubTv.setText("开播提醒");
            mLivePreviewSubTv.setSelected(false);
        } else if ("1".equals(subStatus)) {
            mLivePreviewSubTv.setText("取消通知");
            mLivePreviewSubTv.setSelected(true);
        }
    }

    @Override
    public void showToast(String msg) {
        displayToast(msg);
    }

    @Override
    public void showVideoTotalTime(int totalTime) {
        mVideoSb.setMax(totalTime);
        mVideoTotalTimeTv.setText(TimeHelper.formatHHmmss(totalTime));
    }
}
