/*
 * Starts playback of a live-back url. execute picks the url from the play info's LiveBackUrlBean,
 * preferring the current stream over the back stream, and stores it in the play info. It then
 * plays that url with or without a pre-roll ad. The chosen stream id goes to the heartbeat
 * statistics, and the network receiver is registered only when a url was found.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.imp.SNStatsBaseHelper;
import com.mivaro.oneplayer.commonutils.snstatistics.params.StatsHeartBeatParams;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class LiveBackUrlPlayCommand extends Command {
    public LiveBackUrlPlayCommand(ControlCore control) {
        super(control);
    }

    /**
     * 播放开始（若需要显示广告则标识广告显示控制，进行广告显示。若不显示则直接播放原视频）
     */
    private void startPlayback() {
        if (core == null) {
            return;
        }
        // The pre-ad path runs when ads are enabled in settings and the app provider is either
        // absent or allows pre-ads; PlayHelper.handlePreAd is then posted to the UI thread.
        if (SettingConfig.AdInfo.isAdEnabled(core.getContext())
                && (core.getAppInfoProvider() == null
                || core.getAppInfoProvider().preAdEnable())) {
            LogUtils.error("LiveBackUrlPlayCommand playWithAd");
            playWithPreAd(core.getBoxPlayInfo());
        } else {
            LogUtils.error("LiveBackUrlPlayCommand playWithNoAd");
            playWithoutAd();
        }

    }

    /**
     * 开始播放广告
     */
    private void playWithPreAd(final BoxPlayInfo info) {
        core.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                PlayHelper.handlePreAd(info, core);
            }
        });
    }

    /**
     * 开始播放
     */
    private void playWithoutAd() {
        // Moves the flow to main video, then plays the url set in execute from the play info's
        // seek time.
        if (core.getPlayerManager() != null) {
            core.getFlowManage().setAndGoPlayMainVideo();
            core.getPlayerManager()
                    .prepare(core.getPlayInfo().getUrl(), core.getPlayInfo().getSeekTime());
            core.getPlayerManager().start();
        }
    }

    private void reportLiveVideoId(String videoId) {

        // Skips empty ids; otherwise it sets the id on the heartbeat play params when the helper
        // and params exist.
        if (core == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        SNStatsBaseHelper statsBaseHelper = core.getSnStatsBaseHelper();
        if (statsBaseHelper != null) {
            StatsHeartBeatParams params = statsBaseHelper.getSNStatsPlayParams();
            if (params != null) {
                params.setLiveVideoId(videoId);
            }
        }

    }

    @Override
    public void execute() {

        LogUtils.error("LiveBackUrlPlayCommand execute");
        if (core == null || core.getPlayInfo() == null) {
            return;
        }
        // The flow enters pre-start before the url is checked, so in this method it stays there if
        // no playable url is found.
        core.getFlowManage().setAndGoPreStart(false);

        LiveBackUrlBean liveBackUrlBean = core.getPlayInfo().getLiveBackUrlBean();
        if (liveBackUrlBean == null) {
            LogUtils.error("LiveBackUrlPlayCommand liveBackUrlBean==null");
            return;
        }
        String playUrl = null;
        LiveBackUrlBean.PlayInfoBean currentPlayInfo = liveBackUrlBean.currentPlayInfo;
        LiveBackUrlBean.PlayInfoBean backInfo = liveBackUrlBean.backInfo;
        // A candidate needs a non-empty url and isPlaying true. For example, a current stream with
        // a url but not playing, plus a back stream that is playing, gives the back url. If
        // neither stream is playing, the method logs and returns before the receiver is
        // registered.
        if (currentPlayInfo != null && !TextUtils.isEmpty(currentPlayInfo.playUrl)
                && currentPlayInfo.isPlaying) {
            playUrl = currentPlayInfo.playUrl;
            reportLiveVideoId(currentPlayInfo.streamId);
        } else {
            if (backInfo != null && !TextUtils.isEmpty(backInfo.playUrl) && backInfo.isPlaying) {
                playUrl = backInfo.playUrl;
                reportLiveVideoId(backInfo.streamId);
            }
        }
        if (TextUtils.isEmpty(playUrl)) {
            LogUtils.error("LiveBackUrlPlayCommand playUrl为空");
            return;
        }
        //更新url
        core.getPlayInfo().setUrl(playUrl);


        startPlayback(); //播放

        core.registNetChangeReceiver();
    }
}
