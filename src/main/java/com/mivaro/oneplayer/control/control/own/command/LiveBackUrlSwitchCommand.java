/*
 * Switches a live broadcast to the stream URL in a PlayInfoBean. execute checks the request and
 * marks which of the main and backup entries in the play info's LiveBackUrlBean is playing.
 * startSwitch then records the stream id for heartbeat stats, stores the URL and hands off to
 * switchStream. switchStream runs on the UI thread: it stops the player, sets the switch state to
 * 1, notifies every registered callback, and prepares and starts the new URL from position 0.
 * Without a LiveBackUrlBean, checkAndSwitch compares the target with the URL the player is really
 * using and switches only if they differ.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.constant.PlayerConstant;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.List;

public class LiveBackUrlSwitchCommand extends Command {

    /**
     * Target stream; execute may fill its streamId from the matching main or backup entry, and
     * clones of it may be stored into an empty slot of the LiveBackUrlBean.
     */
    private LiveBackUrlBean.PlayInfoBean playInfoBean;

    public LiveBackUrlSwitchCommand(ControlCore core, LiveBackUrlBean.PlayInfoBean playInfoBean) {
        super(core);
        this.playInfoBean = playInfoBean;
    }

    /**
     * The null checks are done inside the Runnable, so they reflect core's state when it actually
     * runs on the UI thread; the switch state is set before notifySwitchState so listeners read
     * the new value.
     */
    private void switchStream() {
        core.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (core != null
                        && core.getPlayInfo() != null
                        && core.getPlayerManager() != null) {
                    core.getPlayerManager().stop(true, false);
                    core.registNetChangeReceiver();
                    core.getPlayInfo().setLiveStreamSwitchState(1);
                    notifySwitchState();
                    LogUtils.debug("LiveBackUrlSwitchCommand 切流playUrl:" + playInfoBean.playUrl + ",streamId:" + playInfoBean.streamId);
                    core.getPlayerManager().prepare(playInfoBean.playUrl, 0L, false);
                    core.getPlayerManager().start();
                }
            }
        });

    }



    /**
     * Sends the current switch state and its text from PlayerConstant.getLiveSwitchDes to each
     * callback; a null callback list returns without notifying anyone.
     */
    private void notifySwitchState(){
        if(core != null && core.getPlayInfo() != null){
            List<IPlayerCallBack> playerCallBacks = core.getPlayerCallBacks();
            if (playerCallBacks == null){
                return;
            }
            for(IPlayerCallBack callBack : playerCallBacks){
                callBack.onLiveStreamSwitchState(core.getPlayInfo().getLiveStreamSwitchState(), PlayerConstant.getLiveSwitchDes(core.getPlayInfo().getLiveStreamSwitchState()));
            }
        }
    }


    /**
     * Writes the stream id as the live video id of the heartbeat params; an empty id, or a missing
     * stats helper or params object, leaves the stats untouched.
     */
    private void setStatsLiveVideoId(String streamId) {
        if (core != null && !TextUtils.isEmpty(streamId)) {
            SNStatsBaseHelper statsBaseHelper = core.getSnStatsBaseHelper();
            if (statsBaseHelper != null) {
                StatsHeartBeatParams snStatsPlayParams = statsBaseHelper.getSNStatsPlayParams();
                if (snStatsPlayParams != null) {
                    snStatsPlayParams.setLiveVideoId(streamId);
                }
            }
        }
    }

    /**
     * Stats and the play info URL are updated synchronously, before the posted player restart, so
     * play info already holds the new URL while the actual switch waits for the UI thread.
     */
    private void startSwitch() {
        setStatsLiveVideoId(playInfoBean.streamId);
        core.getPlayInfo().setUrl(playInfoBean.playUrl);
        switchStream();
    }

    /**
     * Fallback for plays without a LiveBackUrlBean: the only check is against getRealPlayUrl, an
     * empty or unavailable current URL refuses the switch, and an identical URL is logged and
     * skipped.
     */
    private void checkAndSwitch(){
        if (core.getPlayerManager() != null && !TextUtils.isEmpty(core.getPlayerManager().getRealPlayUrl())) {
            if (TextUtils.equals(playInfoBean.playUrl, core.getPlayerManager().getRealPlayUrl())) {
                LogUtils.error("LiveBackUrlSwitchCommand 当前播放流地址与备流地址相同，无需切换");
            } else {
                startSwitch();
            }
        } else {
            LogUtils.error("LiveBackUrlSwitchCommand 当前播放流地址为空，无法切换");
        }
    }

    @Override
    public void execute() {
        LogUtils.error("LiveBackUrlSwitchCommand execute");
        if (core == null || core.getPlayInfo() == null) {
            return;
        }
        // A null bean or empty playUrl aborts before any play info state is changed.
        if (playInfoBean == null || TextUtils.isEmpty(playInfoBean.playUrl)) {
            LogUtils.error("LiveBackUrlSwitchCommand mPlayInfoBean切换信息为null");
            return;
        }
        LiveBackUrlBean liveBackUrlBean = core.getPlayInfo().getLiveBackUrlBean();
        if (liveBackUrlBean == null) {
            LogUtils.error("LiveBackUrlSwitchCommand liveBackUrlBean信息为null,非两路流起播");
            checkAndSwitch();
            return;
        }
        // Uses PlayInfoBean.equals; an equal entry that is not marked playing does not stop the
        // switch.
        if (liveBackUrlBean.currentPlayInfo != null && liveBackUrlBean.currentPlayInfo.equals(playInfoBean) && liveBackUrlBean.currentPlayInfo.isPlaying) {
            LogUtils.error("LiveBackUrlSwitchCommand 切换的流为当前播放主流，无需切换");
            return;
        }
        if (liveBackUrlBean.backInfo != null && liveBackUrlBean.backInfo.equals(playInfoBean) && liveBackUrlBean.backInfo.isPlaying) {
            LogUtils.error("LiveBackUrlSwitchCommand 切换的流为当前播放备流，无需切换");
            return;
        }
        core.getPlayInfo().setSNLiveBackSwitch(true);
        // When exactly one slot is empty, a clone of the target fills it so the URL match below
        // finds it; with both set nothing is replaced, and with both null nothing is created.
        // Example: main A is playing, backup null, target B: backup becomes a clone of B, the
        // second branch matches, backup is marked playing and main is not.
        if (liveBackUrlBean.currentPlayInfo != null && liveBackUrlBean.backInfo == null) { // backinfo不存在
            liveBackUrlBean.backInfo = playInfoBean.clone();
        } else if (liveBackUrlBean.currentPlayInfo == null && liveBackUrlBean.backInfo != null) {
            liveBackUrlBean.currentPlayInfo = playInfoBean.clone();
        }
        // The main entry is tested first, so if both entries carry the target URL the main one is
        // marked playing; a target matching neither leaves both flags as they were.
        if (liveBackUrlBean.currentPlayInfo != null && !TextUtils.isEmpty(liveBackUrlBean.currentPlayInfo.playUrl)
                && TextUtils.equals(liveBackUrlBean.currentPlayInfo.playUrl, playInfoBean.playUrl)) {
            liveBackUrlBean.currentPlayInfo.isPlaying = true;
            if (liveBackUrlBean.backInfo != null) {
                liveBackUrlBean.backInfo.isPlaying = false;
            }
            // An empty streamId is taken from the matched entry so setStatsLiveVideoId has an id
            // to record.
            if (TextUtils.isEmpty(playInfoBean.streamId)) {
                playInfoBean.streamId = liveBackUrlBean.currentPlayInfo.streamId;
            }
        } else if (liveBackUrlBean.backInfo != null && !TextUtils.isEmpty(liveBackUrlBean.backInfo.playUrl)
                && TextUtils.equals(liveBackUrlBean.backInfo.playUrl, playInfoBean.playUrl)) {
            liveBackUrlBean.backInfo.isPlaying = true;
            if (liveBackUrlBean.currentPlayInfo != null) {
                liveBackUrlBean.currentPlayInfo.isPlaying = false;
            }
            if (TextUtils.isEmpty(playInfoBean.streamId)) {
                playInfoBean.streamId = liveBackUrlBean.backInfo.streamId;
            }
        }

        // Reached whether or not a slot matched the target URL.
        startSwitch();

    }
}
