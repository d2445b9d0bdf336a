/*
 * Runs the older serial start flow. Play info first gets the app version and a file name, then
 * PlayHelper.openStreaming hands back box play info and afterwards a play string. With the play
 * string, carrierManager.carrierSession receives the box's fts and a CarrierOutPlayerControl. When
 * that control reports the main video flow, the pre-roll ad plays if enabled, otherwise the main
 * video starts at PlayHelper.getStartPosition. The network change receiver is registered right
 * after openStreaming is called, not inside its callbacks.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.carrier.CarrierManager;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.carrier.CarrierOutPlayerControl;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 老的发起播放命令
 */
public class OldPlayCommand extends Command {

    /**
     * Set by openStreaming's first callback and read in its second; the null check there covers
     * the case where none was delivered.
     */
    private BoxPlayInfo boxPlayInfo;
    private CarrierManager carrierManager;

    /**
     * Captured from core at construction, so every step of this command works on that same
     * PlayInfo object.
     */
    private final PlayInfo playInfo;

    public OldPlayCommand(ControlCore core) {
        super(core);
        this.playInfo = core.getPlayInfo();
    }


    private void playPreAd(final BoxPlayInfo boxPlayInfo) {
        core.getPlayInfo().setIsPreAdPlay(true);
        PlayHelper.handlePreAd(boxPlayInfo, core);
    }

    /**
     * Clears the pre-ad flag before preparing and takes the start position from
     * PlayHelper.getStartPosition rather than the seek time.
     */
    private void playMainVideo() {
        core.getFlowManage().setAndGoPlayMainVideo();
        core.getPlayInfo().setIsPreAdPlay(false);
        core.getPlayerManager().prepare(core.getPlayInfo().getPlayStr(), PlayHelper.getStartPosition(core));
        core.getPlayerManager().start();
    }

    private void initPlayInfo() {
        playInfo.setAppVersionCode(GlobalConfig.getAppVer());
        // A file name is derived only when a URL is already set.
        if (!TextUtils.isEmpty(playInfo.getUrl())) {
            playInfo.setFileName(PlayHelper.getFileNameFromUrl(playInfo.getUrl()));
        }
    }

    @Override
    public void execute() {
        /**
         * 老player执行逻辑，串行播放
         */
        LogUtils.error("control execute() 操作：老play串行播放");
        core.getFlowManage().setAndGoPreStart(false);
        if(core == null || core.getPlayInfo() == null){
            return;
        }
        ViewHelper.clearLogo(core);
        initPlayInfo();
        carrierManager = core.getCarrierManager();
        LogUtils.error("control 播放pp节目");
        PlayHelper.openStreaming(core, new Consumer<BoxPlayInfo>() {
                    @Override
                    public void accept(BoxPlayInfo boxPlayInfo) {
                        OldPlayCommand.this.boxPlayInfo = boxPlayInfo;
                    }
                },
                new Function<String, Long>() {
                    @Override
                    public void apply(String playStr, Long aLong) {
                        // Defaults to a single ft of 0 when no box play info has arrived.
                        int[] fts = new int[]{0};
                        if (boxPlayInfo != null) {
                            fts = boxPlayInfo.getFts();
                        }
                        carrierManager.carrierSession(core.getContext(), fts, playInfo,
                                core.getCarrierCallBack(), false, new CarrierOutPlayerControl(core, new CarrierOutPlayerControl.MainVideoFlow() {
                                    @Override
                                    public void onMainVideoFlow(long lastPlayTime) {
                                        // Same rule as the other commands: ads need the setting on
                                        // and either no app info provider or one that allows
                                        // pre-ads.
                                        if (SettingConfig.AdInfo.isAdEnabled(core.getContext()) && (core.getAppInfoProvider() == null || core.getAppInfoProvider().preAdEnable())) {
                                            playPreAd(core.getBoxPlayInfo());
                                        }  else {
                                            playMainVideo();
                                        }
                                    }
                                }) {
                            // Overrides stop so a carrier stop request moves the flow to stop
                            // state 4 through FlowManage.
                            @Override
                            public void stop() {
                                core.getFlowManage().setAndGoStop(4);
                            }
                        }, PlayHelper.getCarrierSourceType(core), playInfo.isFromCarrier());
                    }
                });
        core.registNetChangeReceiver();
    }
}
