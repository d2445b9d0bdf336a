/*
 * Plays a locally stored segmented video. When play info has a playlist,
 * PlayHelper.getSnLocalPlayUrl resolves the local play URL, and its callback either starts the
 * pre-roll ad or, with ads off, marks the ad stage finished and prepares the main video at the
 * stored seek time.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 本地切片播放命令的具体实现类
 */
public class LocalSegmentPlayCommand extends Command {

    public LocalSegmentPlayCommand(ControlCore core) {
        super(core);
    }

    /**
     * Sets the pre-ad flag in play info before PlayHelper.handlePreAd takes over with the box play
     * info.
     */
    private void playPreAd(final BoxPlayInfo boxPlayInfo) {
        core.getPlayInfo().setIsPreAdPlay(true);
        PlayHelper.handlePreAd(boxPlayInfo, core);
    }

    private void playMainVideo() {
        if (core.getPlayerManager() != null) {
            core.getFlowManage().setAndGoPlayMainVideo();
            core.getPlayerManager().prepare(core.getPlayInfo().getPlayStr(), core.getPlayInfo().getSeekTime());
            core.getPlayerManager().start();
        }
    }

    @Override
    public void execute() {
        LogUtils.error("control LocalSegmentPlayCommand execute()");
        if(core == null || core.getPlayInfo() == null){
            return;
        }
        core.getFlowManage().setAndGoPreStart(false);
        String lpu = core.getPlayInfo().getPlaylist();
        // An empty playlist ends the command after the pre-start flow step, with no playback
        // started.
        if(!TextUtils.isEmpty(lpu)){
            PlayHelper.getSnLocalPlayUrl(core, new Function<String, Long>() {
                @Override
                public void apply(String s, Long aLong) {
                    // The ad plays only when ads are enabled in settings and either there is no
                    // app info provider or it allows pre-ads.
                    if (SettingConfig.AdInfo.isAdEnabled(core.getContext()) && (core.getAppInfoProvider() == null || core.getAppInfoProvider().preAdEnable())) {
                        playPreAd(core.getBoxPlayInfo());
                    } else {
                        core.getFlowManage().tracePreAdFinish();
                        playMainVideo();
                    }
                }
            });
        }
    }
}
