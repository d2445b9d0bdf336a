/*
 * Connects heartbeat reporting to a player bridge's playback events. init registers a playing
 * callback. That callback creates a DeepGlintManager on the first start of play, updates its ids
 * on later starts, and releases it on completion, on error, or on status 6 or 7. When a heartbeat
 * response says playback may not continue, the wrapper records error code 91028 on the bridge and
 * stops it.
 */
package com.mivaro.oneplayer.deepglint;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.IPlayingCallback;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * deepglint wrap
 */

public class DeepGlintWrapper {
    /**
     * Null until the first onStartPlay after init, and null again after each release.
     */
    private DeepGlintManager manager;

    /**
     * Registers no callback when the bridge is null or either id is empty.
     */
    public void init(final PlayerSDKBridge bridge, final String contentId, final String appId) {
        if (bridge == null) {
            return;
        }
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        bridge.setPlayingCallBack(new IPlayingCallback() {
            @Override
            public void onStartIndeed() {

            }

            @Override
            public void onStartAndShowIndeed() {

            }

            @Override
            public void onStartPlay(PlayCallBackInfo playCallBackInfo) {
                if (manager == null) {
                    manager = new DeepGlintManager();
                    manager.setOnClickListener(new OnDeepGlintResponseListener() {
                        @Override
                        public void onSuccess(boolean isAllow) {
                            // Runs on the thread that made the heartbeat post, not on the main
                            // thread.
                            if (!isAllow) {
                                Map<String, String> map = new HashMap<>();
                                map.put("errorcode", String.valueOf(91028));
                                bridge.setStaticInfo(map);
                                bridge.stop();
                            }
                        }
                    });
                    manager.start(contentId, appId);
                } else {
                    // A repeated start keeps the existing timer and resets playTimes to "1",
                    // discarding any earlier setPlayRate value.
                    manager.setParams(contentId, appId);
                }
            }

            @Override
            public void onStreamingDataUpdate(BaseStreamData baseStreamData) {
            }

            @Override
            public void onSeekComplete() {
            }

            @Override
            public void onCompletion(PlayCallBackInfo playCallBackInfo) {
                releaseManager();
            }

            @Override
            public void onError(ArrayList<ErrMsg> errorList) {
                releaseManager();
            }

            @Override
            public void onStatusChanged(int status) {
                // Both status values end reporting the same way completion does.
                if (status == 6) {
                    releaseManager();
                } else if (status == 7) {
                    releaseManager();
                }
            }

            @Override
            public void onBufferingUpdate(int percent) {
            }

            @Override
            public void onFtChanged(int ft) {
            }

            @Override
            public void onFtFinalPlay(int ft) {
            }

            @Override
            public void onFirstFramePrepare(int ft, SNStatsStartPlayParams mSNStatsStartPlayParams) {
            }

            @Override
            public void onGrabDisPlayShot(boolean isSuccess) {
            }
        });
    }

    /**
     * Stored as the playTimes string, so 1.5f is reported as "1.5"; the call is ignored while no
     * manager exists.
     */
    public void setPlayRate(float playRate) {
        if (manager != null) {
            manager.setPlayTimes(String.valueOf(playRate));
        }
    }

    /**
     * stop queues a final "0" heartbeat before the timer is cancelled; dropping the reference lets
     * the next onStartPlay build a fresh manager.
     */
    private void releaseManager() {
        if (manager != null) {
            manager.stop();
            manager.cancelTimer();
            manager = null;
        }
    }

    public void destroy() {
        releaseManager();
    }

}
