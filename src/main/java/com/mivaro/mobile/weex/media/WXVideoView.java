/*
 * Wraps a PPTVView player and a WXMediaController overlay in one FrameLayout that the controller
 * drives through MediaController.MediaPlayerControl. Player callbacks arrive on
 * playerStatusListener, are packed into numbered Messages and replayed on the handler, which
 * updates the overlay and forwards to the registered IWXMediaPlayer listeners. The middle play,
 * reload and loading indicators are set in onVideoStatus, which also records videoStatus;
 * isPlaying, isCompleted and getVideoInfo read that field rather than asking the player. Callers
 * set a path with setVideoPath or setVideoURI and then call start, which chooses between resuming
 * and a fresh load; destory tears the player down and gives up audio focus.
 */
package com.mivaro.mobile.weex.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import com.zalnera.videoplayer.BasePlayerStatusListener;
import com.zalnera.videoplayer.PPTVView;
import com.zalnera.videoplayer.bean.BoxPlay2;
import com.mivaro.mobile.components.media.ppvideo.PPVideoManager;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.R;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.util.List;
import java.util.Map;

/**
 * initView passes this instance to mediaController.setMediaPlayer, so the controller's play,
 * pause, seek and progress actions call back into the MediaPlayerControl methods below.
 */
public class WXVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    private WXMediaController mediaController;
    private Context context;
    /**
     * Starts at -1, which falls into the default branch of onVideoStatus and makes isPlaying false
     * until some path sets 4.
     */
    private int videoStatus = -1;
    private IWXMediaPlayer.OnCompletionListener completionListener;
    private IWXMediaPlayer.OnErrorListener errorListener;
    private IWXMediaPlayer.OnPreparedListener preparedListener;
    private IWXMediaPlayer.OnVideoStatusChangeListener videoStatusChangeListener;
    private IWXMediaPlayer.OnStatusChangeListener statusChangeListener;
    private IWXMediaPlayer.OnBufferListener bufferListener;
    private IWXMediaPlayer.OnVideoProgressChangeListener progressChangeListener;
    /**
     * Holds the current path; previousUrl keeps the path that was current before the last
     * setVideoPath, and start(boolean) compares the two to decide between resuming and a fresh
     * load.
     */
    private String videoUrl;
    private String videoTitle;
    private String previousUrl;
    /**
     * Set to true by setVideoPath and cleared at the end of every start(boolean), so a no-argument
     * start() right after a new path behaves as an auto start.
     */
    private boolean autoStart;
    private IWXMediaController.OnVisibleChangedListener visibleChangedListener;
    /**
     * Read only by startPlay when it builds the play parameters, so a change takes effect on the
     * next fresh load, not on the stream already playing.
     */
    private boolean loopPlay = false;
    /**
     * Raised by the buffer-start message and cleared by buffer-end; onVideoStatus uses it to hide
     * the middle play button and show the loading indicator.
     */
    private boolean buffering;
    private FrameLayout containerView;
    private PPTVView pptvView;
    /**
     * Called once for each error message the handler processes, after the error listener has run.
     */
    private void reportPlayError() {
        WXBusyStatistic.fail("basic-ppPlayer", "com.mivaro.mobile.components.media.ppvideo.SuningVideoView", null
                , "basic-ppPlayer-20001", getContext() == null ? "" : getContext().getString(R.string.cpt_play_ppvideo_error), null);

    }
    /**
     * A Handler built with no Looper binds to the thread that constructs the view, so player
     * callbacks posted from any thread reach the overlay and listeners on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes come from playerStatusListener: 1001 progress, 1002 error, 1003 buffer
            // start, 1004 buffer end, 1005 prepared, 1006 completion, 1007 started, 1010 status.
            switch (msg.what) {
                case 1001:
                    mediaController.setProgress();
                    if (progressChangeListener != null) {
                        // arg1 carries the first value of onProgressUpdate; the second value is
                        // only logged there.
                        progressChangeListener.onProgressChanged(msg.arg1);
                    }
                    break;
                case 1002:
                    // Status 2 swaps the middle play button for the reload button before the error
                    // listener sees the codes.
                    onVideoStatus(2);
                    if (errorListener != null) {
                        errorListener.onError(msg.arg1, msg.arg2);
                    }
                    reportPlayError();
                    break;
                case 1003:
                    // The flag is set before onVideoStatus(4) so the loading indicator check in
                    // onVideoStatus sees it; while not playing, only the flag changes and the
                    // indicator stays hidden.
                    buffering = true;
                    if (isPlaying()) {
                        onVideoStatus(4);
                    }
                    if (bufferListener != null) {
                        // The buffer listener receives 6 when buffering begins and 7 when it ends.
                        bufferListener.onBuffer(6);
                    }
                    break;
                case 1004:
                    buffering = false;
                    if (isPlaying()) {
                        onVideoStatus(4);
                    }
                    if (bufferListener != null) {
                        bufferListener.onBuffer(7);
                    }
                    break;
                case 1005:
                    if (preparedListener != null) {
                        preparedListener.onPrepared();
                    }
                    // Audio focus is requested as a transient gain with no focus-change listener
                    // once the stream is prepared.
                    AudioManager mAudioManager = null;
                    mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                    mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    break;
                case 1006:
                    // Status 5 is recorded before stopping, so isCompleted is already true when
                    // the completion listener runs.
                    onVideoStatus(5);
                    stopAndHide();
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                    break;
                case 1007:
                    // A started callback only marks the view as playing; audio focus was already
                    // requested by the call that began playback.
                    onVideoStatus(4);
                    break;
                case 1010:
                    // arg1 holds the player's status code but the listener is notified without it.
                    if (statusChangeListener != null) {
                        statusChangeListener.onStatusChange();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stops the player, releases audio focus and hides the controller; used when playback
     * completes.
     */
    private void stopAndHide() {
        if (pptvView != null) {
            pptvView.stop(false);
        }
        abandonAudioFocus();
        mediaController.hide();
    }

    /**
     * Used by every playerStatusListener callback that needs the overlay or listeners touched.
     */
    private void postMessage(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Remembers the mute choice so startPlay can pass it into the play parameters; setMute also
     * applies it to the current player through setVolume.
     */
    private boolean mute = false;
    /**
     * Create a new video view
     *
     * @param context
     *            current context
     */
    public WXVideoView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Create a new video view with the mediaPlayer
     *
     * @param context
     *            current context
     * @param attrs
     *            video attributes set
     */
    public WXVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Create a new video view with the mediaPlayer
     *
     * @param context
     *            current context
     * @param attrs
     *            video attributes set
     * @param defStyle
     *            video defStyle
     */
    public WXVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Children are looked up after the layout is inflated into this view, so the three ids must
     * exist in that layout or the casts and later calls fail.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cpt_wx_video_main, this);
        containerView = (FrameLayout) findViewById(R.id.fl_video_container);
        pptvView = (PPTVView) findViewById(R.id.view_wx_video_view);
        mediaController = (WXMediaController) findViewById(R.id.view_wx_video_controller);
        setBackgroundColor(Color.BLACK);
        mediaController.setEnabled(true);
        mediaController.setTitleEnable(false);
        pptvView.initVideoView(context, null);
        mediaController.setMediaPlayer(this);
        mediaController.setAnchorView(this);
        mediaController.hide();
        mediaController.setMiddlePlayClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the tap lands during buffering, status becomes 3, isPlaying turns false and
                // the tap goes to start() instead of pause().
                if (buffering) {
                    onVideoStatus(3);
                }
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }

            }
        });
        mediaController.setMiddleReloadClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reload button resumes or replays depending on whether a position has been
                // reached, as retryVideo decides.
                retryVideo();
            }
        });
        mediaController.setOnVisibleChangedListener(new IWXMediaController.OnVisibleChangedListener() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // While playing, the middle play button follows the controller's own visibility;
                // otherwise it stays visible so playback can be started.
                if (isPlaying()) {
                    mediaController.setMiddlePlayVisibility(visible ? VISIBLE : GONE);
                } else {
                    mediaController.setMiddlePlayVisibility(VISIBLE);
                }
                if (visibleChangedListener != null) {
                    visibleChangedListener.onVisibleChanged(visible);
                }
            }
        });

        // playerStatusListener is a field initializer, so it is already assigned when the
        // constructor reaches initView and the player gets a non-null listener here.
        pptvView.setOnPlayerStatusListener(playerStatusListener);
    }

    /**
     * Returns without action when there is no player, the requested ft is already current, or the
     * player reports no ft list; the switch is made only when the list's contains check passes.
     */
    public void changeFt(int ft) {
        if (pptvView != null && pptvView.getCurrentFt() != ft) {
            List<BoxPlay2.Channel.Item> ftList = pptvView.getFtList();
            if (null == ftList || ftList.isEmpty()) {
                return;
            }

            if (ftList.contains(ft)) {
                pptvView.changeFt(ft);
            }
    }

    }

    /**
     * Shared by the resume paths: requests transient audio focus and then marks the view as
     * playing, which refreshes the overlay.
     */
    private void startAudioPlayback() {
        AudioManager mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        onVideoStatus(4);
    }

    /**
     * Abandons focus with a null listener, matching the null listener passed to every
     * requestAudioFocus call in this class.
     */
    private void abandonAudioFocus() {
        AudioManager mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }

    /**
     * destory the media player
     */
    public void destory() {
        try {
            if (pptvView != null) {
                if (WXVideoConfig.mIsInit) {
                    WXVideoConfig.unintPPSDK(context);
                }
                pptvView.unInitVideoView();
                pptvView.setOnPlayerStatusListener(null);
                abandonAudioFocus();
                release();
            }
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "destory exception" + e.getMessage());
            }
        }
    }

    /**
     * The empty override means configuration changes do no work here and the FrameLayout
     * implementation is not invoked.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The controller is stretched to the new size only when it already has layout params;
        // otherwise the size change is just logged.
        super.onSizeChanged(w, h, oldw, oldh);
        if (SuningLog.logEnabled) {
            SuningLog.d(this, "onSizeChanged[w:" + w + ",h:" + h + "]");
        }
        if (mediaController.getLayoutParams() != null) {
            mediaController.getLayoutParams().width = w;
            mediaController.getLayoutParams().height = h;
            mediaController.requestLayout();
        }
    }

    public void setFullScreenEnable(boolean enable) {
        mediaController.setFullScreenEnable(enable);
    }

    public void setBottomControlEnable(boolean enable){
        mediaController.setBottomControlEnable(enable);
    }

    public void setBottomProgressEnable(boolean enable) {
        mediaController.setBottomProgressEnable(enable);
    }

    public void setTitleLayoutEnable(boolean enable) {
        mediaController.setTitleEnable(enable);
    }

    @Override
    public int getAudioSessionId() {
        // Always 0, since the player's audio session is not exposed through this view.
        return 0;
    }

    /**
     * get the pptv video view
     *
     * @return pptvView
     */
    public PPTVView getPPTVView() {
        return pptvView;
    }

    /**
     * get the video view info
     *
     * @return {@link VideoInfo} videoInfo
     */
    public VideoInfo getVideoInfo() {
        // An empty or null path is reported as an empty string; position, play state, mute and
        // completion are read at call time, and the title may be null.
        return new VideoInfo(TextUtils.isEmpty(videoUrl) ? "" : videoUrl, videoTitle
                , getCurrentPosition(), isPlaying(), isMute(), isCompleted());
    }

    @Deprecated
    public void setRender(int render) {
    }

    /**
     * is start the video
     *
     * @return boolean true or false
     */
    public boolean hasStart() {
        return isPlaying();
    }

    /**
     * whether the video has completed
     *
     * @return boolean true or false
     */
    public boolean isCompleted() {
        // True only between a completion message and the next onVideoStatus call with another
        // value.
        return videoStatus == 5;
    }

    /**
     * get isMute
     *
     * @return boolean true or false
     */
    public boolean isMute() {
        // Derived from the player volume, not from the mute field: with no player getVolume
        // returns 0, so isMute returns true.
        return getVolume() == 0;
    }

    /**
     * set the loop status of the video
     *
     * @param isLoop
     *            boolean to set the looping
     */
    public void setLoopPlay(boolean isLoop) {
        this.loopPlay = isLoop;
    }

    /**
     * set the controler is enable
     *
     * @param visible
     *            visible or gone
     */
    public void setMediaControllerEnable(boolean visible) {
        // GONE removes the whole controller overlay, including the middle buttons that
        // onVideoStatus manages.
        mediaController.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setKeepLastFrame(boolean keepLastFrame) {
        if (pptvView != null) {
            pptvView.setKeepLastFrame(keepLastFrame);
        }
    }

    /**
     * set mute or not
     *
     * @param muteEnable muteEnable
     */
    public void setMuteEnable(boolean muteEnable) {
        // Same as setMute: stores the flag for the next load and sets the volume to 0 or 1 now.
        setMute(muteEnable);
    }

    /**
     * set OnErrorInfo
     *
     * @param info info
     */
    public void setErrorText(String info) {
        mediaController.setErrorInfo(info);
    }

    /**
     * set fullscreen click listener
     *
     * @param onFullScreenListener onFullScreenListener
     */
    public void setOnFullScreenListener(OnClickListener onFullScreenListener) {
        mediaController.setOnFullScreenListener(onFullScreenListener);
    }

    /**
     * set onBack click listener callback
     *
     * @param onBackListener onBackListener
     */
    public void setOnBackListener(OnClickListener onBackListener) {
        mediaController.setOnBackClickListener(onBackListener);
    }

    /**
     * set background color(like black/00ffff)
     * 
     * @param backgroundColor 16属性背景颜色模式
     */
    public void setControllerBg(String backgroundColor){
        mediaController.setControllerBg(backgroundColor);
    };

    /**
     * set OnVisibleChanged listener callback
     *
     * @param onVisibleChangedListener listener try to show or hide the controler
     */
    public void setOnVisibleChangedListener(IWXMediaController.OnVisibleChangedListener onVisibleChangedListener) {
        visibleChangedListener = onVisibleChangedListener;
    }

    /**
     * set OnErrorListener callback
     *
     * @param errorListener use {@link IWXMediaPlayer.OnErrorListener}
     */
    public void setOnErrorListener(IWXMediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public int getBufferPercentage() {
        // Reporting 0 means the controller never shows a buffered amount beyond the play position.
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // With no player the position is 0, which start(boolean) and retryVideo treat as nothing
        // loaded yet.
        return pptvView == null ? 0 : pptvView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        if (pptvView != null) {
            // The cast binds to the player's duration before the multiplication, and the result is
            // scaled by 1000 for the controller.
            return (int) pptvView.getDuration() * 1000;
        }
        return 0;
    }

    @Override
    public boolean canPause() {
        // These three return false no matter what state the player is in.
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        if (SuningLog.logEnabled) {
            SuningLog.e("isplaying=="+videoStatus);
        }
        // Status 4 alone counts as playing, so buffering while playing still reports true; every
        // call logs the status when logging is on.
        if (videoStatus == 4){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void pause() {
        if (pptvView == null) {
           return;
        }
        // Pausing only happens from status 4; it moves to status 1, which shows the middle play
        // button, and releases audio focus.
        if (isPlaying()){
            pptvView.pause(false);
            onVideoStatus(1);
            abandonAudioFocus();
        }
    }

    /**
     * release the media player
     */
    public void release() {
        if (pptvView != null) {
            // Releases only the player; the listener and audio focus are left to destory.
            pptvView.release();
        }
    }

    /**
     * remove the video view from the main view
     */
    public void removeVideoView() {
        // Only detaches the player view from its container; the pptvView field still points at it,
        // so the other methods keep calling it.
        containerView.removeView(pptvView);
    }

    /**
     * replay the video
     */
    public void restart() {
        if (pptvView != null) {
            // Status 4 and audio focus are set right after replay is requested, without waiting
            // for the started callback.
            pptvView.replay();
            onVideoStatus(4);
            AudioManager mAudioManager = null;
            mAudioManager =
                    (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * resume the video player
     */
    public void resume() {
        // Goes through start() with the stored autoStart flag, so after a new setVideoPath it
        // loads that path instead of resuming.
        start();
    }

    /**
     * retry to load video
     */
    public void retryVideo() {
        if (pptvView != null) {
            // A position above 0 resumes the loaded stream; at 0 the whole stream is replayed.
            // Both then take audio focus and mark status 4.
            if (pptvView.getCurrentPosition() > 0) {
                pptvView.resume();
            } else {
                pptvView.replay();
            }
            startAudioPlayback();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (pptvView != null) {
            if (SuningLog.logEnabled) {
                SuningLog.e("seekTo==="+msec/1000);
            }
            // Milliseconds become whole seconds by integer division: 2500 seeks to 2, and anything
            // under 1000 seeks to 0.
            pptvView.seek(msec/1000);
        }
    }

    public void setVolume(float i) {
        if (pptvView != null) {
            // Volume is passed straight to the player; setMute uses 0 for muted and 1 for unmuted.
            pptvView.setVolume(i);
        }
    }

    public float getVolume() {
        return pptvView != null ? pptvView.getVolume() : 0;
    }

    /**
     * show the cover image
     *
     * @param url
     *            String path or url
     */
    public void showCoverImage(String url) {
        if (mediaController != null) {
            // The cover image is drawn by the controller overlay, so nothing happens if the
            // controller is missing.
            mediaController.showCoverImage(url);
        }
    }

    /**
     * show the cover image with Cover scaleType
     *
     * @param url
     *            String path or url
     * @param scaleType
     *            {@link ImageView.ScaleType}
     */
    public void showCoverImage(String url, ImageView.ScaleType scaleType) {
        if (mediaController != null) {
            mediaController.showCoverImage(url, scaleType);
        }
    }

    /**
     * hide the cover image
     */
    public void hideCoverImage() {
        if (mediaController != null) {
            mediaController.hideCoverImage();
        }
    }

    /**
     * hide the media controller
     */
    public void hideMediaController() {
        if (mediaController != null) {
            mediaController.hide();
        }
    }

    @Override
    public void start() {
        // Passes the stored autoStart flag, which is true only between a setVideoPath call and the
        // next start call.
        start(autoStart);
    }

    public void startPlay() {
        // With no path nothing is loaded and the status is unchanged.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        try {
            // Play parameters carry the loop and mute flags; status 4 and audio focus follow only
            // if playUrl does not throw, and a thrown exception is only logged.
            String playParam = PPVideoManager.getInstance().getPlayParam(loopPlay,"",mute);
            pptvView.playUrl(getContext(),videoUrl,playParam);
            onVideoStatus(4);
            AudioManager mAudioManager = null;
            mAudioManager =
                    (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView","startPlay error:"+e.getMessage());
            }
        }
    }

    /**
     * start the control bar
     *
     * @param autoStart
     *            is autoStart
     */
    public void start(boolean autoStart) {
        // Nothing happens while status is 4. Example: setVideoPath("a") then start() loads "a" at
        // position 0; after a pause, start() resumes because previousUrl is still null;
        // setVideoPath("b") then start() reaches the third branch and loads "b"; calling
        // setVideoPath("a") twice leaves previousUrl equal to videoUrl, so start() does nothing.
        this.autoStart = autoStart;
        if (pptvView != null && !isPlaying()) {
            // A position above 0 means a stream is loaded and is resumed, unless a new path was set.
            // At 0 the path is loaded
            // fresh through startPlay.
            if (pptvView.getCurrentPosition() > 0) {
                if (previousUrl == null && !TextUtils.isEmpty(videoUrl)) {
                    pptvView.resume();
                    startAudioPlayback();
                } else if (!this.autoStart) {
                    pptvView.resume();
                    startAudioPlayback();
                } else if (!TextUtils.isEmpty(videoUrl) && !videoUrl.equals(previousUrl)) {
                    startPlay();
                }
            } else {
                startPlay();
            }
        }
        // Cleared so later no-argument starts treat the stream as already chosen and resume it.
        this.autoStart = false;
    }

    public void stop(boolean isStop) {
        if (pptvView != null){
            // The flag is passed to the player unchanged and videoStatus is left as it was, so
            // isPlaying can still return true afterwards.
            pptvView.stop(isStop);
        }
    }

    /**
     * set the videoPath
     *
     * @param mPath
     *            mPath
     */
    public void setVideoPath(String mPath) {
        // Only records the path and arms autoStart; loading waits for the next start call.
        previousUrl = videoUrl;
        videoUrl = mPath;
        autoStart = true;
    }

    /**
     * set the video title
     *
     * @param videoTitle
     *            title shown on the controller
     */
    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        // The title is also kept for getVideoInfo; the controller's title bar stays hidden unless
        // setTitleLayoutEnable(true) is called.
        mediaController.setTitle(videoTitle);
    }

    /**
     * set the Uri
     *
     * @param uri
     *            video Uri
     */
    public void setVideoURI(Uri uri) {
        // A null Uri is ignored, leaving the current path and autoStart as they were.
        if (uri == null) {
            return;
        }
        setVideoPath(uri.toString());
    }

    /**
     * set Mute Video
     *
     * @param b
     *            b
     */
    public void setMute(boolean b) {
        // Volume 1 is written on unmute, so any earlier volume set through setVolume is replaced.
        mute = b;
        setVolume(b ? 0 : 1);
    }

    public void setOnVideoStatusChangeListener(IWXMediaPlayer.OnVideoStatusChangeListener listener) {
        videoStatusChangeListener = listener;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    // 1 paused, 2 error, 4 playing, 5 completed
    public void onVideoStatus(int videoStatus) {
        if (SuningLog.logEnabled) {
            SuningLog.e("SNPPVideoView", "onVideoStatus==" + videoStatus);
        }
        // The field is stored before the switch so the isPlaying call in the loading check below
        // sees the new value.
        this.videoStatus = videoStatus;
        switch (videoStatus) {
            case 2:
                // Status 2 is the only one that shows the reload button.
                mediaController.setMiddlePlayVisibility(View.GONE);
                mediaController.setMiddleReloadVisibility(View.VISIBLE);
                break;
            case 1:
                mediaController.setMiddlePlayVisibility(View.VISIBLE);
                mediaController.setMiddleReloadVisibility(View.GONE);
                break;
            case 5:
                mediaController.setMiddlePlayVisibility(View.VISIBLE);
                mediaController.setMiddleReloadVisibility(View.GONE);
                break;
            case 4:
                // While playing, the middle play button shows only when the controller is showing
                // and not buffering.
                mediaController.setMiddlePlayVisibility(mediaController.isShowing() && !buffering ? View.VISIBLE : View.GONE);
                mediaController.setMiddleReloadVisibility(View.GONE);
                break;
            default:
                mediaController.setMiddlePlayVisibility(View.GONE);
                mediaController.setMiddleReloadVisibility(View.GONE);
                break;
        }
        // The loading indicator needs both buffering and status 4; after a pause or error it is
        // hidden even if buffering is still set.
        mediaController.setMiddleLoadingVisibility(buffering && isPlaying() ? View.VISIBLE : View.GONE);
        mediaController.updatePlayState();
        if (videoStatusChangeListener != null) {
            // The listener receives the new status after the overlay has been updated.
            videoStatusChangeListener.onVideoStatusChanged(this.videoStatus);
        }
    }

    public void setOnStatusChangeListener(IWXMediaPlayer.OnStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnVideoProgressChangeListener(IWXMediaPlayer.OnVideoProgressChangeListener listener) {
        progressChangeListener = listener;
    }

    public void setRoundCorners(float radius) {
        // Rounding needs API 21 and an existing texture view; otherwise the call does nothing.
        if (Build.VERSION.SDK_INT >= 21 && pptvView != null && pptvView.getTextureView() != null) {
            ViewOutlineProvider provider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Size comes from the view's own width and height, so a partly off-screen view
                    // keeps its full outline.
                    Rect selfRect = new Rect(0, 0, view.getWidth(), view.getHeight());
                    if (Build.VERSION.SDK_INT >= 21) {
                        // The rectangle is rebuilt on each outline request, and setClipToOutline
                        // below makes the texture view clip its video to it.
                        outline.setRoundRect(selfRect, radius);
                    }
                }
            };
            pptvView.getTextureView().setOutlineProvider(provider);
            pptvView.getTextureView().setClipToOutline(true);
        }
    }

    public void setOnBufferListener(IWXMediaPlayer.OnBufferListener listener) {
        this.bufferListener = listener;
    }

    public void setOnCompletionListener(IWXMediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setOnPreparedListener(IWXMediaPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setOnVideoClickListener(WXMediaController.OnVideoClickListener listener){
        if (mediaController != null){
            mediaController.setOnVideoClickListener(listener);
        }
    }

    /**
     * Only the prepared, started, completion, error, buffer, progress and status callbacks post
     * messages; the others log or do nothing, so they change no view state.
     */
    BasePlayerStatusListener playerStatusListener = new BasePlayerStatusListener() {
        @Override
        public void onAdClick(String s, int i) {

        }

        @Override
        public void onAdError(int i, int i1) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onAdCountDown(int i) {

        }

        @Override
        public void onPauseAdView() {

        }

        @Override
        public void onAdWebViewVisibleChanged(int i) {

        }

        @Override
        public void onAdHasLink(boolean b) {

        }

        @Override
        public void onAdFinished() {

        }

        @Override
        public void onPrepared() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onPrepared:" + videoStatus);
            }
            // Message.obtain takes a pooled message, and the handler recycles it after dispatch.
            Message msg = Message.obtain();
            msg.what = 1005;
            postMessage(msg);
        }

        @Override
        public void onStarted() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onStarted");
            }
            Message msg = Message.obtain();
            msg.what = 1007;
            postMessage(msg);
        }

        @Override
        public void onPaused() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onPaused:");
            }
        }

        @Override
        public void onAdLoading() {

        }

        @Override
        public void onAdSizeChanged(int i, int i1) {

        }

        @Override
        public void onStoped() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onStoped");
            }
        }

        @Override
        public void onCompletion() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onCompletion");
            }
            Message msg = Message.obtain();
            msg.what = 1006;
            postMessage(msg);
        }

        @Override
        public void onError(int i, int i1, int i2) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onError:i>>" + i);
                SuningLog.e("SNPPVideoView", "onError:i1>>" + i1);
                SuningLog.e("SNPPVideoView", "onError:i2>>" + i2);
            }
            Message msg = Message.obtain();
            msg.what = 1002;
            msg.arg1 = i;
            msg.arg2 = i1;
            postMessage(msg);
        }

        @Override
        public void onSeekStartFromUser() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onSeekStartFromUser");
            }
        }

        @Override
        public void onSeekComplete(int i, int i1) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onSeekComplete:i>>" + i);
                SuningLog.e("SNPPVideoView", "onSeekComplete:i1>>" + i1);
            }
        }

        @Override
        public void changFtStart(int ft) {
        }

        @Override
        public void changFtEnd(int ft) {
        }

        @Override
        public void onBufferStart() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onBufferStart:");
            }
            Message msg = Message.obtain();
            msg.what = 1003;
            postMessage(msg);
        }

        @Override
        public void onBufferEnd() {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onBufferEnd");
            }
            Message msg = Message.obtain();
            msg.what = 1004;
            postMessage(msg);
        }

        @Override
        public void onLoading(boolean status) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onLoading:" + status);
            }
        }

        @Override
        public void onProgressUpdate(int i, int i1) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onProgressUpdate:>>i" + i);
                SuningLog.e("SNPPVideoView", "onProgressUpdate:>>i1" + i1);
            }
            Message msg = Message.obtain();
            msg.what = 1001;
            msg.arg1 = i;
            postMessage(msg);
        }

        @Override
        public void onBufferingUpdate(int num) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onBufferingUpdate:" + num);
            }
        }

        @Override
        public void onSizeChanged(int i, int i1) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onSizeChanged:i>>" + i);
                SuningLog.e("SNPPVideoView", "onSizeChanged:i1" + i1);
            }
        }

        @Override
        public void onPlayInfoErrorCode(String s, String s1) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onPlayInfoErrorCode:+s>>>>" + s1);
            }
        }

        @Override
        public void onResolutionChanged(int num) {
            if (SuningLog.logEnabled) {
                    SuningLog.e("SNPPVideoView", "onResolutionChanged");
                }
        }

        @Override
        public void onSubmitPeerLog(String s) {
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onSubmitPeerLog:s>>" + s);
            }
        }

        @Override
        public void onStatisticInfo(Map<String, String> map, Map<String, String> map1, int i) {
        }

        @Override
        public void onLiveStreamSwitchState(int i, String s) {
        }

        // The status code travels in arg1, though the handler does not pass it on.
        @Override
        public void onStatus(int i){
            if (SuningLog.logEnabled) {
                SuningLog.e("SNPPVideoView", "onStatus:"+i);
            }
            Message msg = Message.obtain();
            msg.what = 1010;
            msg.arg1 = i;
            postMessage(msg);
        }

        @Override
        public void onVideoLoop() {

        }

        @Override
        public void onPauseAdFinished() {

        }

        @Override
        public void onGetFirstKeyFrame(int i) {

        }

        @Override
        public void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent){
        }
    };
}
