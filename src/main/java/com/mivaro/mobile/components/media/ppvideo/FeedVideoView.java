/*
 * A feed video player that wraps a SuningVideoView under an inflated overlay with a play/pause
 * button, a bottom progress bar, an error-retry panel and a loading spinner. The inner view's
 * prepared, started, completion and error callbacks are forwarded to listeners registered through
 * this class's setters. Its progress and status callbacks drive the overlay instead. Tapping the
 * play button or the control layer toggles playback, and retry calls start. Most public methods
 * delegate to the inner view, and several return a default when it is absent.
 */
package com.mivaro.mobile.components.media.ppvideo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.components.media.R;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Feed流视频播放器
 */
public class FeedVideoView extends FrameLayout {

    private static final String TAG = "FeedVideoView";

    /**
     * Every constructor runs init, so the child views and listeners exist as soon as the view is
     * constructed.
     */
    public FeedVideoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FeedVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private SuningVideoView mVideoView;

    private FrameLayout mControlLayout;
    private ImageButton mBtnPlay;

    /**
     *  底部更新进度条
     */
    private ProgressBar mBottomProgressBar;

    private LinearLayout mErrorRetryLayout;
    private Button mBtnRetry;

    private ProgressBar mLoadingProgressBar;

    private void init(Context context) {
        // Inflating with this as the root attaches the layout as children, which the findViewById
        // lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.cpt_layout_ppvideo_feed_player,this);
        mVideoView = findViewById(R.id.video_feed_player);
        mControlLayout = findViewById(R.id.fl_feed_video_control);
        mBtnPlay = findViewById(R.id.btn_feed_video_play);
        mBottomProgressBar = findViewById(R.id.progressbar_feed_video_progress_bottom);
        // With a max of 1000, updateBottomVideoProgress expresses progress in thousandths of the
        // bar.
        mBottomProgressBar.setMax(1000);
        mErrorRetryLayout = findViewById(R.id.layout_feed_play_error_retry);
        mBtnRetry = findViewById(R.id.btn_feed_error_retry);
        mLoadingProgressBar=findViewById(R.id.progress_feed_video_loading);
        // Turns off the inner view's own controller so that only this overlay shows playback
        // controls.
        mVideoView.setMediaControllerEnable(false);
        initListener();
    }

    private void initListener(){
        // Each wrapper reads the listener field when the callback fires, so listeners set after
        // init are still honored, and a null listener is skipped.
        mVideoView.setOnPreparedListener(new IPPMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (mOnPreparedListener!=null){
                    mOnPreparedListener.onPrepared();
                }
            }
        });

        mVideoView.setOnStartListener(new IPPMediaPlayer.OnStartedListener() {
            @Override
            public void onStarted() {
                if (mOnStartedListener!=null){
                    mOnStartedListener.onStarted();
                }
            }
        });

        mVideoView.setOnCompletionListener(new IPPMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mOnCompletionListener!=null){
                    mOnCompletionListener.onCompletion();
                }
            }
        });

        mVideoView.setOnErrorListener(new IPPMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(int i, int i1) {
                if (mOnErrorListener!=null){
                    mOnErrorListener.onError(i, i1);
                }
                // Always returns false to the inner view, whatever the outer listener returns.
                return false;
            }
        });

        mVideoView.setOnVideoProgressChangeListener(new IPPMediaPlayer.OnVideoProgressChangeListener() {
            @Override
            public void onProgressChanged(int i) {
                updateBottomVideoProgress(i);
            }
        });

        mVideoView.setOnVideoStatusChangeListener(new IPPMediaPlayer.OnVideoStatusChangeListener() {
            @Override
            public void onVideoStatusChanged(int i) {
                videoStatusChanged(i);
            }
        });

        mBtnPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPlay();
            }
        });

        mControlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPlay();
            }
        });

        mBtnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
    }

    /**
     * Starts when not playing and pauses otherwise; both the play button and the whole control
     * layer use this.
     */
    private void clickPlay(){
        if (!mVideoView.isPlaying()){
            start();
        }else {
            pause();
        }
    }

    /**
     * 更新底部进度条
     * @param currentpos
     */
    private void updateBottomVideoProgress(int currentpos){
        int total = getDuration();
        if (total > 0) {
            // The long arithmetic keeps the product from overflowing int. E.g. currentpos 30 and
            // total 60000 give 1,000,000*30/60000 = 500, which is half of the 1000 max. A zero or
            // negative duration resets the bar instead of dividing by it.
            long pos = 1000L * 1000 * currentpos / total;
            mBottomProgressBar.setProgress((int) pos);
        } else {
            mBottomProgressBar.setProgress(0);
        }
    }

    private void videoStatusChanged(int status){
        if (SuningLog.logEnabled) {
            SuningLog.e(TAG, "videoStatusChanged==" + status);
        }

        // Everything starts hidden. Statuses 1, 5 and 6 show the play button and status 2 shows
        // the retry panel; all other statuses hide both.
        int controlVisi=View.GONE;
        int errorVisi=View.GONE;
        int loadingVisi=View.GONE;

        ///设置控制视图
        switch (status) {
            case 1:
                controlVisi = View.VISIBLE;
                break;
            case 2:
                errorVisi = View.VISIBLE;
                break;
            case 5:
            case 6:
                controlVisi = View.VISIBLE;
                break;
        }

        ///loading视图
        if (isOnBuffering() && isPlaying()) {
            loadingVisi = View.VISIBLE;
        }

        ///设置
        mBtnPlay.setVisibility(controlVisi);
        mErrorRetryLayout.setVisibility(errorVisi);
        mLoadingProgressBar.setVisibility(loadingVisi);

    }

    public void attachIn(Activity activity){
        mVideoView.attachIn(activity);
    }

    /**
     * Tears down the inner player; the null check makes repeated calls harmless.
     */
    public void destory() {
        if (mVideoView != null) {
            mVideoView.destory();
        }
    }

    /**
     * Returns 0 without an inner view, which updateBottomVideoProgress treats as no duration.
     */
    public int getDuration() {
        if (mVideoView != null) {
            return mVideoView.getDuration();
        }
        return 0;
    }

    public boolean isMute() {
        return mVideoView.isMute();
    }

    public boolean isOnBuffering() {
        if (mVideoView != null) {
            return mVideoView.isOnBuffering();
        }
        return false;
    }

    public boolean isPlaying() {
        if (mVideoView != null) {
            return mVideoView.isPlaying();
        }
        return false;
    }

    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    public void release() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    public void setMute(boolean isMute) {
        mVideoView.setMute(isMute);
    }

    /** 监听 Start **/
    private IPPMediaPlayer.OnStartedListener mOnStartedListener;
    private IPPMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IPPMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IPPMediaPlayer.OnErrorListener mOnErrorListener;

    public void setOnCompletionListener(IPPMediaPlayer.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(IPPMediaPlayer.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public void setOnPreparedListener(IPPMediaPlayer.OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public void setOnStartListener(IPPMediaPlayer.OnStartedListener onStartListener) {
        mOnStartedListener = onStartListener;
    }

    public void setVideoPath(String videoPath) {
        mVideoView.setVideoPath(videoPath);
    }

    /**
     * Also used by the retry button and clickPlay, so a retry simply restarts playback on the same
     * view.
     */
    public void start() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

}
