/*
 * Starts playback for the current vid from DownloadBridge's CidInfo when one exists for the vid
 * and ft. Otherwise it sets stream mode 3 and runs PlayCommand. The flow moves to pre-start before
 * either path. Nothing happens when core, play info or player manager is missing.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.control.bridge.DownloadBridge;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class CidPreloadPlayCommond extends Command {
    public CidPreloadPlayCommond(ControlCore core) {
        super(core);
    }

    @Override
    public void execute() {
        if (core != null && core.getPlayInfo() != null) {
            if (core.getPlayerManager() != null) {
                // Set before the lookup, so both the URL path and the PlayCommand path start from
                // pre-start.
                core.getFlowManage().setAndGoPreStart(false);
                DownloadBridge downloadBridge = DownloadBridge.getInstance();
                PlayInfo playInfo = core.getPlayInfo();
                CidInfo cidInfo = downloadBridge.getValidCidInfo(playInfo.getVid(), playInfo.getFt());
                // No entry for this vid and ft means the stream path is used, marked with stream
                // mode 3.
                if (cidInfo == null) {
                    LogUtils.error("CidPreloadPlayCommond 进入PlayCommand");
                    if (core.getPlayInfo() != null) {
                        core.getPlayInfo().setStreamMode(3);
                    }
                    action(new PlayCommand(core));
                } else {
                    LogUtils.error("CidPreloadPlayCommond 使用url播放");
                    if (core.getPlayInfo() != null) {
                        core.getPlayInfo().setUrl(cidInfo.video.url);
                    }
                    // The media type comes from the cached entry and reaches callbacks on the UI
                    // thread.
                    notifyPreLoadStats(cidInfo.mediaType);
                    action(new UrlPlayCommand(core, false));
                }
            }
        }

    }

    private void notifyPreLoadStats(final int mediaType) {
        if (core != null) {
            core.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (core != null && core.getPlayerCallBacks() != null) {
                        for (IPlayerCallBack callBack : core.getPlayerCallBacks()) {
                            callBack.onPreLoadPlayStats(mediaType);
                        }
                    }
                }
            });
        }
    }
}
