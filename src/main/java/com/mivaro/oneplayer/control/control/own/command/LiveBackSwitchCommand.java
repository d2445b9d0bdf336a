/*
 * Switches an interactive live programme between the live edge and time-shifted playback,
 * depending on startTime. execute checks that the core is live and has a pull url, then sends a
 * startTime above 0 to switchToTimeShift and anything else to switchToLive. Time-shift builds a
 * time-stamped url and hands it straight to the player. Live restarts the programme: it requests
 * the stream again, opens a carrier session and, once the carrier allows main video, resolves the
 * url and starts the player. Each path can refuse a switch that would replay the url already
 * playing.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.carrier.CarrierManager;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.carrier.CarrierOutPlayerControl;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.utils.DateUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 直播切直播回看
 */
public class LiveBackSwitchCommand extends Command {
    /**
     * playInfo is taken from core in execute and shared by both switch paths and the live restart;
     * carrierManager is filled in startLiveProgram and used in its stream callback.
     */
    private PlayInfo playInfo;
    private CarrierManager carrierManager;
    /**
     * Above 0 selects time-shift and is formatted into the url; 0 or below selects live.
     */
    private final long startTime;

    public LiveBackSwitchCommand(ControlCore control, long startTime) {
        super(control);
        this.startTime = startTime;
    }

    private void switchToLive(final BoxPlayInfo boxPlayInfo, final String lastRealPlayUrl) {
        if (boxPlayInfo == null || playInfo == null) {
            return;
        }

        //播放直播判断 播放的url与当前直播url是否相同，相同则取消返回直播
        int ft = playInfo.getFt();

        // The repeat check runs only when the box info has a pull url for the current ft and
        // startTime is exactly 0. For example, startTime 0 with getRealPlayStr equal to the
        // player's last real url logs and returns. A negative startTime always restarts live.
        if (!TextUtils.isEmpty(boxPlayInfo.getPullUrlByFt(ft))) {
            String pullStream = PlayHelper.getRealPlayStr(core);
            if (startTime == 0 && TextUtils.equals(pullStream, lastRealPlayUrl)) {
                LogUtils.error("control 当前正在直播中，切回直播操作无效");
                return;
            }
        }
        // The live path records lvpb 1, stream mode 7 and switch status 2; the time-shift path
        // writes 2, 3 and 1 into the same fields.
        updateLvpbType(1);
        LogUtils.error("control 回看切回直播,重新play");

        playInfo.setStreamMode(7);
        playInfo.setLiveSwitchStatus(2);

        if (core.getFlowManage() != null) {
            core.getFlowManage().setAndGoSeek(2);
        }

        startLiveProgram();
    }

    private void switchToTimeShift(final BoxPlayInfo boxPlayInfo, final String lastRealPlayUrl) {

        if (boxPlayInfo == null) {
            return;
        }
        if (playInfo == null) {
            return;
        }
        BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceBean.TimeShift timeShift = boxPlayInfo.getTimeShift();
        if (null == timeShift) {
            LogUtils.error("control 直播切回看 timeShift=null");
            return;
        }
        if (TextUtils.isEmpty(timeShift.getUrl())) {
            LogUtils.error("control 直播切回看 timeShift.getUrl()=null");
            return;
        }

        //根据时间变化 格式化url yyyyMMddHHmmss
        String formatTime = DateUtil.getTime(startTime, "yyyyMMddHHmmss");
        LogUtils.debug("control 直播切回看 startTime:" + formatTime);
        // formatTime is startTime rendered as yyyyMMddHHmmss and placed into the time-shift
        // template; an empty result ends the switch without a log.
        String playUrl = PlayHelper.formatTimeShiftUrl(timeShift.getUrl(), formatTime);
        if (!TextUtils.isEmpty(playUrl)) {
            //时移播放 播放的url与当前时移url是否相同，相同则取消返回时移
            if (TextUtils.equals(lastRealPlayUrl, playUrl)) {
                LogUtils.error("control 直播回看切换无效，切换地址和上次相同");
                return;
            }

            updateLvpbType(2);

            playInfo.setStreamMode(3);
            playInfo.setLiveSwitchStatus(1);

            if (core.getFlowManage() != null) {
                core.getFlowManage().setAndGoSeek(2);
            }

            // Time-shift playback goes straight to the player from position 0, with no new stream
            // request or carrier session.
            if (core.getPlayerManager() != null) {
                LogUtils.debug("control 直播切回看playUrl:" + playUrl);
                core.getPlayerManager().prepare(playUrl, 0, false);
                core.getPlayerManager().start();
            }

        }


    }

    /**
     * Stops early when the app provider reports that the video cannot play. Otherwise it turns off
     * parallel play, asks PlayHelper to resolve the url for ft, and starts main playback in the
     * callback.
     */
    private void fetchPlayUrl(int ft) {
        if (core == null) {
            return;
        }
        if (core.getAppInfoProvider() != null && !core.getAppInfoProvider().videoCanPlay()) {
            return;
        }
        if (core.getFlowManage() != null) {
            core.getFlowManage().setParallePlay(false);
        }
        PlayHelper.getPlayerStrFromStream(core, ft, new Function<String, Long>() {

            @Override
            public void apply(final String playUrl, Long waitTime) {
                LiveBackSwitchCommand.this.startMainPlayback();
            }
        });
    }

    /**
     * 播放主视频
     */
    private void startMainPlayback() {
        // Closes the pre-ad stage, moves the flow to main video and clears the pre-ad flag. The
        // player's address and start position are read from core through PlayHelper, not taken
        // from the fetch callback.
        if (core == null) {
            return;
        }
        if (core.getFlowManage() != null) {
            core.getFlowManage().tracePreAdFinish();
            core.getFlowManage().setAndGoPlayMainVideo();
        }
        if (core.getPlayInfo() != null) {
            core.getPlayInfo().setIsPreAdPlay(false);
        }
        if (core.getPlayerManager() != null) {
            core.getPlayerManager()
                    .prepare(PlayHelper.getRealPlayStr(core),
                            PlayHelper.getStartPosition(core), false);
            core.getPlayerManager().start();
        }
    }

    // 重新请求直播节目并开始播放
    private void startLiveProgram() {

        // Resets the flow to pre-start, clears the logo and refreshes the play info metadata
        // before the stream is requested again.
        if (core.getFlowManage() != null) {
            core.getFlowManage().setAndGoPreStart(false);
        }
        ViewHelper.clearLogo(core);

        fillPlayInfoMeta();

        carrierManager = core.getCarrierManager();

        LogUtils.error("control 播放直播节目");

        PlayHelper.callStreamForPlayInfo(core, new Consumer<BoxPlayInfo>() {

            @Override
            public void accept(final BoxPlayInfo boxPlayInfo) {

                // When the carrier session reports main-video flow, fetchPlayUrl resolves the url
                // with the current ft. A carrier stop is routed to the flow manager as
                // setAndGoStop(4).
                carrierManager.carrierSession(core.getContext(),
                        boxPlayInfo.getFts(),
                        playInfo,
                        core.getCarrierCallBack(),
                        false,
                        new CarrierOutPlayerControl(core, new CarrierOutPlayerControl.MainVideoFlow() {

                            @Override
                            public void onMainVideoFlow(long startTime) {
                                fetchPlayUrl(
                                        core.getPlayInfo().getFt());
                            }
                        }) {
                            @Override
                            public void stop() {
                                LiveBackSwitchCommand.this.core.getFlowManage().setAndGoStop(4);
                            }
                        },
                        PlayHelper.getCarrierSourceType(core),
                        playInfo.isFromCarrier());
            }
        });

        core.registNetChangeReceiver();
    }

    /**
     * Writes the lvpb value into the heartbeat play params; a missing core, helper or params makes
     * it a no-op.
     */
    private void updateLvpbType(int type) {
        if (core == null) {
            return;
        }
        SNStatsBaseHelper statsBaseHelper = core.getSnStatsBaseHelper();
        if (statsBaseHelper != null) {
            StatsHeartBeatParams params = statsBaseHelper.getSNStatsPlayParams();
            if (params != null) {
                params.setLvpb(type);
            }
        }
    }

    /**
     * 给playInfo赋默认值
     */
    private void fillPlayInfoMeta() {
        // Stamps the app version and, when the play url is set, the file name PlayHelper extracts
        // from it.
        playInfo.setAppVersionCode(GlobalConfig.getAppVer());
        if (!TextUtils.isEmpty(playInfo.getUrl())) {
            playInfo.setFileName(
                    PlayHelper.getFileNameFromUrl(playInfo.getUrl()));
        }
    }

    @Override
    public void execute() {
        if (core == null || core.getPlayInfo() == null) {
            return;
        }

        if (core.getPlayerManager() == null) {
            return;
        }
        //非直播，不可以直播切回看
        if (!core.isLive()) {
            LogUtils.error("control 点播无法执行直播回看");
            return;
        }

        // Pending url-live messages are removed before the pull-url check, so they are dropped
        // even when the switch is then refused.
        core.removeUrlLiveMessages();

        //普通直播，不可以直播切回看
        BoxPlayInfo boxPlayInfo = core.getBoxPlayInfo();
        // A null BoxPlayInfo passes this check, but both switch methods return at their own null
        // check.
        if (boxPlayInfo != null && !boxPlayInfo.isPullUrl()) {
            LogUtils.error("control 当前节目为非互动直播");
            return;
        }

        LogUtils.error("control 直播回看功能切换");
        playInfo = core.getPlayInfo();
        // Captured before switching so each path can compare its target with what the player last
        // played.
        final String lastRealPlayUrl = core.getPlayerManager().getRealPlayUrl();
        if (startTime > 0) {
            switchToTimeShift(boxPlayInfo, lastRealPlayUrl);
        } else {//时间小于等于0为直播
            switchToLive(boxPlayInfo, lastRealPlayUrl);
        }

    }
}
