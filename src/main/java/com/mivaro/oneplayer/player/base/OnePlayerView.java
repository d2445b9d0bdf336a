/*
 * Wraps a player kernel wrapper obtained from a helper: each public call is forwarded to the
 * kernel when one exists, logged, and may update an integer play state that is reported to the
 * registered listener. Calls set the state directly: initialize and release set 0, the
 * setDataSource variants set 1, the prepare variants set 2, start sets 4, pause sets 5 and stop
 * sets 6. Kernel callbacks set 3 on prepared, 7 on completion and -1 on error. Most callbacks are
 * dropped while the state is 0, and several getters and setVolume check the state before asking
 * the kernel. The constructor also attaches a key listener that toggles play and pause.
 */
package com.mivaro.oneplayer.player.base;

import android.content.Context;
import android.media.AudioManager;
import android.slkmedia.mediaplayer.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.playerapi.PlayerListener;
import com.mivaro.oneplayer.player.utils.PlayerErrorCodeUtils;
import com.mivaro.oneplayer.player.utils.PlayerLogUtils;
import com.mivaro.oneplayer.utils.playerkernel.PlayerKernelHelper;
import com.mivaro.oneplayer.utils.playerkernel.sdk.AccurateRecorderOptionsBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerOptionsBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaSourceBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.PlayerKernelWrapper;
import com.mivaro.oneplayer.utils.playerkernel.sdk.StrategyOptionsBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.VideoViewListener;

import java.util.Arrays;

public class OnePlayerView {
    /**
     * May be null when the helper returns none; every method checks it before forwarding, so calls
     * then only log and update state.
     */
    private final PlayerKernelWrapper kernelWrapper;
    private PlayerListener listener;
    /**
     * Starts at 0 and changes only through the calls and callbacks listed in the overview; it is
     * protected, so subclasses can read or set it directly.
     */
    protected int mCurrentState = 0;
    private AudioManager audioManager;
    /**
     * Maximum music-stream volume, read once at construction; it stays 0 if the audio service is
     * unavailable.
     */
    private int maxVolume;
    /**
     * Log prefix for every message from this instance.
     */
    private String tag;
    private int videoScalingMode;

    public OnePlayerView(Context context,String logTag) {
        kernelWrapper =  PlayerKernelHelper.getPlayerKernelWrapper(context);
        // Prepares the error-message table that onError later looks up by its what code.
        PlayerErrorCodeUtils.init();
        this.tag = logTag;
        PlayerLogUtils.error("播放器::" + tag + "::创建对象!");
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            PlayerLogUtils.error("播放器::"+ tag +"::获取当前播放器最大音量::"+maxVolume);
        }
        // The identity string is appended only after the first log lines, so later messages can
        // tell instances with the same log tag apart.
        tag += toString();
        // The key listener is attached only if the kernel already has a view at construction time;
        // a view created later gets no listener from here.
        if (kernelWrapper != null && kernelWrapper.getView() != null) {
            kernelWrapper.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return handleKeyEvent(keyCode, event);
                }
            });
        }
    }

    /**
     * Returns true, consuming the event, only for play/pause-style keys while in a playback state;
     * everything else returns false so the view hierarchy keeps handling it. Example: in state 4
     * with KEYCODE_ENTER ACTION_DOWN, isPlaying() is true, so pause() runs, the state becomes 5
     * and true is returned.
     */
    private boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are never consumed here, so the system's own handling
        // of them is left alone.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_ESCAPE &&
                keyCode != KeyEvent.KEYCODE_BACK &&
                keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                keyCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
                keyCode != KeyEvent.KEYCODE_MENU &&
                keyCode != KeyEvent.KEYCODE_CALL &&
                keyCode != KeyEvent.KEYCODE_ENDCALL;
        // Excludes the states set by onError (-1), initialize/release (0), setDataSource (1) and
        // prepareAsync (2), so keys do nothing before the media is prepared or after an error.
        boolean isInPlaybackState = (getCurrentPlayState() != -1) &&
                (getCurrentPlayState() !=  0) &&
                (getCurrentPlayState() != 1) &&
                (getCurrentPlayState() != 2);
        boolean isValidKey = isInPlaybackState && isKeyCodeSupported;
        if (isValidKey) {
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                    keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only ACTION_DOWN toggles playback; the matching up event is still consumed, so
                // one press toggles exactly once.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP && isPlaying()) {
                pause();
            }
        }
        return false;
    }

    /**
     * SDK内部的状态封装
     */
    private void notifyStateChange(int state) {
        // No listener is set until setOnPlayerListener runs; state changes made before that are
        // not replayed later.
        if (listener != null) {
            listener.onStateChange(state);
        }
    }

    /**
     * 开始精准录屏
     *
     * @param path 精准录屏文件保存路径
     */
    public void accurateRecordStart(String path) {
        if (kernelWrapper != null) {
            kernelWrapper.accurateRecordStart(path);
        }
        PlayerLogUtils.error("播放器::" + tag + "::执行::accurateRecordStart!::url= "+path);
    }

    public void accurateRecordStart(AccurateRecorderOptionsBean options) {
        if (kernelWrapper != null) {
            kernelWrapper.accurateRecordStart(options);
        }
        PlayerLogUtils.error("播放器::" + tag + "::执行::accurateRecordStart!::options= "+options.toString());
    }

    /**
     * 停止精准录屏
     *
     * @param cancel true 视为精准录屏任务取消
     */
    public void accurateRecordStop(boolean cancel) {
        if (kernelWrapper != null) {
            kernelWrapper.accurateRecordStop(cancel);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::accurateRecordStop!::isCancel= "+cancel);
    }

    /**
     * Returns the state tracked in this class, not one queried from the kernel.
     */
    public int getCurrentPlayState() {
        return mCurrentState;
    }

    /**
     * 获取当前播放器播放的进度
     *
     * @return 当前播放器播放进度
     */
    public int getCurrentPosition() {
        int position = 0;
        // Reports 0 without touching the kernel in states 0 and -1; every other state asks the
        // kernel.
        if (mCurrentState != 0 && mCurrentState != -1) {
            if (kernelWrapper != null) {
                position = kernelWrapper.getCurrentPosition();
            }
        }
        return position;
    }

    /**
     * 获取当前播放器播放的总的时长
     *
     * @return 当前播放器播放总的时长
     */
    public int getDuration() {
        // Unlike getCurrentPosition, this does not check the state and queries the kernel in any
        // state.
        if (kernelWrapper != null) {
            return kernelWrapper.getDuration();
        }
        return 0;
    }

    public String getSourceProtocol() {
        if (kernelWrapper != null) {
            return kernelWrapper.getSourceProtocol();
        }
        // An empty string, rather than null, is returned when there is no kernel; the two getters
        // below do the same.
        return "";
    }

    public String getSourceRemoteAddr() {
        if (kernelWrapper != null) {
            return kernelWrapper.getSourceRemoteAddr();
        }
        return "";
    }

    public String getVideoCodecType() {
        if (kernelWrapper != null) {
            return kernelWrapper.getVideoCodecType();
        }
        return "";
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    /**
     * 获取视频播放组件
     *
     * @return 视频播放组件
     */
    public View getView() {
        // Null when there is no kernel, so callers adding this view to a layout must handle null.
        if (kernelWrapper != null) {
            return kernelWrapper.getView();
        }
        return null;
    }

    /**
     * 视频截屏
     */
    public void grabDisplayShot(String shotImagePath) {
        if (kernelWrapper != null) {
            kernelWrapper.grabDisplayShot(shotImagePath);
        }
        PlayerLogUtils.error("播放器::" + tag + "::执行::grabDisplayShot!");
    }

    public void initialize(MediaPlayerOptionsBean options, int renderWindowDataSourceResetDelayMs, boolean isEnableReportLastRenderWindowHistory) {
        if (kernelWrapper != null) {
            kernelWrapper.initialize(options, renderWindowDataSourceResetDelayMs, isEnableReportLastRenderWindowHistory);
        }
        PlayerLogUtils.error("播放器::" + tag  + "::执行::initialize! ");
        // Reset to 0 after kernel initialization, so the guarded kernel callbacks stay ignored
        // until a data source is set.
        mCurrentState = 0;
        notifyStateChange(mCurrentState);
    }

    /**
     * 返回当前播放器的播放状态
     *
     * @return true 播放中
     */
    public boolean isPlaying() {
        boolean playing = false;
        // Returns false without asking the kernel in states 0, -1 and 6; in the paused state 5 the
        // kernel is still queried.
        if (mCurrentState != 0 && mCurrentState != -1 && mCurrentState != 6) {
            if (kernelWrapper != null) {
                playing =  kernelWrapper.isPlaying();
            }
        }
        return playing;
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (kernelWrapper != null) {
            kernelWrapper.pause();
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::pause!");
        // State 5 is set even when there is no kernel or nothing was playing.
        mCurrentState = 5;
        notifyStateChange(mCurrentState);
    }

    /**
     * 预加载DataSource数据
     *
     * @param url DataSource数据路径
     */
    public void preLoadDataSource(String url) {
        if (kernelWrapper != null) {
            kernelWrapper.preLoadDataSource(url);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::preLoadDataSource::url="+url);
    }

    /**
     * 准备视频参数
     */
    public void prepareAsync() {
        if (kernelWrapper != null) {
            kernelWrapper.prepareAsync();
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::prepareAsync!");
        // The state moves to 2 as soon as the asynchronous prepare is requested; only the kernel's
        // onPrepared callback moves it on to 3.
        mCurrentState = 2;
        notifyStateChange(mCurrentState);
    }

    /**
     * 准备视频参数,可以指定开始播放的位置
     *
     * @param startPosMs 开始播放的位置
     */
    public void prepareAsyncWithStartPos(int startPosMs) {
        if (kernelWrapper != null) {
            kernelWrapper.prepareAsyncWithStartPos(startPosMs);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::prepareAsyncWithStartPos::startPosMs="+startPosMs);
        mCurrentState = 2;
        notifyStateChange(mCurrentState);
    }

    /**
     * Same as the overload above, but also forwards the accurate-seek flag and the render start
     * buffer time to the kernel.
     */
    public void prepareAsyncWithStartPos(int startPosMs, boolean isAccurateSeek, int renderStartBufferTimeMs) {
        if (kernelWrapper != null) {
            kernelWrapper.prepareAsyncWithStartPos(startPosMs, isAccurateSeek, renderStartBufferTimeMs);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::prepareAsyncWithStartPos::startPosMs="+startPosMs
                + ", isAccurateSeek=" + isAccurateSeek + ", renderStartBufferTimeMs=" + renderStartBufferTimeMs);
        mCurrentState = 2;
        notifyStateChange(mCurrentState);
    }

    /**
     * 释放视频播放数据
     */
    public void release() {
        PlayerLogUtils.error("播放器::"+ tag +"::执行::release!");
        // The state is set to 0 and reported before the kernel is released, so callbacks the
        // kernel fires during release hit the state-0 guards and are dropped.
        mCurrentState = 0;
        notifyStateChange(mCurrentState);
        // The kernel release is timed in wall-clock milliseconds for the log line below.
        long startTime = System.currentTimeMillis();
        if (kernelWrapper != null) {
            kernelWrapper.release();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        PlayerLogUtils.error("播放器::"+ tag +"::执行::release耗时："+costTime);
    }

    /**
     * 跳转到指定点播放
     *
     * @param msec 跳转时间点
     */
    public void seekTo(int msec) {
        // Seeking does not change the tracked state; its end is reported through the
        // OnSeekComplete callback.
        if (kernelWrapper != null) {
            kernelWrapper.seekTo(msec);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::seekTo!");
    }

    /**
     * Forwards the current clip's end position and the next clip's start position, plus the flag,
     * for joining clips.
     */
    public void setConcatClip(int currentClipEndPositionMs, int nextClipStartPositionMs, boolean isSakuraSDK) {
        if (kernelWrapper != null) {
            kernelWrapper.setConcatClip(currentClipEndPositionMs, nextClipStartPositionMs, isSakuraSDK);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setConcatClip!::currentClipEndPosition= "+currentClipEndPositionMs +",nextClipStartPosition="+nextClipStartPositionMs+ ",isAccurate="+isSakuraSDK);

    }

    public void setConcatClip(int currentClipEndPositionMs, int nextClipStartPositionMs) {
        if (kernelWrapper != null) {
            kernelWrapper.setConcatClip(currentClipEndPositionMs, nextClipStartPositionMs);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setConcatClip!::currentClipEndPosition= "+currentClipEndPositionMs +",nextClipStartPosition="+nextClipStartPositionMs);

    }

    /**
     * Forwards the maximum buffered duration in milliseconds and changes no state.
     */
    public void setDataCacheTimeMs(int maxBufferMs) {
        if (kernelWrapper != null) {
            kernelWrapper.setDataCacheTimeMs(maxBufferMs);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setDataCacheTimeMs!::ms= "+maxBufferMs);
    }

    /**
     * 设置视频播放之前的视频数据参数
     *
     * @param path 视频路径
     */
    public void setDataSource(String path, int fastStartPercent, int startPlay, int startOffset) {
        if (kernelWrapper != null) {
            kernelWrapper.setDataSource(path, fastStartPercent, startPlay, startOffset);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setDataSource::path="+ path);
        // Each data-source overload sets state 1, which makes the guarded kernel callbacks active
        // again after initialize or release.
        mCurrentState = 1;
        notifyStateChange(mCurrentState);
    }

    public void setDataSource(String path, int startOffsetMs) {
        if (kernelWrapper != null) {
            kernelWrapper.setDataSource(path, startOffsetMs);
        }
        PlayerLogUtils.error("播放器::" + tag + "::执行::setDataSource::path=" + path);
        mCurrentState = 1;
        notifyStateChange(mCurrentState);
    }

    public void setDataSource(String path, int startOffsetMs, StrategyOptionsBean options) {
        if (kernelWrapper != null) {
            kernelWrapper.setDataSource(path, startOffsetMs, options);
        }
        PlayerLogUtils.error("播放器::" + tag + "::执行::setDataSource::path=" + path);
        mCurrentState = 1;
        notifyStateChange(mCurrentState);
    }


    /**
     * 设置是否循环播放
     *
     * @param looping true 循环播放
     */
    public void setLooping(boolean looping) {
        if (kernelWrapper != null) {
            kernelWrapper.setLooping(looping);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setLooping!::isLooping= "+looping);
    }

    public void setMultiDataSource(MediaSourceBean[] sourceArray, int startOffsetMs, StrategyOptionsBean options) {
        if (kernelWrapper != null) {
            kernelWrapper.setMultiDataSource(sourceArray, startOffsetMs, options);
        }
        // Logs the array contents, or the text null for a null array, before setting state 1.
        PlayerLogUtils.error("播放器::" + tag + "::执行::setDataSource::path=" + (sourceArray == null ? "null":Arrays.toString(sourceArray)));
        mCurrentState = 1;
        notifyStateChange(mCurrentState);
    }

    public void setOnPlayerListener(final PlayerListener playerListener) {
        // A null listener is ignored, leaving any previous listener and kernel callback adapter in
        // place.
        if (playerListener == null) {
            return;
        }
        listener = playerListener;
        final PlayerKernelWrapper wrapper = kernelWrapper;
        if (wrapper != null) {
            // Registers an adapter that translates kernel callbacks into PlayerListener calls and
            // updates the tracked state on prepared, completion and error.
            wrapper.setListener(new VideoViewListener() {
                @Override
                public void OnSeekComplete() {
                    // The state-0 guard drops seek, buffering, completion, error, info and
                    // prepared callbacks that arrive after release or initialize, or before a
                    // source is set.
                    if (mCurrentState == 0) {
                        return;
                    }
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::OnSeekComplete接口!");
                    playerListener.onSeekComplete();
                }

                @Override
                public void onBufferingUpdate(int cachePercent) {
                    if (mCurrentState == 0) {
                        return;
                    }
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::onBufferingUpdate接口::percent=" + cachePercent);
                    playerListener.onBufferingUpdate(cachePercent);
                }

                @Override
                public void onCompletion() {
                    if (mCurrentState == 0) {
                        return;
                    }
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::onCompletion接口!");
                    // State 7 is set and reported before onCompletion, so the listener already
                    // sees the completed state.
                    mCurrentState = 7;
                    notifyStateChange(mCurrentState);
                    playerListener.onCompletion();
                }

                @Override
                public void onError(int what, int extra) {
                    if (mCurrentState == 0) {
                        return;
                    }
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::onError接口::what=" + what + "::extra=" + extra);
                    // The error state -1 is reported first; the ErrMsg then carries what, extra,
                    // the constant 2 and the message looked up for what.
                    mCurrentState = -1;
                    notifyStateChange(mCurrentState);
                    ErrMsg errMsg = new ErrMsg(what, extra, 2, PlayerErrorCodeUtils.getErrorMsg(what));
                    playerListener.onError(errMsg);
                }

                @Override
                public void onInfo(int what, int extra) {
                    if (mCurrentState == 0) {
                        return;
                    }
                    playerListener.onInfo(what, extra);
                }

                @Override
                public void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent) {
                    // This callback and onVideoSizeChanged have no state-0 guard, so they reach
                    // the listener even after release.
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::onMediaPlayerEvent::mediaPlayerEvent=" + mediaPlayerEvent);
                    playerListener.onMediaPlayerEvent(mediaPlayerEvent);
                }

                @Override
                public void onPrepared() {
                    if (mCurrentState == 0) {
                        return;
                    }
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::onPrepared接口!");
                    // State 3 is reported before onPrepared, so a listener that calls start() from
                    // onPrepared moves the state straight on to 4.
                    mCurrentState = 3;
                    notifyStateChange(mCurrentState);
                    playerListener.onPrepared();
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                    PlayerLogUtils.error("播放器::"+ tag +"::回调::onVideoSizeChanged接口::width=" + width + "::height=" +height);
                    playerListener.onVideoSizeChanged(width, height);
                }
            });
        }
    }

    /**
     * 设置播放速率
     *
     * @param speed 播放速率
     */
    public void setPlayRate(float speed) {
        if (kernelWrapper != null) {
            kernelWrapper.setPlayRate(speed);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setPlayRate!");
    }

    /**
     * 设置当前视频填充播放器的比例
     *
     * @param videoScaling 视频填充比例
     */
    public void setVideoScaleRate(float videoScaling) {
        if (kernelWrapper != null) {
            kernelWrapper.setVideoScaleRate(videoScaling);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::setVideoScaleRate!::videoScaling= "+videoScaling);
    }

    public void setVideoScalingMode(int videoScaleMode) {
        if (kernelWrapper != null) {
            kernelWrapper.setVideoScalingMode(videoScaleMode);
        }
        // The mode is cached even when there is no kernel, so getVideoScalingMode returns the last
        // requested mode; it is 0 until first set.
        videoScalingMode = videoScaleMode;
    }

    public void setVolume(float volume) {
        PlayerLogUtils.error("播放器::"+ tag +"::执行:: setVolume! v: "+volume + " mCurrentState： " + mCurrentState);
        // In states 0, -1 and 6 the volume change is only logged and never reaches the kernel, and
        // it is not remembered for later.
        if (mCurrentState != 0 && mCurrentState != -1 && mCurrentState != 6) {
            if (kernelWrapper != null) {
                kernelWrapper.setVolume(volume);
            }
        }
    }

    /**
     * 开始播放
     */
    public void start() {
        if (kernelWrapper != null) {
            kernelWrapper.start();
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::start!");
        // State 4 is set even when there is no kernel.
        mCurrentState = 4;
        notifyStateChange(mCurrentState);
    }

    /**
     * 停止播放
     */
    public void stop(boolean clearlastframe) {
        // Stop is a no-op in state 0, with no kernel call and no state notification.
        if (mCurrentState == 0)
            return;
        if (kernelWrapper != null) {
            kernelWrapper.stop(clearlastframe);
        }
        PlayerLogUtils.error("播放器::"+ tag +"::执行::stop!");
        // After state 6, isPlaying returns false and setVolume is dropped until a new data source
        // or prepare changes the state.
        mCurrentState = 6;
        notifyStateChange(mCurrentState);
    }

    public void initialize(MediaPlayer.MediaPlayerOptions options, int verticalViewSupportOld) {

    }
}
