/*
 * Plays a live stream in a small draggable floating window and tears it all down again on close.
 * show sizes the window from two dimension resources and places it against the right screen edge.
 * It then inflates the layout, wires the close and tap-to-open listeners, requests transient audio
 * focus and builds the FloatWindow. Next it creates a PlayerSDKBridge inside the layout's video
 * frame, starts the stream for contId and reports a page view. dismissFloatVideoWindow pauses,
 * stops and destroys the player, and then releaseWindow destroys the window, gives up audio focus
 * and clears the player and context. Those two fields are the state shared between show and
 * dismiss, so show must run first for dismiss to release anything.
 */
package com.mivaro.mobile.lsy.dhy.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.zalnera.sdk.MediaSDK;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.utils.DhhSuningIntent;
import com.mivaro.mobile.study.live.utils.SamplePlayingCallback;
import com.mivaro.mobile.lsy.dhy.view.floatwindow.FloatWindow;
import com.mivaro.mobile.lsy.dhy.view.floatwindow.PermissionListener;
import com.mivaro.mobile.lsy.dhy.view.floatwindow.ViewStateListener;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;
import com.mivaro.oneplayer.control.bridge.PlayerParam;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.LiveRequest;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.control.bridge.model.UserModel;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Not a view itself: it owns the player bridge and the context from show until
 * dismissFloatVideoWindow clears them.
 */
public class DhyFloatVideoWindow {
    public static final String TAG = "DhyFloatVideoWindow";
    private PlayerSDKBridge playerBridge;
    private String contId;
    /**
     * The app id handed to PlayerParam.Builder for every player this class builds.
     */
    public static final String APP_ID = "253035";
    /**
     * windowWidth, windowHeight and windowX are pixel values set in show before showWindow reads
     * them.
     */
    private int windowWidth;
    private int windowHeight;
    private int windowX;
    private Context context;
    /**
     * Handed to FloatWindow in showWindow; none of these callbacks changes any state of this
     * class.
     */
    private ViewStateListener viewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            String tmp = "onPositionUpdate: x=" + x + " y=" + y;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onMoveAnimStart() {
        }

        @Override
        public void onMoveAnimEnd() {
        }

        @Override
        public void onBackToDesktop() {
        }
    };
    /**
     * Permission results are handed to FloatWindow, but neither outcome changes any state here.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail() {
        }
    };

    /**
     * Each callback first calls SamplePlayingCallback's version; only onStatisticInfo adds its own
     * behaviour.
     */
    private SamplePlayingCallback playingCallback = new SamplePlayingCallback() {
        @Override
        public void onStatisticInfo(Map<String, String> params, Map<String, String> extendParams, int type) {
            super.onStatisticInfo(params, extendParams, type);
            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            // Every statistics event is tagged with the current store code, or an empty string
            // without a store. Type 2 then goes to setPlaying, type 1 goes to setPlay, and any
            // other type is not reported.
            extendParams.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
            if (type == 2) {
                StatisticsProcessor.setPlaying(params, extendParams);
            } else if (type == 1) {
                StatisticsProcessor.setPlay(params, extendParams);
            }
        }

        @Override
        public void onStartPlay(PlayCallBackInfo playCallBackInfo) {
            super.onStartPlay(playCallBackInfo);
        }

        @Override
        public void onCompletion(PlayCallBackInfo playCallBackInfo) {
            super.onCompletion(playCallBackInfo);
        }

        @Override
        public void onBufferingUpdate(int percent) {
            super.onBufferingUpdate(percent);
        }

        @Override
        public void onError(ArrayList<ErrMsg> errMsgList) {
            super.onError(errMsgList);
        }

        @Override
        public void onStreamingDataUpdate(BaseStreamData streamData) {
            super.onStreamingDataUpdate(streamData);
        }

        @Override
        public void onFirstFramePrepare(int timeMs, SNStatsStartPlayParams failedParams) {
            super.onFirstFramePrepare(timeMs, failedParams);
        }

        @Override
        public void onStatusChanged(int status) {
            super.onStatusChanged(status);
        }

        @Override
        public void onFtChanged(int curFt) {
            super.onFtChanged(curFt);
        }

        @Override
        public void onGrabDisPlayShot(boolean isSuccess) {
            super.onGrabDisPlayShot(isSuccess);
        }
    };

    /**
     * Focus changes are ignored, but this same listener object must be passed to both
     * requestAudioFocus and abandonAudioFocus, because AudioManager matches the two calls by
     * listener.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    public void show(Context activity, String contId) {
        this.windowWidth = (int) activity.getResources().getDimension(R.dimen.public_space_258px);
        this.windowHeight = (int) activity.getResources().getDimension(R.dimen.public_space_450px);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The window's right edge meets the screen's right edge: a 300-pixel window on a
        // 1080-pixel-wide display gives windowX = 1080 - 300 = 780.
        this.windowX = width - this.windowWidth;
        // context must be set before initListener, which returns before requesting audio focus
        // when it is null, and before reportPageStatistics.
        this.context = activity;
        this.contId = contId;
        // The view is inflated with a null parent; showWindow hands it to FloatWindow for display.
        View view = LayoutInflater.from(activity).inflate(R.layout.lsy_dhy_live_float_window, null);
        FrameLayout videoLayout = view.findViewById(R.id.video_fl);
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFloatVideoWindow();
            }
        });

        // A tap anywhere on the window opens the full live page for the stored contId; nothing
        // here closes the window.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DhhSuningIntent dhhSuningIntent = new DhhSuningIntent(context);
                dhhSuningIntent.toDhyLive(DhyFloatVideoWindow.this.contId);
            }
        });

        // initListener sets the close and open-live listeners on the view again and then requests
        // focus. initPlayer builds into videoLayout, which belongs to the view just passed to
        // showWindow.
        initListener(view);
        showWindow(view);
        initPlayer(videoLayout, contId);
        reportPageStatistics("aQOgfmaAAA", "讲解中悬浮页");
    }

    private void initListener(View view) {
        // 关闭按钮点击监听
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFloatVideoWindow();
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DhhSuningIntent dhhSuningIntent = new DhhSuningIntent(context);
                dhhSuningIntent.toDhyLive(DhyFloatVideoWindow.this.contId);
            }
        });

        // 添加焦点监听
        if (context == null) return;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // AUDIOFOCUS_GAIN_TRANSIENT on the music stream asks other players to give up audio
            // for a short time while this stream plays.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    private void showWindow(View view) {
        // FloatWindow receives the application context rather than the calling context, and
        // build() is the call that creates the window, so every setter in this chain must come
        // before it.
        FloatWindow.with(view.getContext().getApplicationContext())
                // 设置悬浮控件布局
                .setView(view)
                // 设置悬浮控件宽高
                .setWidth(windowWidth).setHeight(windowHeight)
                // 设置控件初始位置
                .setX(windowX).setY(1, 0.3f)
                // 设置移动方式
                .setMoveType(3, 0, 0)
                // 设置移动动画
                .setMoveStyle(200, new AccelerateInterpolator())
                // 设置视图变化监听器
                .setViewStateListener(viewStateListener)
                // 设置权限申请回调监听
                .setPermissionListener(permissionListener).setDesktopShow(false).build();
    }

    /**
     * Player settings turn all ads off, skip the carrier check, allow playback and supply a VIP
     * user model, then the bridge is bound to videoLayout and the stream starts.
     */
    private void initPlayer(FrameLayout videoLayout, String contId) {
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setAppId(APP_ID)
                .outerInfoProvider(new IAppInfoProvider() {
                    @Override
                    public Map<String, String> getSnsStatisticsMap() {
                        return null;
                    }

                    @Override
                    public ViewGroup getPauseAdParent() {
                        return null;
                    }

                    @Override
                    public boolean preAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean pauseAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean midAdEnable() {
                        return false;
                    }

                    @Override
                    public boolean disableCarrierCheck() {
                        return true;
                    }

                    @Override
                    public boolean skipTitlesAndTrailers() {
                        return false;
                    }

                    @Override
                    public boolean videoCanPlay() {
                        return true;
                    }

                    @Override
                    public int getPreInvalidateReason() {
                        return 0;
                    }

                    @Override
                    public UserModel getUserModel() {
                        UserModel userModel = new UserModel();
                        userModel.vip = true;
                        // The user model carries the port that MediaSDK reports for http.
                        userModel.port = MediaSDK.getPort("http");
                        userModel.jumpType = "school.lsy.aphone";
                        return userModel;
                    }
                }).playerType(2).codec(1).viewType(1);
        builder.playingCallback(playingCallback);
        // playerBridge is non-null from here until releaseWindow; dismissFloatVideoWindow checks
        // it before stopping the player.
        playerBridge = new PlayerSDKBridge(videoLayout, builder.build());
        playVideo(contId);
    }

    /**
     * Public, so callers can switch the existing bridge to another stream id; it needs initPlayer
     * to have run, since playerBridge is null before show and after dismiss.
     */
    public void playVideo(String id) {
        LiveRequest request = new LiveRequest();
        request.videoId = id;
        request.isLowDelay = true;
        request.ft = 4;
        request.isAudio = false;
        playerBridge.play(request);
    }

    /**
     * Reports a page view with the page id, the fixed category 10001, the title, the store code
     * (empty without a store) and the user's highest role code; the two other arguments are empty
     * strings.
     */
    private void reportPageStatistics(String pageId, String pageTitle) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageid", pageId);
        map.put("pgcate", "10001");
        map.put("pgtitle", pageTitle);
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        map.put("lsyshopid", storeInfo != null ? storeInfo.getStoreCode() : "");
        map.put("roleid", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode());
        StatisticsProcessor.onResume(context, "", "", map);
    }

    /**
     * abandonAudioFocus must run before context is cleared, because it returns early when context
     * is null and focus would then never be given back.
     */
    private void releaseWindow() {
        FloatWindow.destroy();
        abandonAudioFocus();
        playerBridge = null;
        context = null;
    }

    /**
     * A second call finds playerBridge and context already null, so only FloatWindow.destroy runs
     * again.
     */
    public void dismissFloatVideoWindow() {
        if (playerBridge != null) {
            playerBridge.pause();
            playerBridge.stop();
            playerBridge.destroy();
        }
        releaseWindow();
    }

    private void abandonAudioFocus() {
        if (context == null) return;
        // The application context's AudioManager is used here, while initListener used the stored
        // context's; the shared listener object is what ties the request and the release together.
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

}
