/*
 * Pauses playback: moves the flow to pause, optionally shows a pause ad, pauses the player, then
 * pauses every pre, end or mid ad that has not finished. Repeated pauses, and pauses while still
 * initializing, are ignored because the flow state is checked first. The pause ad is started
 * before the player is paused, and the order matters: startPauseAd skips the ad when a present
 * player is no longer playing.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.ad.IAdControl;
import com.mivaro.oneplayer.control.control.own.ad.PauseAdControlImpl;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;

/**
 * 播放器执行暂停
 */
public class PauseCommand extends Command {
    /**
     * Set per command; false skips the pause ad entirely.
     */
    private boolean showAd;

    public PauseCommand(ControlCore core, boolean showAd) {
        super(core);
        this.showAd = showAd;
    }

    private void startPauseAd() {
        // Only an explicit refusal from the provider stops here; a missing provider allows pause
        // ads.
        if (core.getAppInfoProvider() != null && !core.getAppInfoProvider().pauseAdEnable()) {
            return;
        }
        // A container and pause ad parameters are required. The next check skips the ad while any
        // ad controller, including an earlier pause ad, reports available, or while a present
        // player is not playing.
        if (core.getContainer() == null || core.getPauseAdParam() == null) {
            return;
        }
        //如果前、后、中、暂停广告正在运行，或者视频不在播放，不播放暂停广告
        if (((core.getPreAdControl() != null && core.getPreAdControl().isAvailable()) ||
                (core.getEndAdControl() != null && core.getEndAdControl().isAvailable()) ||
                (core.getMidAdControl() != null && core.getMidAdControl().isAvailable()) ||
                (core.getPauseAdControl() != null && core.getPauseAdControl().isAvailable())) ||
                (core.getPlayerManager() != null && !core.getPlayerManager().isVideoPlaying())) {
            return;
        }

        // A new controller is built for each qualifying pause and stored in core, where the
        // availability check above sees it on the next pause.
        PauseAdControlImpl pauseAdControl = new PauseAdControlImpl(core, new IOutInfoProvider() {
            @Override
            public SNStatisticsManager getStatisticsManager() {
                if (core != null && core.getSnStatsBaseHelper() != null) {
                    return core.getSnStatsBaseHelper().getStatisticsManager();
                }
                return null;
            }

            @Override
            public boolean videoPlaying() {
                if (core.getPlayerManager() != null) {
                    return core.getPlayerManager().isVideoPlaying();
                }
                return false;
            }

            @Override
            public boolean midAdEnable() {
                return true;
            }
        });
        core.setPauseAdControl(pauseAdControl);
        core.getPauseAdControl().start(core.getPauseAdParam(), new IAdControl.SimpleAdListener());
    }

    @Override
    public void execute() {
        if (core == null) {
            return;
        }
        // Checks the flow state before anything is changed, so a second pause returns without
        // touching the player or the ads.
        FlowManage flowManage = core.getFlowManage();
        //如果为暂停状态或初始化状态直接返回，不执行
        if (flowManage.isCurrentPause() || flowManage.isCurrentInitialize()) {
            return;
        }
        //把流程状态设定为暂停
        flowManage.setAndGoPause();

        //播放暂停广告
        if (showAd) {
            startPauseAd();
        }

        //把播放器状态设定为暂停
        if (core.getPlayerManager() != null) {
            // Ads are paused after the player; controllers that report their ad finished are left
            // as they are.
            core.getPlayerManager().pause();
        }

        //把所有正在播放的广告暂停
        if (core.getPreAdControl() != null && !core.getPreAdControl().isAdFinish()) {
            core.getPreAdControl().pause();
        }
        if (core.getEndAdControl() != null && !core.getEndAdControl().isAdFinish()) {
            core.getEndAdControl().pause();
        }
        if (core.getMidAdControl() != null && !core.getMidAdControl().isAdFinish()) {
            core.getMidAdControl().pause();
        }
    }
}
