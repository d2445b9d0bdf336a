/*
 * Starts playback of the URL held in the core's PlayInfo. execute optionally moves the flow to
 * pre-start, rewrites the URL scheme according to settings, and then calls startPlayback.
 * startPlayback may append tracking query parameters for one scene, then either runs a pre-roll ad
 * on the UI thread or prepares and starts the player directly. Once playback has been started, a
 * network change receiver is registered unless the URL begins with "file".
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.sastatistic.SaStatisticHelper;

import java.net.URL;
import java.text.MessageFormat;
import java.util.List;

public class UrlPlayCommand extends Command{
    private boolean skipPreStart = false;
    private boolean skipHttpsUpgrade = false;


    public UrlPlayCommand(ControlCore pCore) {
        super(pCore);
    }

    /**
     * This constructor sets skipPreStart from its argument but always sets skipHttpsUpgrade to
     * true, so http URLs built through it are never upgraded to https.
     */
    public UrlPlayCommand(ControlCore pCore, boolean skipPreStart){
        super(pCore);
        this.skipPreStart = skipPreStart;
        this.skipHttpsUpgrade = true;
    }
    
    /**
     * 设置中心开关打开时，将https URL 强制转成http URL；
     * 未跳过升级时，白名单域名的http URL 转成https URL
     */
    private void handleForceHttpUrl(PlayInfo playInfo){
        if(playInfo == null || TextUtils.isEmpty(playInfo.getUrl())){
            return;
        }
        try {
            // A malformed URL throws here and is caught below, so the URL stays unchanged.
            URL uri = new URL(playInfo.getUrl());
            String host = uri.getHost();
            String protocol = uri.getProtocol();

            if(TextUtils.equals("https", protocol)) {
                //https://
                if (SettingConfig.PlayerInfo.forceHttpUrlSwitch(core.getContext())) {
                    playInfo.setUrl(MessageFormat.format("http{0}", playInfo.getUrl().substring(protocol.length())));
                }
            } else if(TextUtils.equals("http", protocol)) {
                //http://
                if(skipHttpsUpgrade){
                    return;
                }
                List<String> httpsDomainWhiteList = SettingConfig.PlayerInfo.getHttpsDomainWhiteList(core.getContext());
                if(httpsDomainWhiteList == null || httpsDomainWhiteList.isEmpty()){
                    return;
                }
                if(httpsDomainWhiteList.contains(host) && TextUtils.equals(uri.getProtocol(), "http")){
                    playInfo.setUrl(MessageFormat.format("https{0}", playInfo.getUrl().substring(protocol.length())));
                }
            }
        } catch (Exception e) {
            // On any exception the URL is left exactly as it was before this method ran.
            LogUtils.error("UrlPlayCommand handleForceHttpUrl exception:"+e.getMessage());
        }
    }

    private void startPlayback() {
        if(core == null) return;
        if(core.getPlayerConfig() != null && core.getPlayInfo() != null &&
                TextUtils.equals(core.getPlayerConfig().getScene(),"lllive.ebuy")){
            String finalUrl = "";
            if (core.getPlayInfo().getUrl().contains("?")) {
                finalUrl = String.format("%s&opvid=%s&opvvid=%s", core.getPlayInfo().getUrl(),
                        SaStatisticHelper.getSaStatisticWrapper().getVid(), core.getPlayInfo().getVvid());
            } else {
                finalUrl = String.format("%s?opvid=%s&opvvid=%s", core.getPlayInfo().getUrl(),
                        SaStatisticHelper.getSaStatisticWrapper().getVid(), core.getPlayInfo().getVvid());
            }
            LogUtils.error("UrlPlayCommand llive_ebuy getFinalUrl:" + finalUrl);
            core.getPlayInfo().setUrl(finalUrl);
        }

        // A pre-roll ad runs only when the ad setting is on and either no app info provider exists
        // or the provider allows it; every other case plays without an ad.
        if(SettingConfig.AdInfo.isAdEnabled(core.getContext())){
            if (core.getAppInfoProvider() == null || core.getAppInfoProvider().preAdEnable()) { //没有appInfoProvider的时候默认开启
                LogUtils.error("UrlPlayCommand playWithAd");
                runPreAd(core.getBoxPlayInfo());
            } else{
                LogUtils.error("UrlPlayCommand playWithNoAd");
                playWithNoAd();
            }
        }else{
            LogUtils.error("UrlPlayCommand playWithNoAd");
            playWithNoAd();
        }
    }

    private void runPreAd(final BoxPlayInfo boxPlayInfo) {
        // handlePreAd is posted to the UI thread, so it runs after this command returns, using the
        // BoxPlayInfo read at call time.
        core.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                PlayHelper.handlePreAd(boxPlayInfo, core);
            }
        });
    }

    private void playWithNoAd() {
        if(core.getPlayerManager() != null){
            // The pause check is read before setAndGoPlayMainVideo replaces the current flow.
            // Reading it afterwards would always see PlayMainVideoFlow, and a paused player would
            // be started.
            boolean isCurrentPause = false;
            if(core.getFlowManage() != null){
                if(core.getFlowManage().isCurrentPause()){
                    isCurrentPause = true;
                    LogUtils.error("UrlPlayCommand 当前为暂停状态不直接start");
                    core.getFlowManage().printFlow();
                }
                core.getFlowManage().setAndGoPlayMainVideo();
            }
            // getPlayInfo() is assumed non-null here; execute checks it before any path reaches
            // this method. When the flow was paused, the player is prepared but not started.
            core.getPlayerManager().prepare(core.getPlayInfo().getUrl(), core.getPlayInfo().getSeekTime());
            if(!isCurrentPause) {
                core.getPlayerManager().start();
            }
        }
    }

    @Override
    public void execute() {
        LogUtils.error("UrlPlayCommand execute");

        if(core == null || core.getPlayInfo() == null){
            return;
        }

        // setAndGoPreStart also resets FlowManage's skip and pre-ad flags for the new playback.
        if(!skipPreStart) {
            core.getFlowManage().setAndGoPreStart(false);
        }

        //判断当前播放地址是否为空
        if(!TextUtils.isEmpty(core.getPlayInfo().getUrl())){
            PlayInfo playInfo = core.getPlayInfo();

            handleForceHttpUrl(playInfo);

            startPlayback();

            // This reads the URL after it may have been rewritten by handleForceHttpUrl and
            // startPlayback. An empty URL skips playback entirely; only the pre-start step above
            // still runs.
            if (!playInfo.getUrl().startsWith("file")) {
                core.registNetChangeReceiver();
            }
        }
    }
}
