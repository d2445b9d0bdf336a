/*
 * Plays one video source with ijkplayer onto a TextureView, overlaid with a thin progress SeekBar
 * and a centred play icon. The first setVideoFile stores the path and builds these views. When the
 * TextureView's surface becomes available, loadFile creates a fresh player, attaches the surface
 * and prepares asynchronously. On prepare, the SeekBar's maximum is set to the duration and a 100
 * ms poll keeps its progress current. Playback starts only if the PlayListener's onPrepared
 * returns true and playImmediately is set. Later path changes reload on the existing surface.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;

import java.io.IOException;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public class IjkVideoView extends FrameLayout {
    private final String TAG = IjkVideoView.class.getSimpleName();

    /**
     * Wraps the TextureView's current SurfaceTexture; the previous one is released each time a new
     * texture becomes available.
     */
    private Surface surface;
    private IMediaPlayer mMediaPlayer = null;
    private boolean mEnableMediaCodec;
    private Context mContext;
    /**
     * Null until the first setVideoFile, and that null is what makes setVideoFile build the
     * TextureView instead of reloading.
     */
    private String mFilePath;
    private boolean isLoop;
    private boolean isFollowVideoHeight = false;
    /**
     * Set only when onPause paused a playing video, so onResume does not restart a video the user
     * paused.
     */
    private boolean autoPause;
    private ImageView playImageView;
    private PlayListener playListener;
    /**
     * Gates auto-start after prepare together with the listener's onPrepared result; every
     * setVideoFile call overwrites it.
     */
    private boolean playImmediately = true;
    private SeekBar seekBar;
    /**
     * Runs the SeekBar poll, using the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    private TextureView mTextureView;
    private int screenWidth;


    public IjkVideoView(@NonNull Context context) {
        this(context, null);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds a new player with fixed codec, format and player options on each call. Hardware
     * decoding is applied last from mEnableMediaCodec, so setEnableMediaCodec affects only players
     * created afterwards.
     */
    private IMediaPlayer createPlayer() {
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC,"skip_loop_filter",48);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC,"min-frames",100);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "analyzeduration", 100);
        // Buffer cap of 10 * 1024 * 1024 = 10,485,760 bytes.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_buffer_size", 10*1024*1024);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        // 关闭自动播放
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 1);
        ijkMediaPlayer.setVolume(1,1);
        enableMediaCodec(ijkMediaPlayer, mEnableMediaCodec);
        return ijkMediaPlayer;
    }

    private void createTextureView() {
        // Drops an earlier TextureView so only one surface feeds the player.
        if (mTextureView != null) {
            removeView(mTextureView);
            mTextureView = null;
        }
        mTextureView = new TextureView(mContext);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                LogUtil.w(TAG, "onSurfaceTextureAvailable");
                // The parameter shadows the surface field, hence the qualified access; the old
                // Surface is released before it is replaced.
                if (IjkVideoView.this.surface != null) {
                    IjkVideoView.this.surface.release();
                }
                IjkVideoView.this.surface = new Surface(surface);
                // Loading waits for this callback because the player needs a Surface to render
                // into, so initOk fires after loading has begun, not after prepare.
                loadFile(IjkVideoView.this.surface, mFilePath);
                if (playListener != null) {
                    playListener.initOk();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                LogUtil.d(TAG, "onSurfaceTextureSizeChanged");
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                LogUtil.e(TAG, "onSurfaceTextureDestroyed");
                // Returning false tells TextureView not to release the texture itself, which is
                // done here instead.
                surface.release();
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER);
        // Index 0 keeps the video beneath the SeekBar and play icon added next.
        addView(mTextureView, 0, layoutParams);

        seekBar = new SeekBar(mContext);
        Drawable progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_video_seek_bar);
        seekBar.setProgressDrawable(progressDrawable);
        // Without a thumb the bar renders as a plain progress strip.
        seekBar.setThumb(null);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        layoutParams2.bottomMargin = ScreenUtil.dp2px(mContext, 4);
        layoutParams2.height = ScreenUtil.dp2px(mContext, 5);
        addView(seekBar, layoutParams2);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the poll's setProgress calls also arrive here with
                // fromUser false and must not feed back into the player. Progress is in
                // milliseconds because the maximum is the duration.
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        playImageView = new ImageView(mContext);
        playImageView.setImageResource(R.drawable.pos_video_play_icon);
        LayoutParams layoutParams3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
        // These width and height fields override the MATCH_PARENT and WRAP_CONTENT given above,
        // making a 36 dp square.
        layoutParams3.height = ScreenUtil.dp2px(mContext, 36);
        layoutParams3.width = ScreenUtil.dp2px(mContext, 36);
        addView(playImageView, layoutParams3);
        playImageView.setVisibility(GONE);
        playImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon only resumes; pausing is done by tapping the video.
                if (!mMediaPlayer.isPlaying()) {
                    start();
                    playImageView.setVisibility(GONE);
                }
            }
        });

        mTextureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video toggles playback and shows the icon only while paused.
                if (mMediaPlayer.isPlaying()) {
                    pause();
                    playImageView.setVisibility(VISIBLE);
                } else {
                    start();
                    playImageView.setVisibility(GONE);
                }
            }
        });
    }

    private void enableMediaCodec(IjkMediaPlayer mMediaPlayer, boolean mEnableMediaCodec) {
        // The same 1 or 0 switches MediaCodec decoding, its automatic rotation and its handling of
        // resolution changes together.
        long mEnable = mEnableMediaCodec ? 1 : 0;
        //硬解码开关
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", mEnable);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", mEnable);
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", mEnable);
    }

    private void init(Context context) {
        mContext = context;
        this.setBackgroundColor(Color.BLACK);
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    private void loadFile(Surface surface, String mFilePath) {
        // The previous player is stopped, detached from the surface and released before the
        // replacement is created.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.setSurface(null);
            mMediaPlayer.release();
        }
        mMediaPlayer = createPlayer();
        // Looping, listeners and surface are set before prepareAsync so the prepared callback
        // finds them in place.
        mMediaPlayer.setLooping(isLoop);
        setListener(mMediaPlayer);
        mMediaPlayer.setSurface(surface);
        try {
            mMediaPlayer.setDataSource(mFilePath);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failed data source is only logged, and prepareAsync is skipped, so no onPrepared
            // arrives and playback does not start.
            LogUtil.je("load", e);
        }
    }

    private void setListener(IMediaPlayer mMediaPlayer) {
        mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                LogUtil.e("setOnPreparedListener", "onPrepared");
                // Throws NullPointerException with this message when no PlayListener is set, so
                // setPlayListener must be called before preparing finishes.
                Objects.requireNonNull(playListener, "播放监听未设置");
                // The duration in milliseconds, narrowed to int, becomes the SeekBar range, so
                // progress and seekTo share units.
                seekBar.setMax((int) getDuration());
                startSeekBar();
                if (playListener.onPrepared() && playImmediately) {
                    start();
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                LogUtil.e("setOnCompletionListener", "onCompletion");
                if (playListener != null) {
                    playListener.onComplete();
                }
                // Clearing every queued callback stops the SeekBar poll once playback completes.
                handler.removeCallbacksAndMessages(null);
            }
        });
        mMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                LogUtil.e("setOnErrorListener","onInfo");
                return false;
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                LogUtil.e("setOnErrorListener","onBufferingUpdate");
            }
        });
        mMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                LogUtil.e("setOnErrorListener","onError");
                if (playListener != null) {
                    playListener.onError(iMediaPlayer, i, i1);
                }
                return false;
            }
        });
        mMediaPlayer.setOnTimedTextListener(new IMediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {
                LogUtil.e("setOnErrorListener","onTimedText");
            }
        });
        mMediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                LogUtil.e("setOnErrorListener","onSeekComplete");
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
                LogUtil.e("setOnErrorListener","onVideoSizeChanged");
            }
        });
    }

    /**
     * Runs only when following the video height, and sizes the TextureView to full width with a
     * height that keeps the video's aspect against the screen width. For a 1080 px screen and a
     * 1920 x 1080 video, 1080 / 1920 * 1080 = 607.5, truncated to 607.
     */
    private void setVideoSize() {
        if (null == mTextureView) {
            return;
        }
        if (!isFollowVideoHeight) {
            return;
        }
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        LogUtil.e(TAG, "h:" + videoHeight);
        // A zero dimension leaves the current layout untouched rather than dividing by zero.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // 控件的高度
        int viewHeight = (int) ((double) screenWidth / videoWidth * videoHeight);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight, Gravity.CENTER);
        mTextureView.setLayoutParams(layoutParams);
        LogUtil.e(TAG, "h1:" + viewHeight);
    }

    private void startSeekBar() {
        // Removing pending callbacks first keeps repeated prepares from stacking several polls.
        handler.removeCallbacksAndMessages(null);
        Runnable seekBarRunnable = new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress((int) getCurrentPosition());
                // Re-posts itself every 100 ms until the queue is cleared by completion, release
                // or another startSeekBar.
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(seekBarRunnable, 100);
    }

    /**
     * Returns 0 when there is no player, which is the case before the first load and after
     * release.
     */
    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Pairs with onResume: only a video that was playing is marked autoPause and later restarted.
     */
    public void onPause() {
        if (isPlaying()) {
            pause();
            autoPause = true;
        }
    }

    public void onResume() {
        if (autoPause) {
            start();
            autoPause = false;
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Stops the poll, then resets and frees the player and clears the reference. After that the
     * getters return their defaults and the control calls do nothing.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Unlike release, keeps the player instance, so later calls still reach it.
     */
    public void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public void seekTo(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public void setEnableMediaCodec(boolean mEnableMediaCodec) {
        this.mEnableMediaCodec = mEnableMediaCodec;
    }

    public void setFollowVideoHeight(boolean followVideoHeight) {
        isFollowVideoHeight = followVideoHeight;
    }

    /**
     * Stored for future players and applied to the current one at once.
     */
    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(isLoop);
        }
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setVideoFile(String file) {
        setVideoFile(file, true);
    }

    public void setVideoUrl(String url) {
        setVideoFile(url);
    }

    /**
     * The first call only stores the path and builds the views, and loading waits until the
     * surface exists. Afterwards an identical or empty path is ignored, and any other path reloads
     * on the existing surface. playImmediately is updated even when the path is ignored.
     */
    public void setVideoFile(String file, boolean playImmediately) {
        this.playImmediately = playImmediately;
        if (mFilePath == null) {
            this.mFilePath = file;
            createTextureView();
            return;
        }
        if (TextUtils.equals(mFilePath, file)) {
            return;
        }
        if (TextUtils.isEmpty(file)) {
            return;
        }
        mFilePath = file;
        loadFile(surface, mFilePath);
    }

    public void start() {
        if (mMediaPlayer != null) {
            // Resizing before each start lets the TextureView follow the video once its dimensions
            // are known.
            setVideoSize();
            mMediaPlayer.start();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Host callbacks: the result of onPrepared gates auto-start, onComplete and onError relay
     * player events, and initOk signals that the surface is ready and loading has begun.
     */
    public interface PlayListener {
        boolean onPrepared();

        void onComplete();

        void onError(IMediaPlayer iMediaPlayer, int i, int i1);

        void initOk();
    }
}
