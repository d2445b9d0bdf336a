package com.mivaro.mobile.components.media.ppvideo;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivaro.mobile.components.media.ui.SuningVideoActivity;
import com.mivaro.mobile.components.media.view.LifecycleFragment;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.zalnera.videoplayer.BasePlayerStatusListener;
import com.zalnera.videoplayer.PPTVView;

/**
 * Video view of the shop screens, played by the player SDK view {@link #pptvView} (a path set
 * with setVideoPath, or play parameters with setPlayListParam). Around the picture it shows, each
 * switchable: a cover image, a title bar with a back button (setTitleLayoutEnable), a play/pause
 * button (setMediaControllerEnable), a bottom bar with progress and mute buttons, a full-screen button
 * (setBottomControlEnable, setMuteControlEnable, setFullScreenEnable), a loading indicator and an
 * error text (tap to retry).
 * <p>
 * Times: getCurrentPosition, getDuration and seekTo use milliseconds; progress callbacks give
 * seconds. Status codes of OnVideoStatusChangeListener: see {@link IPPMediaPlayer}.
 * attachIn(activity) follows the activity's lifecycle (pause on pause, resume on resume, release
 * on destroy). Full screen opens {@link SuningVideoActivity} unless an OnFullScreenListener is
 * set; its result comes back through onActivityResult.
 */
public class SuningVideoView extends FrameLayout implements IPPMediaPlayer {

    private static final String TAG = "SuningVideoView";
    /** Request code of the full-screen page opened by this view. */
    public static final int REQUEST_CODE_FULL_SCREEN = 0x5656;

    /** The SDK video view that plays the stream. */
    public final PlayerView pptvView;

    private final ImageView coverView;
    private final LinearLayout titleLayout;
    private final TextView titleView;
    private final ImageView backView;
    private final ImageView playButton;
    private final LinearLayout bottomLayout;
    private final SeekBar seekBar;
    private final ImageView muteButton;
    private final ImageView fullScreenButton;
    private final ProgressBar loadingView;
    private final TextView errorView;

    private String videoPath;
    private String playListParam;
    private String videoTitle = "";
    private String playScene;
    private String coverUrl;
    private boolean mute;
    private boolean loopPlay;
    private boolean started;
    private boolean completed;
    private boolean buffering;
    private boolean mediaControllerEnable = true;
    private boolean bottomControlEnable = true;
    private boolean mFullScreenEnable = true;
    private boolean muteControlEnable;
    private boolean titleLayoutEnable;
    private boolean keepScreenOn;
    private boolean resumeOnActivityResume;
    private int mVideoStatus = -1;
    private int pendingSeekMs = -1;

    private OnPreparedListener onPreparedListener;
    private OnStartedListener onStartedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnVideoProgressChangeListener onVideoProgressChangeListener;
    private OnVideoStatusChangeListener onVideoStatusChangeListener;
    private View.OnClickListener onBackListener;
    private View.OnClickListener onFullScreenListener;
    private LifecycleFragment lifecycleFragment;
    private LifecycleFragment.LifecycleListener lifecycleListener;

    /** The SDK view with an early surface set-up for videos loaded ahead of being shown. */
    public static class PlayerView extends PPTVView {
        public PlayerView(Context context) {
            super(context);
        }

        /** Creates the video surface now, so a later start shows the first frame sooner. */
        public void preLoadVideo() {
            initVideoView(getContext(), null);
        }
    }

    public SuningVideoView(Context context) {
        this(context, null);
    }

    public SuningVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuningVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float d = context.getResources().getDisplayMetrics().density;
        pptvView = new PlayerView(context);
        addView(pptvView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        pptvView.setOnPlayerStatusListener(new PlayerListener());

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setVisibility(GONE);
        addView(coverView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams((int) (40 * d), (int) (40 * d), Gravity.CENTER));

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setContentDescription("play");
        playButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                startPlay();
            }
        });
        addView(playButton, new LayoutParams((int) (56 * d), (int) (56 * d), Gravity.CENTER));

        errorView = new TextView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setGravity(Gravity.CENTER);
        errorView.setText("\u89c6\u9891\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5"); // 视频加载失败，点击重试
        errorView.setVisibility(GONE);
        errorView.setOnClickListener(v -> {
            errorView.setVisibility(GONE);
            startPlay();
        });
        addView(errorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        titleLayout.setBackgroundColor(0x66000000);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setContentDescription("back");
        backView.setOnClickListener(v -> {
            if (onBackListener != null) {
                onBackListener.onClick(v);
            }
        });
        titleLayout.addView(backView, new LinearLayout.LayoutParams((int) (44 * d), (int) (44 * d)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setSingleLine(true);
        titleLayout.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleLayout.setVisibility(GONE);
        addView(titleLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d), Gravity.TOP));

        bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);
        bottomLayout.setBackgroundColor(0x66000000);
        muteButton = new ImageView(context);
        muteButton.setContentDescription("mute");
        muteButton.setOnClickListener(v -> setMute(!mute));
        muteButton.setVisibility(GONE);
        bottomLayout.addView(muteButton, new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                int duration = getDuration();
                if (duration > 0) {
                    seekTo((int) ((long) s.getProgress() * duration / 1000));
                }
            }
        });
        bottomLayout.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        fullScreenButton = new ImageView(context);
        fullScreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullScreenButton.setContentDescription("full screen");
        fullScreenButton.setOnClickListener(this::onFullScreenClick);
        addView(bottomLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * d), Gravity.BOTTOM));
        // its own switch (a caller may hide the bottom bar and keep full screen)
        addView(fullScreenButton, new LayoutParams((int) (40 * d), (int) (40 * d), Gravity.BOTTOM | Gravity.END));

        setOnClickListener(v -> {
            if (mediaControllerEnable) {
                playButton.setVisibility(playButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        refreshMuteButton();
        refreshControls();
    }

    // ---------------------------------------------------------------- source

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.playListParam = null;
        this.started = false;
        this.completed = false;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Plays by SDK play parameters ("vid=...&..." or "url=...") instead of a path. */
    public void setPlayListParam(String param) {
        this.playListParam = param;
        this.videoPath = null;
        this.started = false;
        this.completed = false;
    }

    public void setVideoTitle(String title) {
        this.videoTitle = title == null ? "" : title;
        titleView.setText(this.videoTitle);
    }

    public void setPlayScene(String playScene) {
        this.playScene = playScene;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public boolean isLoopPlay() {
        return loopPlay;
    }

    // ---------------------------------------------------------------- playing

    /** Starts playing from the beginning (or resumes a paused video). */
    public void startPlay() {
        if (started && !completed && pptvView.getStatus() == PPTVView.STATUS_PAUSED) {
            pptvView.resume();
            return;
        }
        String params = PPVideoManager.getInstance().getPlayParam(loopPlay, playScene, mute);
        started = true;
        completed = false;
        errorView.setVisibility(GONE);
        notifyStatus(STATUS_LOADING);
        if (!TextUtils.isEmpty(videoPath)) {
            pptvView.playUrl(getContext(), videoPath, params);
        } else if (!TextUtils.isEmpty(playListParam)) {
            pptvView.play(getContext(), playListParam + params);
        } else {
            SuningLog.w(TAG, "startPlay: no video path");
            showError();
        }
    }

    /** Resumes a paused video, or starts it when it has not been started yet. */
    public void start() {
        if (started && !completed && pptvView.getStatus() != PPTVView.STATUS_IDLE
                && pptvView.getStatus() != PPTVView.STATUS_STOPPED && pptvView.getStatus() != PPTVView.STATUS_ERROR) {
            pptvView.resume();
        } else {
            startPlay();
        }
    }

    public void pause() {
        pptvView.pause(true);
    }

    public void stop(boolean fromUser) {
        pptvView.stop(fromUser);
    }

    /** Stops and frees the player; the view can play again later. */
    public void release() {
        pptvView.release();
        started = false;
        setKeepScreenOn(false);
    }

    /** Releases the player and leaves the activity's lifecycle. */
    public void destory() {
        release();
        pptvView.unInitVideoView();
        if (lifecycleFragment != null && lifecycleListener != null) {
            lifecycleFragment.removeLifecycleListener(lifecycleListener);
        }
        lifecycleFragment = null;
        lifecycleListener = null;
    }

    public void onDestroy() {
        destory();
    }

    /** Position in milliseconds. */
    public void seekTo(int positionMs) {
        if (pptvView.getStatus() == PPTVView.STATUS_PLAYING || pptvView.getStatus() == PPTVView.STATUS_PAUSED
                || pptvView.getStatus() == PPTVView.STATUS_PREPARED) {
            pptvView.seek(Math.max(0, positionMs) / 1000);
        } else {
            pendingSeekMs = positionMs;
        }
    }

    /** Milliseconds. */
    public int getCurrentPosition() {
        return pptvView.getCurrentPosition();
    }

    /** Milliseconds (0 when unknown). */
    public int getDuration() {
        return (int) (pptvView.getDuration() * 1000);
    }

    public boolean isPlaying() {
        return pptvView.isPlaying();
    }

    public boolean hasStart() {
        return started;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isOnBuffering() {
        return buffering;
    }

    /** Last status reported to OnVideoStatusChangeListener (-1 before the first). */
    public int getVideoStatus() {
        return mVideoStatus;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        pptvView.setVolume(mute ? 0f : 1f);
        refreshMuteButton();
    }

    public void setMute(Boolean mute) {
        setMute(mute != null && mute);
    }

    public PPTVView getPPTVView() {
        return pptvView;
    }

    /** State to hand to another view or page (progress in ms). */
    public VideoInfo getVideoInfo() {
        String path = !TextUtils.isEmpty(videoPath) ? videoPath : (playListParam == null ? "" : playListParam);
        return new VideoInfo(path, videoTitle, getCurrentPosition(), isPlaying(), mute, completed,
                muteControlEnable, playScene == null ? "" : playScene, mVideoStatus, loopPlay);
    }

    /**
     * Continues what other was playing: same source, title, mute and position; it plays on if
     * other was playing (other is paused).
     */
    public void proceedWith(SuningVideoView other) {
        if (other == null || other == this) {
            return;
        }
        boolean wasPlaying = other.isPlaying();
        int position = other.getCurrentPosition();
        if (!TextUtils.isEmpty(other.videoPath)) {
            setVideoPath(other.videoPath);
        } else if (!TextUtils.isEmpty(other.playListParam)) {
            setPlayListParam(other.playListParam);
        }
        setVideoTitle(other.videoTitle);
        setMute(other.mute);
        loopPlay = other.loopPlay;
        playScene = other.playScene;
        if (wasPlaying) {
            other.pause();
            pendingSeekMs = position;
            startPlay();
        }
    }

    /** Takes back the state of the full-screen page opened by this view. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FULL_SCREEN || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        VideoInfo info = data.getParcelableExtra("video_info");
        if (info == null) {
            return;
        }
        setMute(info.isMute());
        if (info.isPlaying()) {
            startPlay();
            seekTo(info.getPlayProgress());
        } else {
            pause();
        }
    }

    // ---------------------------------------------------------------- decoration

    public void showCoverImage(String url) {
        showCoverImage(url, ImageView.ScaleType.CENTER_CROP);
    }

    public void showCoverImage(String url, ImageView.ScaleType scaleType) {
        coverUrl = url;
        coverView.setScaleType(scaleType);
        if (TextUtils.isEmpty(url)) {
            coverView.setVisibility(GONE);
            return;
        }
        coverView.setVisibility(VISIBLE);
        try {
            Glide.with(getContext()).load(url).into(coverView);
        } catch (RuntimeException e) {
            SuningLog.e(TAG, "cover: " + e.getMessage());
        }
    }

    public void hideCoverImage() {
        coverView.setVisibility(GONE);
    }

    public void setErrorText(String text) {
        errorView.setText(text);
    }

    public void setMediaControllerEnable(boolean enable) {
        mediaControllerEnable = enable;
        refreshControls();
    }

    public void hideMediaController() {
        playButton.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
    }

    public void setBottomControlEnable(boolean enable) {
        bottomControlEnable = enable;
        refreshControls();
    }

    public void setFullScreenEnable(boolean enable) {
        mFullScreenEnable = enable;
        refreshControls();
    }

    public boolean isFullScreenEnable() {
        return mFullScreenEnable;
    }

    /** Same as isFullScreenEnable (the name Kotlin callers use as property fullScreenEnable). */
    public boolean getFullScreenEnable() {
        return mFullScreenEnable;
    }

    public void setMuteControlEnable(boolean enable) {
        muteControlEnable = enable;
        muteButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setTitleLayoutEnable(boolean enable) {
        titleLayoutEnable = enable;
        titleLayout.setVisibility(enable ? VISIBLE : GONE);
    }

    /** Keeps the screen on while playing. */
    public void enableKeepScreenOn(boolean keep) {
        keepScreenOn = keep;
        setKeepScreenOn(keep && isPlaying());
    }

    private void refreshControls() {
        playButton.setVisibility(mediaControllerEnable && !isPlaying() ? VISIBLE : GONE);
        bottomLayout.setVisibility(bottomControlEnable ? VISIBLE : GONE);
        fullScreenButton.setVisibility(mFullScreenEnable ? VISIBLE : GONE);
    }

    private void refreshMuteButton() {
        muteButton.setImageResource(mute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    private void showError() {
        errorView.setVisibility(VISIBLE);
        notifyStatus(STATUS_ERROR);
    }

    private void onFullScreenClick(View v) {
        if (onFullScreenListener != null) {
            onFullScreenListener.onClick(v);
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SuningVideoActivity.class);
        intent.putExtra("video_info", getVideoInfo());
        intent.putExtra("imgCoverUrl", coverUrl);
        pause();
        activity.startActivityForResult(intent, REQUEST_CODE_FULL_SCREEN);
    }

    // ---------------------------------------------------------------- listeners

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnStartListener(OnStartedListener l) {
        onStartedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnVideoProgressChangeListener(OnVideoProgressChangeListener l) {
        onVideoProgressChangeListener = l;
    }

    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener l) {
        onVideoStatusChangeListener = l;
    }

    public void setOnBackListener(View.OnClickListener l) {
        onBackListener = l;
    }

    public void setOnFullScreenListener(View.OnClickListener l) {
        onFullScreenListener = l;
    }

    /** Reports status (see IPPMediaPlayer) to the status listener. */
    protected void onVideoStatus(int status) {
        notifyStatus(status);
    }

    private void notifyStatus(int status) {
        mVideoStatus = status;
        setKeepScreenOn(keepScreenOn && status == STATUS_PLAYING);
        refreshControls();
        if (onVideoStatusChangeListener != null) {
            onVideoStatusChangeListener.onVideoStatusChanged(status);
        }
    }

    /** Receives the SDK view's events and turns them into this view's callbacks. */
    private final class PlayerListener implements BasePlayerStatusListener {
        @Override
        public void onPrepared() {
            if (pendingSeekMs > 0) {
                pptvView.seek(pendingSeekMs / 1000);
            }
            pendingSeekMs = -1;
            pptvView.setVolume(mute ? 0f : 1f);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        }

        @Override
        public void onStarted() {
            hideCoverImage();
            loadingView.setVisibility(GONE);
            if (onStartedListener != null) {
                onStartedListener.onStarted();
            }
            notifyStatus(STATUS_PLAYING);
        }

        @Override
        public void onPaused() {
            notifyStatus(STATUS_PAUSED);
        }

        @Override
        public void onCompletion() {
            completed = true;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
            notifyStatus(STATUS_COMPLETED);
            if (loopPlay) {
                completed = false;
                pptvView.replay();
            }
        }

        @Override
        public void onStoped() {
            notifyStatus(STATUS_STOPPED);
        }

        @Override
        public void onError(int errorType, int errorCode, int subErrorCode) {
            loadingView.setVisibility(GONE);
            if (onErrorListener != null) {
                onErrorListener.onError(errorType, errorCode);
            }
            showError();
        }

        @Override
        public void onLoading(boolean isStart) {
            loadingView.setVisibility(isStart ? VISIBLE : GONE);
        }

        @Override
        public void onBufferStart() {
            buffering = true;
            loadingView.setVisibility(VISIBLE);
        }

        @Override
        public void onBufferEnd() {
            buffering = false;
            loadingView.setVisibility(GONE);
        }

        @Override
        public void onProgressUpdate(int position, int duration) {
            if (duration > 0) {
                seekBar.setProgress((int) ((long) position * 1000 / duration));
            }
            if (onVideoProgressChangeListener != null) {
                onVideoProgressChangeListener.onProgressChanged(position / 1000);
            }
        }
    }

    // ---------------------------------------------------------------- lifecycle

    /** Follows activity's lifecycle: pauses with it, resumes with it, releases on destroy. */
    public void attachIn(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        LifecycleFragment fragment = (LifecycleFragment) fm.findFragmentByTag(LifecycleFragment.TAG);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            fm.beginTransaction().add(fragment, LifecycleFragment.TAG).commitAllowingStateLoss();
        }
        if (lifecycleFragment != null && lifecycleListener != null) {
            lifecycleFragment.removeLifecycleListener(lifecycleListener);
        }
        lifecycleFragment = fragment;
        lifecycleListener = new LifecycleFragment.LifecycleListener() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
            }

            @Override
            public void onDestroy() {
                destory();
            }

            @Override
            public void onPause() {
                resumeOnActivityResume = isPlaying();
                if (resumeOnActivityResume) {
                    pause();
                }
            }

            @Override
            public void onResume() {
                if (resumeOnActivityResume) {
                    resumeOnActivityResume = false;
                    start();
                }
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                SuningVideoView.this.onActivityResult(requestCode, resultCode, data);
            }
        };
        fragment.addLifecycleListener(lifecycleListener);
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
