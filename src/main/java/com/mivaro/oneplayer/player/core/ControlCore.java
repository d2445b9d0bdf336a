/*
 * Wraps a single OnePlayerView and forwards each player call to it, but only when the view's
 * integer play state allows that call. In disallowed states, after release, or when the view
 * throws, calls are logged and skipped, and getters return fallback values instead of failing. The
 * codes are -1 error, 0 idle, 1 initialize, 2 preparing, 3 prepared, 4 playing, 5 paused, 6
 * stopped and 7 completed, as getStateName lists them. Both prepareAsync paths run in the same
 * order: stop(false), build a StrategyOptionsBean from SettingConfig with live or on-demand buffer
 * values, set the single or multiple data source, then prepare from a start position. After
 * release nulls the view, every method takes its null branch.
 */
package com.mivaro.oneplayer.player.core;

import android.content.Context;
import android.view.View;

import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.commonutils.playerapi.PlayerListener;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.player.base.OnePlayerView;
import com.mivaro.oneplayer.player.utils.PlayerLogUtils;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.playerkernel.sdk.AccurateRecorderOptionsBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaSourceBean;
import com.mivaro.oneplayer.utils.playerkernel.sdk.StrategyOptionsBean;

/**
 * Player Main
 */
public class ControlCore extends AbsBasePlayerController {
    /**
     * The only player this controller drives. It is created in the constructor and set to null by
     * a successful release, so every public method checks it first.
     */
    private OnePlayerView playerView;// 用于控制播放器的接口
    /**
     * Used only to read the buffer, render and cache settings from SettingConfig in the
     * prepareAsync overloads.
     */
    private Context context;
    /**
     * Prefix used in every log line of this instance: the player name, and after construction the
     * view's toString as well.
     */
    private String tag;

    /**
     * The view is created and initialised here, so a controller is usable for data source and
     * prepare calls as soon as the constructor returns.
     */
    public ControlCore(Context context, PlayerOptions options) {
        this.context = context;
        this.tag = options.playerName;
        // The view receives the tag before the toString suffix is added below, so it only gets the
        // player name from the options.
        playerView = new OnePlayerView(context, tag);
        playerView.initialize(options.mediaPlayerOptions, options.playerContainer, options.controlAudioManager);
        // Appending the view's toString lets log lines tell apart two controllers created with the
        // same player name.
        tag += playerView.toString();
    }


    /**
     * ERROR 报错
     */
    private boolean isErrorState() {
        // Reads the state again on each call, so the answer always reflects the view at that
        // moment rather than a cached value.
        return getCurrentPlayState() == -1;
    }

    /**
     * IDLE 空闲
     */
    private boolean isIdleState() {
        // getCurrentPlayState returns 0 on a null view or on an exception, so this also reports
        // idle in those two cases.
        return getCurrentPlayState() == 0;
    }

    /**
     * 非 ERROR、非 IDLE 状态
     */
    private boolean isInitializedState() {
        // True for codes 1 to 7 and for any code that getStateName does not list. For example, 3
        // (prepared) gives true, while 0 (idle) or -1 (error) gives false.
        int currentPlayState = getCurrentPlayState();
        return currentPlayState != -1 && currentPlayState != 0;
    }

    /**
     * 非 ERROR、IDLE、INITIALIZE、PREPARING 状态
     */
    private boolean isRunningState() {
        // True for 3 (prepared), 4 (playing), 5 (paused), 6 (stopped), 7 (completed) and unknown
        // codes. Getters and recording use this gate, so they are refused while a source is only
        // set or still preparing.
        int currentPlayState = getCurrentPlayState();
        return currentPlayState != -1 && currentPlayState != 0
                && currentPlayState != 1 && currentPlayState != 2;
    }

    /**
     * 非 ERROR、INITIALIZE、IDLE 状态
     */
    private boolean isPastPreparing() {
        // True for codes 2 to 7 and unknown codes, so a player that is still preparing passes.
        // Only error, idle and initialize fail this check.
        int currentPlayState = getCurrentPlayState();
        return currentPlayState != -1 && currentPlayState != 1 && currentPlayState != 0;
    }

    private boolean isStoppedState() {
        // Code 6 is the one getStateName labels STATE_STOPED. stop uses it to refuse a second
        // stop, and the data source setters accept it as a restart point.
        return getCurrentPlayState() == 6;
    }

    /******************************************
     * 分发底层的接口
     ******************************************/

    private void prepareWithStartPos(int startPosMs, boolean isAccurateSeek, int renderStartBufferTimeMs) {
        // Called only from the prepareAsync overloads, right after a data source was applied.
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }

        // Prepare is forwarded only if the state is neither idle nor error. If the data source
        // call just before it was refused or failed and left the player in one of those states,
        // prepare is skipped as well.
        if (isInitializedState()) {
            try {
                PlayerLogUtils.error("播放器::" + tag + "::prepareAsyncWithStartPos::startPosMs=" + startPosMs +
                        ", isAccurateSeek=" + isAccurateSeek + ", renderStartBufferTimeMs=" + renderStartBufferTimeMs);
                // Exceptions from the view are logged and swallowed, so a caller of prepareAsync
                // never sees a failed prepare as an exception.
                playerView.prepareAsyncWithStartPos(startPosMs, isAccurateSeek, renderStartBufferTimeMs);
            } catch (Exception e) {
                PlayerLogUtils.error("播放器::" + tag + "::prepareAsyncWithStartPos失败!", e);
            }
        } else {
            int currentPlayState = getCurrentPlayState();
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用prepareAsyncWithStartPos");
        }
    }

    /**
     * 设置播放地址及播放策略
     *
     * @param url             播放地址
     * @param cacheType       设置播放器的帧缓存类型
     * @param strategyOptions 播放策略
     */
    private void applySingleDataSource(String url, int cacheType, StrategyOptionsBean strategyOptions) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // A new source is accepted only in idle, stopped or error. For example, a player in
            // state 4 (playing) is refused and only logged. This is why both prepareAsync
            // overloads call stop(false) before getting here.
            if (isIdleState() || isStoppedState() || isErrorState()) {
                PlayerLogUtils.error("播放器::" + tag + "::cacheType= " + cacheType);
                playerView.setDataSource(url, cacheType, strategyOptions);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setDataSource");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setDataSource失败!", e);
        }
    }

    /**
     * 设置多路播放源及播放策略
     *
     * @param mediaSources    多路播放源
     * @param cacheType       设置播放器的帧缓存类型
     * @param strategyOptions 播放策略
     */
    private void applyMultiDataSource(MediaSourceBean[] mediaSources, int cacheType, StrategyOptionsBean strategyOptions) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // Same state rule as the single source path: only idle, stopped or error accept a new
            // set of sources.
            if (isIdleState() || isStoppedState() || isErrorState()) {
                PlayerLogUtils.error("播放器::" + tag + "::cacheType= " + cacheType);
                playerView.setMultiDataSource(mediaSources, cacheType, strategyOptions);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setDataSource");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setDataSource失败!", e);
        }
    }

    /**
     * 启动录制
     */
    @Override
    public void accurateRecordStart(String accurateRecordFile) {
        // The request is logged before the null check, so it still appears in the log when the
        // controller has already been released.
        PlayerLogUtils.error("播放器::" + tag + "::执行::accurateRecordStart::url=" + accurateRecordFile);
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }

        // Recording to a file starts only in running states (3 to 7). Unlike most forwarding
        // methods, a throw from the view here is not caught.
        if (isRunningState()) {
            playerView.accurateRecordStart(accurateRecordFile);
        } else {
            int currentPlayState = getCurrentPlayState();
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用accurateRecordStart::url= " + accurateRecordFile);
        }
    }

    /**
     * 停止录制
     */
    @Override
    public void accurateRecordStop(boolean isResetPlayer) {
        // The flag is logged under the name isCancel but passed to the view as isResetPlayer
        // without change.
        PlayerLogUtils.error("播放器::" + tag + "::执行::accurateRecordStop::isCancel=" + isResetPlayer);
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }

        // Stopping a recording uses the same running-state gate as starting one. An exception from
        // the view reaches the caller.
        if (isRunningState()) {
            playerView.accurateRecordStop(isResetPlayer);
        } else {
            int currentPlayState = getCurrentPlayState();
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用accurateRecordStop::isCancel= " + isResetPlayer);
        }
    }

    /**
     * Every private state helper calls this method, so each helper check costs one call into the
     * view.
     */
    @Override
    public int getCurrentPlayState() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            // 0 is the idle code, so after release or on failure the helpers see the player as
            // idle rather than errored.
            return 0;
        }
        try {
            return playerView.getCurrentPlayState();
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::getCurrentPlayState失败!", e);
            return 0;
        }
    }

    @Override
    public int getCurrentPosition() {
        // -1 is the fallback for a null view, a non-running state or an exception. A real position
        // is returned only in states 3 to 7.
        int currentPosition = -1;
        if (playerView == null) {
            PlayerLogUtils.debug("播放器::" + tag + "::mPlayerView is null !");
            return currentPosition;
        }
        try {
            if (isRunningState()) {
                PlayerLogUtils.debug("播放器::" + tag + "::getCurrentPosition： " + playerView.getCurrentPosition());
                currentPosition = playerView.getCurrentPosition();
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.debug("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用getCurrentPosition!");
            }
        } catch (Exception e) {
            PlayerLogUtils.debug("播放器::" + tag + "::getCurrentPosition失败!" +e);
        }
        return currentPosition;
    }

    @Override
    public int getDuration() {
        // -1 marks a length that could not be read. seekTo relies on a negative value here to
        // reset its target to 0.
        int duration = -1;
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return duration;
        }
        try {
            if (isRunningState()) {
                duration = playerView.getDuration();
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用getCurrentPosition!");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("getDuration失败!", e);
        }
        return duration;
    }

    @Override
    public String getSourceProtocol() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            // An empty string is the fallback both for a null view and for an exception thrown by
            // the view.
            return "";
        }
        try {
            return playerView.getSourceProtocol();
        } catch (Exception e) {
            PlayerLogUtils.error("getSourceProtocol失败!", e);
        }
        return "";
    }

    @Override
    public String getSourceRemoteAddr() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return "";
        }
        try {
            // Same fallback pattern as getSourceProtocol: any failure yields an empty string,
            // never null.
            return playerView.getSourceRemoteAddr();
        } catch (Exception e) {
            PlayerLogUtils.error("getSourceRemoteAddr失败!", e);
        }
        return "";
    }

    @Override
    public String getVideoCodecType() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return "";
        }
        try {
            // Callers cannot tell an unavailable codec type apart from an empty answer from the
            // view.
            return playerView.getVideoCodecType();
        } catch (Exception e) {
            PlayerLogUtils.error("getVideoCodecType失败!", e);
        }
        return "";
    }

    @Override
    public int getVideoScalingMode() {
        // 1 is returned as the scaling mode whenever the view cannot be asked. Unlike the other
        // getters, an exception from the view in an allowed state is not caught here.
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return 1;
        }
        if (isInitializedState()) {
            return playerView.getVideoScalingMode();
        } else {
            int currentPlayState = getCurrentPlayState();
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用getVideoScalingMode");
            return 1;
        }
    }

    @Override
    public View getView() {
        // Returns null after release, so anything that attaches this view to a layout must handle
        // null.
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return null;
        }
        return playerView.getView();
    }

    @Override
    public void grabDisplayShot(String grabDisplayShotPath) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            if (isRunningState()) {
                // A screenshot is taken only in running states (3 to 7). An exception is logged
                // and swallowed, so the caller gets no sign of failure.
                playerView.grabDisplayShot(grabDisplayShotPath);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用grabDisplayShot");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::grabDisplayShot失败!", e);
        }
    }

    /**
     * 是否正在播放音视频
     *
     * @return true 是，false：否
     */
    @Override
    public boolean isPlaying() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return false;
        }
        try {
            // Only the error state is refused. Any other state, including idle, is passed to the
            // view, and any throw is reported as not playing.
            if (isErrorState()) {
                PlayerLogUtils.error("播放器::" + tag + "::error 状态不能调用isPlaying!");
                return false;
            }
            return playerView.isPlaying();
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::isPlaying失败!", e);
            return false;
        }
    }


    @Override
    public void pause() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // Pause is forwarded only while playing. Because isPlaying is false on error or on
            // failure, pause is skipped in those cases too.
            if (isPlaying()) {
                playerView.pause();
            } else {
                PlayerLogUtils.error("播放器::" + tag + "::播放器不在播放，请先调用start方法!");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::pause失败!", e);
        }
    }

    @Override
    public void preload(String videoUrl) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // Preloading the next address needs a state other than idle or error, meaning a source
            // is already set on this player.
            if (isInitializedState()) {
                playerView.preLoadDataSource(videoUrl);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用preload");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::preload失败!", e);
        }
    }

    @Override
    public void prepareAsync(String videoUrl, int cacheType, boolean isLive) {
        try {
            // Delegates with a start time of -1, which the four-argument overload treats as
            // starting from 0.
            prepareAsync(videoUrl, -1, cacheType, isLive);
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::prepareAsync失败!", e);
        }
    }

    @Override
    public void release() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // The field is cleared only if release returns normally. If the view throws, the
            // reference stays, and later calls still reach that view.
            playerView.release();
            playerView = null;
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::release失败!", e);
        }
    }

    @Override
    public void seekTo(int position) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // Seeking is limited to running states, and the target is clamped against the length
            // from getDuration.
            if (isRunningState()) {
                int duration = getDuration();
                // The target is kept at least 5000 ms before the end. For example, with duration
                // 60000 a seek to 58000 becomes 55000, and with duration 3000 it becomes max(0,
                // -2000) = 0.
                if (duration > 0 && position > duration - 5000) {
                    position = Math.max(0, duration - 5000);//距结尾至少保留五秒
                } else if (duration < 0) {
                    position = 0;
                }
                playerView.seekTo(position);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用seekTo方法!");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::seekTo失败!", e);
        }
    }

    @Override
    public void setConcatClip(int currentClipEndPosition, int nextClipStartPosition) {
        // No state gate applies here; the state is read only so it can go into the log line after
        // the call.
        if (playerView != null) {
            int currentPlayState = getCurrentPlayState();
            playerView.setConcatClip(currentClipEndPosition, nextClipStartPosition);
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "currentClipEndPosition: " + currentClipEndPosition + " nextClipStartPosition: " + nextClipStartPosition);
        }
    }

    @Override
    public void setDataCacheTimeMs(int dataCacheTime) {
        // Forwarded in any state. As in setConcatClip, the state is read only for logging.
        if (playerView != null) {
            int currentPlayState = getCurrentPlayState();
            playerView.setDataCacheTimeMs(dataCacheTime);
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + " setDataCacheTimeMs: " + dataCacheTime);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        // Forwarded in any state. On a null view the call is dropped without a log entry, unlike
        // the neighbouring setters.
        if (playerView != null) {
            playerView.setLooping(isLooping);
        }
    }

    @Override
    public void setOnPlayerListener(PlayerListener playerListener) {
        if (playerView != null) {
            // The listener goes straight to the view and is not kept here, so a listener set after
            // release is lost.
            playerView.setOnPlayerListener(playerListener);
        } else {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
        }
    }

    @Override
    public void setPlayRate(float playRate) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // The rate is passed on unchanged in any state other than idle or error. No range
            // check is done here.
            if (isInitializedState()) {
                playerView.setPlayRate(playRate);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setPlayRate");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setPlayRate失败!", e);
        }
    }

    /**
     * 设置视频缩放比例
     *
     * @param scaleRate 缩放比例
     */
    @Override
    public void setVideoScaleRate(float scaleRate) {
        // The request is logged before the null check so that ignored calls are still visible.
        PlayerLogUtils.error("播放器::" + tag + "::执行::setVideoScaleRate::scaleRate=" + scaleRate);
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            if (isInitializedState()) {
                // Any factor is forwarded as given. The 50 and 70 variants below use the same path
                // with a fixed factor.
                playerView.setVideoScaleRate(scaleRate);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setVideoScaleRate");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setVideoScaleRate失败!", e);
        }

    }


    /**
     * 按一定比例缩小视频，50%
     */
    @Override
    public void setVideoScaleRate50() {
        PlayerLogUtils.error("播放器::" + tag + "::执行::setVideoScaleRate50");
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            if (isInitializedState()) {
                // A fixed factor of 0.5, gated the same way as setVideoScaleRate.
                playerView.setVideoScaleRate(0.5f);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setVideoScaleRate50");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setVideoScaleRate50失败!", e);
        }
    }

    /**
     * 按一定比例缩小视频，70%
     */
    @Override
    public void setVideoScaleRate70() {
        PlayerLogUtils.error("播放器::" + tag + "::执行::setVideoScaleRate70");
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            if (isInitializedState()) {
                // A fixed factor of 0.7. Otherwise this is the same as the 50 percent variant.
                playerView.setVideoScaleRate(0.7f);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setVideoScaleRate70");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setVideoScaleRate70失败!", e);
        }
    }

    @Override
    public void setVideoScalingMode(int videoScaling) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            if (isInitializedState()) {
                // The scale rate is reset to 1.0 before the mode is applied, so a reduction set by
                // setVideoScaleRate50 or 70 does not stay in effect with the new mode.
                playerView.setVideoScaleRate(1.0f);
                playerView.setVideoScalingMode(videoScaling);
                PlayerLogUtils.error("播放器::" + tag + "::videoScaling::" + videoScaling);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setVideoScalingMode");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setVideoScalingMode失败!", e);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Both the requested and the actually applied volume are logged, so a clamped value can be
        // seen in the log.
        PlayerLogUtils.error("播放器::" + tag + "::执行::setVolume::volume=" + volume);
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }

        try {
            if (isInitializedState()) {
                // Only negative values are clamped, and there is no upper bound. For example, -0.3
                // becomes 0, while 1.5 is passed on as is.
                if (volume < 0) {
                    volume = 0;
                }
                PlayerLogUtils.error("播放器::" + tag + "::真正执行::setVolume::volume=" + volume);
                playerView.setVolume(volume);
            } else {
                int currentPlayState = getCurrentPlayState();
                PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用setVolume");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::setVolume失败!", e);
        }
    }

    @Override
    public void start() {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        try {
            // Start is forwarded whenever isPlaying is false. That includes the error state,
            // because isPlaying reports false there without asking the view.
            if (!isPlaying()) {
                playerView.start();
            } else {
                PlayerLogUtils.error("播放器::" + tag + "::播放器正在播放，请先调用pause方法!");
            }
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::start失败!", e);
        }
    }

    @Override
    public void stop(boolean isCancel) {
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        // Allowed only for codes 2, 3, 4, 5, 7 and unknown codes. For example, the stop(false) at
        // the start of prepareAsync on a fresh idle player is refused and only logged.
        if (!isPastPreparing() || isStoppedState()) {
            int currentPlayState = getCurrentPlayState();
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用stop");
            return;
        }
        try {
            playerView.stop(isCancel);
        } catch (Exception e) {
            PlayerLogUtils.error("播放器::" + tag + "::stop失败!", e);
        }
    }

    /******************************************
     * 往后为业务方法
     ******************************************/
    @Override
    public void prepareAsync(String videoUrl, int startPlayTimeMs, int cacheType, boolean isLive) {
        // Runs the whole setup in a fixed order. The player is stopped first so that
        // applySingleDataSource finds a state that accepts a new source, and prepare is called
        // only after the source is set.
        if (playerView != null) {
            stop(false);
            int bufferDurationMax, bufferDurationStartPlay;
            // Live and on-demand streams read separate maximum and start-play buffer settings. The
            // render start buffer and cache limit below are the same for both.
            if (isLive) {
                bufferDurationMax = SettingConfig.PlayerInfo.getLiveBufferDurationMax(context);
                bufferDurationStartPlay = SettingConfig.PlayerInfo.getLiveBufferDurationStartPlay(context);
            } else {
                bufferDurationMax = SettingConfig.PlayerInfo.getVodBufferDurationMax(context);
                bufferDurationStartPlay = SettingConfig.PlayerInfo.getVodBufferDurationStartPlay(context);
            }
            int renderStartBufferTimeMs = SettingConfig.PlayerInfo.getRenderStartBufferTime(context);
            // The dynamic play rate setting is read as a string and parsed with ParseUtil, with
            // DEFAULT_DYNAMICPLAYRATE as its second argument.
            float dynamicPlayRate = ParseUtil.parseFloat(SettingConfig.PlayerInfo.getDynamicPlayRate(context),
                    SettingConfig.Constant.DEFAULT_DYNAMICPLAYRATE);
            int maxDataCacheTime = SettingConfig.PlayerInfo.getMaxDataCacheTime(context);
            StrategyOptionsBean strategyOptions = new StrategyOptionsBean();
            // The maximum buffer setting goes into standardDataCacheTimeMs, and the start-play
            // buffer goes into bufferingEndCacheTimeMs.
            strategyOptions.standardDataCacheTimeMs = bufferDurationMax;
            strategyOptions.bufferingEndCacheTimeMs = bufferDurationStartPlay;
            strategyOptions.dynamicPlayRate = dynamicPlayRate;
            strategyOptions.maxDataCacheTimeMs = maxDataCacheTime;
            applySingleDataSource(videoUrl, cacheType, strategyOptions);
            // Any start time of 0 or less is treated as 0, and accurate seek is always requested.
            // For example, -1 from the three-argument overload gives 0, while 30000 is passed on
            // as 30000.
            if (startPlayTimeMs > 0) {
                prepareWithStartPos(startPlayTimeMs, true, renderStartBufferTimeMs);
            } else {
                prepareWithStartPos(0, true, renderStartBufferTimeMs);
            }
            PlayerLogUtils.error("播放器::" + tag + "::prepareAsync startPlayTimeMs " + bufferDurationStartPlay);
        } else {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
        }
    }

    @Override
    public void setConcatClip(int currentClipEndPosition, int nextClipStartPosition, boolean smooth) {
        if (playerView != null) {
            int currentPlayState = getCurrentPlayState();
            playerView.setConcatClip(currentClipEndPosition, nextClipStartPosition, smooth);
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "currentClipEndPosition: " + currentClipEndPosition + " nextClipStartPosition: " + nextClipStartPosition + "isAccurate:" + smooth);
        }
    }

    @Override
    public void accurateRecordStart(AccurateRecorderOptions accurateRecorderOptions) {
        // The options are logged before the null check, like the string variant of this method.
        PlayerLogUtils.error("播放器::" + tag + "::执行::accurateRecordStart::options=" + accurateRecorderOptions.toString());
        if (playerView == null) {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
            return;
        }
        if (isRunningState()) {
            // Each field of the options is copied into the kernel bean with the publish prefix,
            // and nothing is validated or defaulted here. This only happens in running states.
            AccurateRecorderOptionsBean accurateRecorderOptionsBean = new AccurateRecorderOptionsBean();
            accurateRecorderOptionsBean.hasAudio = accurateRecorderOptions.isHasAudio();
            accurateRecorderOptionsBean.hasVideo = accurateRecorderOptions.isHasVideo();
            accurateRecorderOptionsBean.publishUrl = accurateRecorderOptions.getUrl();
            accurateRecorderOptionsBean.publishFps = accurateRecorderOptions.getFps();
            accurateRecorderOptionsBean.publishVideoWidth = accurateRecorderOptions.getVideoWidth();
            accurateRecorderOptionsBean.publishVideoHeight = accurateRecorderOptions.getVideoHeight();
            accurateRecorderOptionsBean.publishBitrateKbps = accurateRecorderOptions.getBitrateKbps();
            accurateRecorderOptionsBean.publishMaxKeyFrameIntervalMs = accurateRecorderOptions.getMaxKeyFrameIntervalMs();
            playerView.accurateRecordStart(accurateRecorderOptionsBean);
        } else {
            int currentPlayState = getCurrentPlayState();
            PlayerLogUtils.error("播放器::" + tag + "::" + getStateName(currentPlayState) + "状态不能调用accurateRecordStart::options= " + accurateRecorderOptions.toString());
        }
    }

    @Override
    public void prepareAsync(MediaSourceBean[] mediaSources, int startPlayTimeMs, int cacheType, boolean isLive) {
        // Same sequence as the single address overload. The only difference is that the array is
        // handed to applyMultiDataSource, which uses the same state rules.
        if (playerView != null) {
            stop(false);
            int bufferDurationMax, bufferDurationStartPlay;
            if (isLive) {
                bufferDurationMax = SettingConfig.PlayerInfo.getLiveBufferDurationMax(context);
                bufferDurationStartPlay = SettingConfig.PlayerInfo.getLiveBufferDurationStartPlay(context);
            } else {
                bufferDurationMax = SettingConfig.PlayerInfo.getVodBufferDurationMax(context);
                bufferDurationStartPlay = SettingConfig.PlayerInfo.getVodBufferDurationStartPlay(context);
            }
            int renderStartBufferTimeMs = SettingConfig.PlayerInfo.getRenderStartBufferTime(context);
            float dynamicPlayRate = ParseUtil.parseFloat(SettingConfig.PlayerInfo.getDynamicPlayRate(context),
                    SettingConfig.Constant.DEFAULT_DYNAMICPLAYRATE);
            int maxDataCacheTime = SettingConfig.PlayerInfo.getMaxDataCacheTime(context);
            StrategyOptionsBean strategyOptions = new StrategyOptionsBean();
            strategyOptions.standardDataCacheTimeMs = bufferDurationMax;
            strategyOptions.bufferingEndCacheTimeMs = bufferDurationStartPlay;
            strategyOptions.dynamicPlayRate = dynamicPlayRate;
            strategyOptions.maxDataCacheTimeMs = maxDataCacheTime;
            applyMultiDataSource(mediaSources, cacheType, strategyOptions);
            // The same start position rule applies as for a single address: values of 0 or less
            // start at 0, with accurate seek.
            if (startPlayTimeMs > 0) {
                prepareWithStartPos(startPlayTimeMs, true, renderStartBufferTimeMs);
            } else {
                prepareWithStartPos(0, true, renderStartBufferTimeMs);
            }
            PlayerLogUtils.error("播放器::" + tag + "::prepareAsync startPlayTimeMs " + bufferDurationStartPlay);
        } else {
            PlayerLogUtils.error("播放器::" + tag + "::mPlayerView is null !");
        }
    }

    /**
     * Maps the numeric play state to a label that is used only in log messages. This table is what
     * the numeric checks in the state helpers correspond to.
     */
    private String getStateName(int status) {
        String errorInfo;
        switch (status) {
            case -1:
                errorInfo = "STATE_ERROR";
                break;
            case 1:
                errorInfo = "STATE_INITIALIZE";
                break;
            case 0:
                errorInfo = "STATE_IDLE";
                break;
            case 5:
                errorInfo = "STATE_PAUSED";
                break;
            case 4:
                errorInfo = "STATE_PLAYING";
                break;
            case 7:
                errorInfo = "STATE_PLAY_COMPLETED";
                break;
            case 3:
                errorInfo = "STATE_PREPARED";
                break;
            case 2:
                errorInfo = "STATE_PREPARING";
                break;
            case 6:
                errorInfo = "STATE_STOPED";
                break;
            // Any code outside -1 to 7 gets a generic unknown-state label instead of an exception.
            default:
                errorInfo = "未知的播放状态!";
                break;
        }
        return errorInfo;
    }
}
