/*
 * Builds the player's start-up options from an optional PlayerConfig, device settings and the
 * global log switch, then creates a ControlCore with them and hands every player call on to it.
 * The constructor does all of the setup, so it must finish before any other method is used. After
 * that, each method forwards its arguments and result unchanged. A few getters and setters check
 * the core for null first: the getters return an empty string and the setters do nothing.
 */
package com.mivaro.oneplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.commonutils.playerapi.AbsBasePlayerController;
import com.mivaro.oneplayer.commonutils.playerapi.PlayerListener;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.player.core.ControlCore;
import com.mivaro.oneplayer.player.core.PlayerOptions;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaSourceBean;

import org.json.JSONArray;
import org.json.JSONException;

public class PlayerControl extends AbsBasePlayerController {
    /**
     * Assigned once, as the last step of the constructor, so it holds a ControlCore for every call
     * made after construction; the methods that guard against null here return "" or skip the call
     * instead of throwing.
     */
    private AbsBasePlayerController playerController;

    public PlayerControl(Context context, String playerName, PlayerConfig playerConfig) {
        // These defaults reach the builder unchanged when playerConfig is null: -1 for each
        // numeric option, async DNS off, audio-manager control on.
        int playerType = -1;
        int ratio = -1;
        int renderMode = -1;
        int fitType = -1;
        boolean isAsyncDns = false;
        int ppType = -1;
        boolean isControlAudioManager = true;

        if (playerConfig != null) {
            playerType = playerConfig.getPlayerType(context);
            ratio = playerConfig.getViewType(context);
            renderMode = playerConfig.getDecodeType(context);
            fitType = playerConfig.getFitType(context);
            isAsyncDns = playerConfig.isEnableAsyncDNSResolver();
            ppType = playerConfig.getPpType();
            isControlAudioManager = playerConfig.isControlAudioManager();
        }
        // Both a null config and an empty directory from the config fall back to
        // DirectoryManager.getMediaPath(), and the fallback is logged as an error so the
        // substitution shows up in logs.
        String identifyMediaFileDir = playerConfig == null ? "" : playerConfig.getIdentifyMediaFileDir();
        if (TextUtils.isEmpty(identifyMediaFileDir)) {
            identifyMediaFileDir = DirectoryManager.getMediaPath();
            LogUtils.error("PlayerControl identifyMediaFileDir is null, set identifyMediaFileDir=" + identifyMediaFileDir);
        }

        PlayerOptions.Builder playerOptionsBuilder = new PlayerOptions.Builder(context).playerContainer(ratio)
                .mediaPlayerMode(playerType).videoDecodeMode(renderMode).fitType(fitType)
                .playerName(playerName).enableAsyncDNSResolver(isAsyncDns)
                .identifyMediaFileDir(identifyMediaFileDir).setPpType(ppType)
                .controlAudioManager(isControlAudioManager);
        // A backup directory is added only when player logging is switched on globally; otherwise
        // the builder keeps whatever it uses by default.
        if (GlobalConfig.isOpenPlayerLog()) {
            String dir = DirectoryManager.getPlayerLogDir(context);
            playerOptionsBuilder.backupDir(dir);
        }
        int renderStartBufferMS = 0;
        boolean fastStartPlay = false;
        // With a null context the render-start buffer stays 0 and fast start stays off, because
        // both settings are read through the context.
        if (context != null) {
            renderStartBufferMS = SettingConfig.PlayerInfo.getRenderStartBufferTime(context);
            // Fast start is on only when the stored setting equals exactly 1; any other value,
            // such as 0 or 2, leaves it off.
            fastStartPlay = SettingConfig.ASIaclrt.getASIaclrt(context)  == 1;
        }
        playerOptionsBuilder.setRenderStartBufferTimeMs(renderStartBufferMS);
        playerOptionsBuilder.setFastStartPlay(fastStartPlay);

        // These bounds apply unless the gopLimit setting holds a JSON array that overrides them.
        int gopMin = 1000;
        int gopMax = 20000;
        String gopLimit = SettingConfig.PlayerInfo.getGopLimit(context);
        // Element 0 of the array replaces gopMin, element 1 replaces gopMax, and any further
        // elements are ignored. For example, "[500,8000]" gives 500 and 8000, while "[500]" gives
        // 500 and keeps the default 20000. Malformed JSON makes the JSONArray constructor throw
        // before the loop runs, so both defaults are kept and the error is only logged at debug
        // level.
        if (!TextUtils.isEmpty(gopLimit)) {
            try {
                JSONArray jsonArray = new JSONArray(gopLimit);
                final int length = jsonArray.length();
                for (int index = 0; index < length; index++) {
                    String str = jsonArray.optString(index);
                    if (index == 0) {
                        gopMin = ParseUtil.parseInt(str);
                    } else if (index == 1) {
                        gopMax = ParseUtil.parseInt(str);
                    }
                }
            } catch (JSONException e) {
                LogUtils.debug("setting playerOptions gopLimit error: " + e);
            }
        }
        playerOptionsBuilder.setGopMin(gopMin);
        playerOptionsBuilder.setGopMax(gopMax);
        // build() is called only after every option above is set, so the core receives the
        // complete configuration at once.
        PlayerOptions playerOptions = playerOptionsBuilder.build();

        // The delegate is created last; the forwarding methods below rely on this assignment
        // having happened.
        playerController = new ControlCore(context, playerOptions);
    }

    @Override
    public int getCurrentPosition() {
        return playerController.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return playerController.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return playerController.isPlaying();
    }

    @Override
    public void prepareAsync(String videoPath, int startpos, boolean mediaCodecEnable) {
        playerController.prepareAsync(videoPath, startpos, mediaCodecEnable);
    }

    @Override
    public void prepareAsync(MediaSourceBean[] sources, int startpos, int concatMode, boolean mediaCodecEnable) {
        playerController.prepareAsync(sources, startpos, concatMode, mediaCodecEnable);
    }

    @Override
    public void preload(String url) {
        playerController.preload(url);
    }

    @Override
    public void prepareAsync(String videoPath, int startpos, int concatMode, boolean mediaCodecEnable) {
        playerController.prepareAsync(videoPath, startpos, concatMode, mediaCodecEnable);
    }

    @Override
    public void release() {
        playerController.release();
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void start() {
        playerController.start();
    }

    @Override
    public void stop(boolean isReleaseAsync) {
        playerController.stop(isReleaseAsync);
    }

    @Override
    public void seekTo(int l) {
        playerController.seekTo(l);
    }

    @Override
    public void grabDisplayShot(String dir) {
        playerController.grabDisplayShot(dir);
    }

    @Override
    public void setVolume(float volume) {
        playerController.setVolume(volume);
    }

    @Override
    public void setPlayRate(float playRate) {
        playerController.setPlayRate(playRate);
    }

    @Override
    public void setLooping(boolean looping) {
        playerController.setLooping(looping);
    }

    @Override
    public String getVideoCodecType() {
        // The three source getters return an empty string rather than null when there is no
        // delegate, so callers can concatenate or compare the result without checking it.
        return playerController != null ? playerController.getVideoCodecType() : "";
    }

    @Override
    public String getSourceProtocol() {
        return playerController != null ? playerController.getSourceProtocol() : "";
    }

    @Override
    public String getSourceRemoteAddr() {
        return playerController != null ? playerController.getSourceRemoteAddr() : "";
    }

    @Override
    public View getView() {
        return playerController.getView();
    }

    @Override
    public void setOnPlayerListener(PlayerListener playerListener) {
        playerController.setOnPlayerListener(playerListener);
    }

    @Override
    public void setVideoScaleRate(float videoScaleRate) {
        playerController.setVideoScaleRate(videoScaleRate);
    }

    @Override
    public void setVideoScaleRate70() {
        playerController.setVideoScaleRate70();
    }

    @Override
    public void setVideoScaleRate50() {
        playerController.setVideoScaleRate50();
    }

    @Override
    public void setDataCacheTimeMs(int dataCacheTimeMs) {
        // Unlike most forwarding methods, this one and both setConcatClip overloads silently skip
        // the call when no delegate exists.
        if (playerController != null) {
            playerController.setDataCacheTimeMs(dataCacheTimeMs);
        }
    }

    @Override
    public void setVideoScalingMode(int mode) {
        playerController.setVideoScalingMode(mode);
    }

    @Override
    public int getVideoScalingMode() {
        return playerController.getVideoScalingMode();
    }

    @Override
    public int getCurrentPlayState() {
        return playerController.getCurrentPlayState();
    }

    @Override
    public void setConcatClip(int type, int param) {
        if (playerController != null) {
            playerController.setConcatClip(type, param);
        }
    }

    @Override
    public void setConcatClip(int type, int param, boolean force) {
        if (playerController != null) {
            playerController.setConcatClip(type, param, force);
        }
    }

    @Override
    public void accurateRecordStart(AccurateRecorderOptions options) {
        playerController.accurateRecordStart(options);
    }

    @Override
    public void accurateRecordStart(String path) {
        playerController.accurateRecordStart(path);
    }

    @Override
    public void accurateRecordStop(boolean saveToMediaStore) {
        playerController.accurateRecordStop(saveToMediaStore);
    }
}
