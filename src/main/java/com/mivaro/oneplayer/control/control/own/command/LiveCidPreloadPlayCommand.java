/*
 * Starts a live play from preloaded data when the download bridge holds a valid LiveCidInfoGroup
 * for the current vid and ft, and otherwise falls back to PlayCommand. On a hit it copies the
 * group's info list, URL and ft into the PlayInfo, sets stream mode 7 for rtmp or .flv URLs, posts
 * a preload statistic to the callbacks on the UI thread, and hands over to UrlPlayCommand.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.control.bridge.DownloadBridge;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * 直播点播预加载起播
 */
public class LiveCidPreloadPlayCommand extends Command {

    public LiveCidPreloadPlayCommand(ControlCore core) {
        super(core);
    }


    /**
     * Posts to the UI thread and gives each registered callback the preloaded item's media type;
     * nothing is sent if core or its callback list is null when the Runnable runs.
     */
    private void dispatchPreLoadPlayStats(final int mediaType){
        if(core != null){
            core.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if(core != null && core.getPlayerCallBacks() != null){
                        for (IPlayerCallBack callBack : core.getPlayerCallBacks()) {
                            callBack.onPreLoadPlayStats(mediaType);
                        }
                    }
                }
            });
        }
    }
    
    @Override
    public void execute() {
        // Core, play info and player manager must all exist, otherwise nothing runs, not even the
        // PlayCommand fallback.
        if (core == null || core.getPlayInfo() == null || core.getPlayerManager() == null) {
            return;
        }
        core.getFlowManage().setAndGoPreStart(false);
        DownloadBridge downloadBridge = DownloadBridge.getInstance();
        PlayInfo playInfo = core.getPlayInfo();
        // The lookup uses the ft currently in play info; that ft is then replaced by the preloaded
        // item's own ft.
        LiveCidInfoGroup cidInfo = downloadBridge.getValidLiveCidInfo(
                playInfo.getVid(), playInfo.getFt());
        if (null != cidInfo && null != cidInfo.currentLiveInfo) {
            LogUtils.error("LiveCidPreloadPlayCommand 使用url播放");
            LiveCidInfo item = cidInfo.currentLiveInfo;
            playInfo.setAllLiveCidInfo(cidInfo.cidInfoList);
            playInfo.setUrl(item.url);
            playInfo.setFt(item.ft);
            // Both checks use the lowercased URL, so an upper-case RTMP prefix also qualifies; an
            // empty URL keeps the existing stream mode.
            if (!TextUtils.isEmpty(item.url) && (item.url.toLowerCase().startsWith("rtmp") || PlayHelper.isVideoFormat(item.url.toLowerCase(), ".flv"))) {
                LogUtils.error("LiveCidPreloadPlayCommand PlayInfo setStreamMode:7");
                playInfo.setStreamMode(7);
            }


            dispatchPreLoadPlayStats(item.mediaType);
            action(new UrlPlayCommand(core));
        } else {
            LogUtils.error("LiveCidPreloadPlayCommand 进入PlayCommand");
            action(new PlayCommand(core));
        }
    }
}
