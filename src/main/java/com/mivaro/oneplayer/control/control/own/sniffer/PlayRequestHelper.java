/*
 * Turns a content id into a play URL in two steps through StreamSdkManager. First, request sends a
 * box-play request with this object as listener; then onBoxPlaySuccess asks for the play URL and
 * hands it to the Callback. Paired maps link each vvid to its request id, and cancel removes a
 * pair so that request's later responses are ignored. Only the callback from the latest request
 * call is kept.
 */
package com.mivaro.oneplayer.control.control.own.sniffer;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class PlayRequestHelper implements StreamSdkManager.IOnPlayUpdateListener {
    private String cid, ppiParam;
    private Context context;
    /**
     * The two maps hold the same pairs in reverse, because request adds to both and cancel removes
     * from both.
     */
    private Map<Long, String> requestIdToVvid = new HashMap<Long, String>();
    private Map<String, Long> vvidToRequestId = new HashMap<String, Long>();
    private Callback callback;

    public PlayRequestHelper(Context context) {
        this.context = context;
    }

    /**
     * Clears cid and ppi for any vvid, but removes the map pair only when the vvid is registered.
     * A second cancel for the same vvid finds no key and changes nothing.
     */
    public void cancel(String vvid) {
        cid = null;
        ppiParam = null;
        if (!TextUtils.isEmpty(vvid) && vvidToRequestId.containsKey(vvid)) {
            Long requestId = vvidToRequestId.get(vvid);
            requestIdToVvid.remove(requestId);
            vvidToRequestId.remove(vvid);
        }
    }

    @Override
    public void onBoxPlaySuccess(BoxPlayInfo item, long requestId) {
        // The vvid is looked up by requestId; once cancel has removed the pair the response is dropped.
        if (!requestIdToVvid.containsKey(requestId)) {
            return;
        }
        // Passes the vvid that request registered for this request id.
        StreamSdkManager.getInstance().getPlayUrlFromStreamSDK(context,
                null, 0, new StreamSdkManager.IOnGettingPlayUrlListener() {

                    @Override
                    public void onError(String vvid, ErrMsg errMsg) {
                        LogUtils.error("sniffer getPlayUrlFromStreamSDK error: " + errMsg + ",vvid:" + vvid);
                        if (callback != null) {
                            callback.onError(vvid, errMsg);
                        }
                    }

                    @Override
                    public void onGettingPlayUrlSuccess(final String playUrlStr, long serverTime, int ft, long earliestRecordTime) {
                        LogUtils.error("sniffer onGettingPlayUrlSuccess playUrl: " + playUrlStr);
                        // An empty URL is dropped without calling onError, so the sniffer gets
                        // neither success nor error for it.
                        if (TextUtils.isEmpty(playUrlStr)) {
                            return;
                        }

                        if (callback != null) {
                            callback.onSuccess(playUrlStr);
                        }
                    }
                }, requestIdToVvid.get(requestId), false, false);
    }

    @Override
    public void onBoxPlayResponse(BoxPlayInfo item, long requestId) {

    }

    @Override
    public void onError(String vvid, ErrMsg errMsg, long requestId) {
        LogUtils.error("sniffer requestForBoxplay error: " + errMsg + ",vvid:" + vvid + ",requestId:" + requestId);
        // Unregistered or cancelled request ids are ignored, so errors from a stopped run do not
        // reach the callback.
        if (!requestIdToVvid.containsKey(requestId)) {
            return;
        }
        if (callback != null) {
            callback.onError(vvid, errMsg);
        }
    }

    @Override
    public void onRequestFinished(long requestId, long cost) {

    }

    /**
     * Stores cid, ppi and callback, reads the timeout and retry count from settings on each call,
     * and builds the play-link item with this object as its box-play listener.
     */
    public void request(String cid, String ppi, String vvid, Callback callback) {
        this.cid = cid;
        this.ppiParam = ppi;
        this.callback = callback;

        long boxPlayTimeOut = SettingConfig.PlayInfo.getPlayReqTimeout(context);
        int retryCount = SettingConfig.PlayInfo.getPlayReqRetryTimes(context);

        BuildPlayLinkItem.BuildPlayLinkBuilder builder = new BuildPlayLinkItem.BuildPlayLinkBuilder();
        builder.setCid(this.cid);
        builder.setAllowFt(SettingConfig.PlayInfo.getAllowFt(context));
        builder.setPpiParam(ppiParam);
        builder.setVvid(vvid);
        builder.setCtx(context);
        builder.setJumpType(GlobalConfig.getCdnJumpType());
        builder.setSceneId(SettingConfig.sceneId);
        builder.setBuildType(101);
        builder.setPpiParam(ppiParam);
        builder.setBoxPlayListener(this);

        // The current time in milliseconds serves as the request id. It is put into both maps
        // before the SDK call, so even a fast response passes the map check.
        Long requestId = System.currentTimeMillis();
        requestIdToVvid.put(requestId, vvid);
        vvidToRequestId.put(vvid, requestId);
        BuildPlayLinkItem buildPlayLinkItem = builder.build();
        StreamSdkManager.getInstance().requestForBoxplay(buildPlayLinkItem, requestId, boxPlayTimeOut, retryCount);
    }

    /**
     * FlowSnifferManager supplies this to receive either an error with its vvid or the resolved
     * play URL.
     */
    public interface Callback {
        void onError(String vvid, ErrMsg errMsg);

        void onSuccess(String playUrl);
    }
}
