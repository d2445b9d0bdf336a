/*
 * Gets a playable URL for the current vid from the play interface and then continues playback. On
 * success it stores the URL and runs UrlPlayCommand. On error it sets stream mode 3 and falls back
 * to PlayCommand. Before the request, the flow goes to pre-start, and a millisecond timestamp is
 * stored as the request id.
 */
package com.mivaro.oneplayer.control.control.own.command;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.PPIUtils;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.mediastation.utils.GetUrlPlayRequestHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class Cid2UrlPlayCommond extends Command {
    public Cid2UrlPlayCommond(ControlCore core) {
        super(core);
    }

    @Override
    public void execute() {
        if (core == null || core.getPlayInfo() == null) {
            return;
        }
        // An empty vid stops before the flow or request id change.
        if (TextUtils.isEmpty(core.getPlayInfo().getVid())) {
            LogUtils.error("Cid2UrlPlayCommond: cid为空");
            return;
        }

        if (core.getFlowManage() != null) {
            core.getFlowManage().setAndGoPreStart(false);
        }

        // Saved on play info so CarrierPauseCommond can cancel this same request through
        // StreamSdkManager.
        long currentRequestId = System.currentTimeMillis();
        core.getPlayInfo().setRequestId(currentRequestId);
        String scene = core.getPlayInfo().getSceneId();
        // The scene comes from play info; the player config's scene is used only when that is
        // empty and the config's is not.
        if (TextUtils.isEmpty(scene) && core.getPlayerConfig() != null && !TextUtils.isEmpty(core.getPlayerConfig().getScene())) {
            scene = core.getPlayerConfig().getScene();
        }
        GetUrlPlayRequestHelper.requestPlayInterface(core.getContext(), currentRequestId, core.getPlayInfo().getVid(), PPIUtils.getPPI(core.getContext()), core.getPlayInfo().getFt(), scene, new GetUrlPlayRequestHelper.Callback() {
            @Override
            public void onError(String msg) {
                LogUtils.error("Cid2UrlPlayCommond 进入PlayCommand");
                if (core != null && core.getPlayInfo() != null) {
                    core.getPlayInfo().setStreamMode(3);
                }
                action(new PlayCommand(core));
            }

            @Override
            public void onResponse(String path, int mediaType) {
                // An empty path runs neither command, so playback does not continue from this
                // response.
                if (!TextUtils.isEmpty(path)) {
                    LogUtils.error("Cid2UrlPlayCommond: play接口获取url成功");
                    LogUtils.debug("Cid2UrlPlayCommond url:" + path);
                    if (core != null && core.getPlayInfo() != null) {
                        core.getPlayInfo().setUrl(path);
                    }
                    // Stats are posted to the UI thread before UrlPlayCommand is handed over.
                    notifyPreLoadStats(mediaType);
                    action(new UrlPlayCommand(core, true));
                }
            }
        });
    }

    /**
     * Posted to the UI thread; the core and the callback list are checked again when the runnable
     * runs.
     */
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
