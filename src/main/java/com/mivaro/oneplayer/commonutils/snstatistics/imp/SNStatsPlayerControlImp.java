/*
 * Fills the shared statistics state when playback starts and updates it on seek, quality change
 * and teardown. play() resets the per-play flags on base that the ad callbacks in SNStatsPreAdImp
 * test, and stamps the play-button time. It then copies fields from the PlayInfo, the provider's
 * stat map and its SNStatsInfoBean into params. switchQuality updates the quality fields and sends
 * HB_BITSWITCH_START. destroy runs playComplete only while base.isPlayComplete is false, or on
 * every call when base is null.
 */
package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.IControlProvider;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerControlCallBack;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.HeartBeatAction;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.SNStatsHeartBeat;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.Map;

class SNStatsPlayerControlImp extends SNStatsAbs implements IPlayerControlCallBack {

    @Override
    public void play(PlayInfo playInfo, IControlProvider controlProvider) {
        LogUtils.error("SNStats SNStatsPlayerControlImp ===== play time:" + System.currentTimeMillis());
        if (base != null) {
            // This elapsed-realtime stamp is what SNStatsPreAdImp subtracts from to measure the
            // time from pressing play to the first ad frame.
            base.timePushPlayBtn = SystemClock.elapsedRealtime();
            base.controlProvider = controlProvider;
            // Clearing these lets the first-frame and ad-countdown callbacks record again for this
            // play.
            base.isFirstAdShow = false;
            base.isGetTotalTime = false;
            base.isNeedTSaveData = false;
        }

        Map<String, String> mapInfo = controlProvider.getStatMap();

        SNStatsInfoBean vipData = controlProvider.getSnStatsInfoBean();

        if (playInfo != null && params != null) {
            params.setPlaySource(playInfo.getViewFrom());
            // For live content an empty vid leaves the earlier video id in place; for other
            // content the vid is written even when empty.
            if (playInfo.isLive()) {
                if (!TextUtils.isEmpty(playInfo.getVid()))
                    params.setVideoId(playInfo.getVid());
            } else {
                params.setVideoId(playInfo.getVid());
            }
            // The SNStatsInfoBean's previous id overwrites this value further down when that bean
            // is present.
            params.setPreviousId(GlobalConfig.getPreviousID());
            params.setPlayModeType(playInfo.isAudioMode() ? "1" : "0");
            params.setFt(String.valueOf(playInfo.getFt()));
            // A negative ft such as -1 leaves ftNow empty while ft still holds "-1".
            params.setFtNow(playInfo.getFt() < 0 ? "" : String.valueOf(playInfo.getFt()));
            params.setMobileResponseTime(String.valueOf(playInfo.getCarrierShowTime()));
            params.setPlayId(playInfo.getVvid());
            params.setTokenId(playInfo.getTokenId());

            params.setProgramNature(playInfo.getProgramNature());
            String url = playInfo.getUrl();
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                params.setUrlscheme(uri.getScheme());
                params.setUrlhost(uri.getHost());
                String fileName = uri.getLastPathSegment();
                params.setUrlfilename(fileName);
                // Example: a path ending in abc.m3u8 gives stream id abc and extension m3u8; for
                // a.b.c only the first two pieces, a and b, are used.
                if (fileName != null && fileName.contains(".")) {
                    String[] fileNames = fileName.split("\\.");
                    if (fileNames.length > 1) {
                        params.setStreamId(fileNames[0]);
                        params.setUrlext(fileNames[1]);
                    }
                }
            }
            // The play type codes are swapped: 1 is reported as "2", 2 as "1", and anything else
            // as "0".
            if (playInfo.getPlayType() == 1) {
                params.setPlayType("2");
            } else if (playInfo.getPlayType() == 2) {
                params.setPlayType("1");
            } else {
                params.setPlayType("0");
            }
        }

        if (params != null) {
            // Both times use elapsed realtime, so they stay comparable with later stamps even if
            // the wall clock changes.
            params.timePushPlayBtn = SystemClock.elapsedRealtime();
            params.time_point_start = SystemClock.elapsedRealtime();
            params.setMap(mapInfo);

            params.setSdkRuning("1");
            if (vipData != null) {
                params.setDetailCost(vipData.getDetailCost());
                params.setTab(vipData.getTab());
                params.setPlayForm(vipData.getPlayForm());
                params.setThirdSource(vipData.getThirdSource());
                params.setTvSection(vipData.getTvSection());
                params.setPreviousId(vipData.getPreviousId());
                params.setRecstats(vipData.getRecstats());
                params.setDevicePushType(vipData.getDevicePushType());
                params.setTimeDetail(vipData.getTimeDetail());
                params.setDetailReady(vipData.getDetailReady());
                params.setTimeAll(vipData.getTimeAll());
                // The channel type is set to "1" only when the info bean exists.
                params.setChannelType("1");
                params.setBaikeId(vipData.getBaikeId());
                params.setCityCode(vipData.getCityCode());
                params.setLianBo(vipData.getLianBo());
                params.setPlayFailureDuration(vipData.getPlayFailureDuration());

                params.setSetName(vipData.getSetName());
            }
        }
        LogUtils.error("SNStats SNStatsPlayerControlImp play end");
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {
        LogUtils.error("SNStats PlayerControlImp stop");
    }

    @Override
    public void seekTo(long time) {
        if (base != null) {
            // This only flags the seek; nothing is reported here.
            base.isSeek = true;
        }
    }

    @Override
    public void destroy() {
        LogUtils.error("SNStats PlayerControlImp destroy isPlayComplete:" + (base != null && base.isPlayComplete));
        if (base != null) {
            // This guard stops a second destroy after completion from running playComplete again.
            if (base.isPlayComplete) {
                return;
            } else {
                base.isPlayComplete = true;
            }
        }
        playComplete();
    }

    @Override
    public void switchQuality(int ft) {
        LogUtils.error("SNStats SNStatsIPlayerImp ===== onFtChanged ft:" + ft);
        if (base != null) {
            // These flags are set before the null check on params, so they change even when
            // nothing can be reported.
            base.isNeedTSaveData = true;
            base.isChangeFt = true;
        }

        if (params == null) {
            return;
        }
        params.setFt(String.valueOf(ft));
        params.setFtNow(ft < 0 ? "" : String.valueOf(ft));

        // The event is sent after ft and ftNow are updated, so it carries the new quality.
        SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_BITSWITCH_START, params);
    }
}
