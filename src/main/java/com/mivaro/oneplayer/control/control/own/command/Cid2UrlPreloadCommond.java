/*
 * Picks the start path for the current vid. It looks up a CidInfo in DownloadBridge for the vid
 * and ft. If that entry has a video with a non-empty URL, the URL is copied to play info and
 * playback goes to UrlPlayCommand. Otherwise Cid2UrlPlayCommond fetches a URL from the play
 * interface.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.Video;
import com.mivaro.oneplayer.control.bridge.DownloadBridge;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class Cid2UrlPreloadCommond extends Command {

    public Cid2UrlPreloadCommond(ControlCore core) {
        super(core);

    }

    @Override
    public void execute() {
        // Core and play info must be set before execute; an empty vid only logs and returns.
        if (TextUtils.isEmpty(core.getPlayInfo().getVid())) {
            LogUtils.error("Cid2UrlPreloadCommond cid为空");
            return;
        }
        DownloadBridge downloadBridge = DownloadBridge.getInstance();
        PlayInfo playInfo = core.getPlayInfo();
        CidInfo cidInfo = downloadBridge.getValidCidInfo(playInfo.getVid(), playInfo.getFt());
        Video video = cidInfo != null ? cidInfo.video : null;
        // Both the video object and a non-empty URL are required; an entry without them takes the
        // network path.
        if (video != null && !TextUtils.isEmpty(video.url)) {
            LogUtils.error("Cid2UrlPreloadCommond: 使用缓存url播放");
            if (core.getPlayInfo() != null) {
                core.getPlayInfo().setUrl(cidInfo.video.url);
            }
            // Callbacks get the cached media type on the UI thread before UrlPlayCommand runs.
            notifyPreLoadStats(cidInfo.mediaType);
            action(new UrlPlayCommand(core, false));
        } else {
            LogUtils.error("Cid2UrlPreloadCommond: 调用Cid2UrlPlayCommond");
            action(new Cid2UrlPlayCommond(core));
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
