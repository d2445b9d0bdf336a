/*
 * Resolves playable stream URLs for the player and controls stream sessions, working through a
 * union SDK wrapper and the static PPStreamingSDK API as a single shared instance.
 * requestForBoxPlay stores the request JSON and starts the box-play request. The public
 * playInfoStr field is only read here, so it must already hold the box-play response text when
 * getPlayUrl, changeFtAndPlay or switchFtSeamless run. Each of these parses that text and first
 * tries the pull-URL, play-URL-list and web-id branches. Only when none of them applies does it
 * ask the SDK to build the URL. The ft and mt edits these calls make persist in requestInfoStr,
 * and the wrapper they fetch is cached for closeStream and setPlayerState.
 */
package com.mivaro.oneplayer.ppstreaming;

import android.content.Context;
import android.text.TextUtils;

import com.zalnera.streamingsdk.PPStreamingSDK;
import com.mivaro.oneplayer.commonutils.control.model.BitStream;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.DRMStatisticsInfo;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.model.PlayRequestInfo;
import com.mivaro.oneplayer.ppstreaming.parser.BoxPlayParser;
import com.mivaro.oneplayer.ppstreaming.utils.UrlUtils;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.unionsdk.UnionSdkHelper;
import com.mivaro.oneplayer.utils.unionsdk.sdk.FtChangeCallBack;
import com.mivaro.oneplayer.utils.unionsdk.sdk.IOnCustomEventListener;
import com.mivaro.oneplayer.utils.unionsdk.sdk.IOnStatisticsResponseListener;
import com.mivaro.oneplayer.utils.unionsdk.sdk.PpboxPlayStatus;
import com.mivaro.oneplayer.utils.unionsdk.sdk.StreamingResult;
import com.mivaro.oneplayer.utils.unionsdk.sdk.UnionPrePlayInfo;
import com.mivaro.oneplayer.utils.unionsdk.sdk.UnionSdkWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance is created eagerly when the class loads, so getInstance needs no lazy check and
 * always returns that one object.
 */
public class StreamSdkHelper {

    /**
     * Null until getPlayUrl, changeFtAndPlay or switchFtSeamless fetches a wrapper. After that,
     * closeStream and setPlayerState reuse it instead of asking UnionSdkHelper again.
     */
    private UnionSdkWrapper        sdkWrapper;
    private static StreamSdkHelper instance = new StreamSdkHelper();
    /**
     * Created once and reused across requests. requestForBoxPlay hands it to
     * UrlUtils.createPlayRequest to fill. Its extended_params and encryptedParams are read later
     * by getPlayStatisticsMap and getPlayUrl.
     */
    private PlayRequestInfo        playRequestInfo;
    public  String                 playInfoStr;
    public  String                 oldPlayInfoStr;
    /**
     * Set only by requestForBoxPlay. The change-ft methods rewrite its ft, mt and requestProtocol
     * parameters in place, so each later call starts from the last values written.
     */
    private String                 requestInfoStr;

    private StreamSdkHelper() {
        playRequestInfo = new PlayRequestInfo();
    }

    public static synchronized StreamSdkHelper getInstance() {
        return instance;
    }

    /**
     * 根据ft标签查找最合适的ft
     * @param ft 设置的目标ft
     * @return 实际能play的ft
     */
    private int findClosestWatchableFt(int ft, BoxPlayInfo playInfo) {
        // A null playInfo, an empty stream list or a list with no watchable entry all return the
        // requested ft unchanged.
        if (playInfo == null) {
            return ft;
        }
        ArrayList<BitStream> bitStreamList = playInfo.getBitStreamList();
        if (bitStreamList == null || bitStreamList.size() <= 0) {
            return ft;
        }
        int dis = -1;
        int bestFt = -1;
        for (BitStream item : bitStreamList) {
            if (!item.watchable) {// 不可以看
                continue;
            }
            // An exact watchable match ends the search at once. Otherwise the nearest ft wins, and
            // ties go to the higher ft whatever the list order. Example: target 2 with watchable
            // 0, 1, 3, 4 gives best 0 (distance 2), then 1 (distance 1), then 3 (same distance,
            // higher ft); 4 is skipped at distance 2, so 3 is returned.
            int curFt = item.ft;
            if (curFt == ft) {
                return ft;
            }
            int curDis = Math.abs(ft - curFt);
            if (dis != -1 && curDis > dis) {
                continue;
            }
            // On the first watchable item dis is still -1, so curDis < dis is false, and bestFt
            // (-1) < item.ft selects it for any non-negative ft.
            if (curDis < dis || bestFt < item.ft) {
                bestFt = item.ft;
            }
            dis = curDis;
        }
        if (bestFt != -1) {
            return bestFt;
        }
        // 没有可看的码流
        return ft;
    }

    /**
     * Returns true whenever playInfo is of the play-URL-list kind, telling the caller to stop. The
     * outcome has then already gone to the listener as a success or as error 91030.
     */
    private boolean handlePlayUrlList(StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener, String vvid,
                                      BoxPlayInfo playInfo) {
        if (playInfo.isPlayUrlList()) {
            String playUrl = playInfo.getPlayUrlFromPlayUrlList();
            LogUtils.error("ppStreaming: isPlayUrlList, playUrl --> : " + playUrl);
            if (!TextUtils.isEmpty(playUrl)) {
                // The arguments sit in the positions changeFtAndPlay uses for serial number, ft
                // and elapsed time: -1 serial, ft 0, zero time.
                gettingPlayUrlListener.onGettingPlayUrlSuccess(playUrl, -1, 0, 0);
            } else {//如果仍然不存在
                gettingPlayUrlListener.onError(vvid, new ErrMsg(91030, 0, 4, "互动直播拉流地址获取失败"));
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true whenever playInfo is of the pull-URL kind, so the caller stops after either
     * outcome. A success or error 91031 has then been sent to the listener.
     */
    private boolean handlePullUrl(int ft, StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener, String vvid,
                                  BoxPlayInfo playInfo) {
        if (playInfo.isPullUrl()) {
            String playUrl = playInfo.getPullUrlByFt(ft);
            LogUtils.error("ppStreaming: isPullUrl, playUrl --> : " + playUrl);
            if (!TextUtils.isEmpty(playUrl)) {
                // The returned value is expected to hold two parts joined by "$$". The part before
                // it is reported as the URL, and the part after it is parsed as an int into the ft
                // position.
                gettingPlayUrlListener.onGettingPlayUrlSuccess(playUrl.split("\\$\\$")[0], -1,
                        ParseUtil.parseInt(playUrl.split("\\$\\$")[1]), 0);
            } else {//如果仍然不存在
                gettingPlayUrlListener.onError(vvid, new ErrMsg(91031, 0, 4, "互动直播拉流地址获取失败"));
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for the web-id kind after reporting the URL for this ft, or error 91025 when it
     * is empty.
     */
    private boolean handleChannelWebId(int ft, StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener, String vvid,
                                       BoxPlayInfo playInfo) {
        if (playInfo.isChannelWebId()) {
            String playUrl = playInfo.getWebIdPlayUrl(ft);
            LogUtils.error("ppStreaming: isWebId, playUrl --> : " + playUrl);
            if (!TextUtils.isEmpty(playUrl)) {
                // Reports the requested ft itself, since this branch reads no actual ft from the
                // URL.
                gettingPlayUrlListener.onGettingPlayUrlSuccess(playUrl, -1, ft, 0);
            } else {//如果仍然不存在
                gettingPlayUrlListener.onError(vvid, new ErrMsg(91025, 0, 4, "云点播返回的播放地址为空"));
            }
            return true;
        }
        return false;
    }

    /**
     * 切换ft无缝播放
     * @param vvid sessionId
     * @param buildPlayLinkItem 目标ft
     * @param extendedParams 透传字符串
     * @param callBack 切换ft回调接口
     */
    void switchFtSeamless(String vvid, BuildPlayLinkItem buildPlayLinkItem, String extendedParams,
                          FtChangeCallBack callBack) {
        // Unlike changeFtAndPlay, only setup failures go to gettingPlayUrlListener here. The
        // switch result itself arrives through callBack, and errors are keyed by
        // buildPlayLinkItem.vvid while the SDK receives the vvid argument.
        if (!TextUtils.isEmpty(playInfoStr)) {
            sdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
            if (sdkWrapper == null) {
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(91026, 0, 1, "动态获取目标统一sdkmodule失败"));
                return;
            }
            BoxPlayInfo playInfo = BoxPlayParser.parseBoxPlayInfo(playInfoStr);
            if (playInfo == null) {
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(91023, 0, 4, "请求boxPlay接口失败"));
                return;
            }
            // A nonzero code is tolerated when a trial-watch duration remains, so previews can
            // still switch. The raw code is reported here, not combined through UrlUtils as in
            // changeFtAndPlay.
            if (playInfo.getCode() != 0 && playInfo.getTrialWatchDuration() <= 0) {//有错误，且没有试看时间
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(playInfo.getCode(), 0, 4, playInfo.getMessage()));
                return;
            }
            // The SDK receives the resource JSON wrapped as {"resource": ...}.
            String resourceStr = " {\"resource\":" + playInfo.resourceJsonStr + "}";
            // This write is kept in the field, so later changeFtAndPlay and getPlayUrl calls also
            // see this ft and its mt.
            requestInfoStr = UrlUtils.replaceUrlParam(requestInfoStr, "ft", String.valueOf(buildPlayLinkItem.ft));
            String mt = playInfo.getMtbyFt(buildPlayLinkItem.ft);
            requestInfoStr = UrlUtils.replaceUrlParam(requestInfoStr, "mt", mt);
            sdkWrapper.changeFtSeamless(requestInfoStr, resourceStr, "mt=" + mt, extendedParams, vvid, callBack);
            LogUtils.error("ppStreaming: change ft seamless, requestInfoStr: " + requestInfoStr + "\n" + "ft: "
                    + buildPlayLinkItem.ft + "\nresourceStr: " + resourceStr);
        } else {
            buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                    new ErrMsg(91023, 0, 4, "请求boxPlay接口失败"));
        }
    }

    /**
     * Switches to buildPlayLinkItem.ft and reports the resulting URL or error to
     * gettingPlayUrlListener.
     */
    void changeFtAndPlay(BuildPlayLinkItem buildPlayLinkItem, SNStatisticsManager snStatisticsManager) {
        if (!TextUtils.isEmpty(playInfoStr)) {
            sdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
            if (sdkWrapper == null) {
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(91026, 0, 1, "动态获取目标统一sdkmodule失败"));
                return;
            }
            BoxPlayInfo playInfo = BoxPlayParser.parseBoxPlayInfo(playInfoStr);
            if (playInfo == null) {
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(91023, 0, 4, "请求boxPlay接口失败"));
                return;
            }
            //互动直播-拉流地址的获取
            if (handlePullUrl(buildPlayLinkItem.ft, buildPlayLinkItem.gettingPlayUrlListener, buildPlayLinkItem.vvid,
                    playInfo)) {
                return;
            }
            //互动直播-拉流地址拖单方案--点播（回看）单个地址的获取
            if (handlePlayUrlList(buildPlayLinkItem.gettingPlayUrlListener, buildPlayLinkItem.vvid, playInfo)) {
                return;
            }
            //云点播-返回播放地址的处理
            if (handleChannelWebId(buildPlayLinkItem.ft, buildPlayLinkItem.gettingPlayUrlListener, buildPlayLinkItem.vvid,
                    playInfo)) {
                return;
            }
            if (playInfo.getCode() != 0 && playInfo.getTrialWatchDuration() <= 0) {//有错误，且没有试看时间
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(UrlUtils.combineErrorCode(playInfo.getCode()), 0, 4, playInfo.getMessage()));
                return;
            }
            String resourceStr = " {\"resource\":" + playInfo.resourceJsonStr + "}";
            // The listener is registered before changeFt so that events raised during the call
            // reach snStatisticsManager and the URL listener.
            UrlUtils.setUnionSdkListener(sdkWrapper, snStatisticsManager, playInfo,
                    buildPlayLinkItem.gettingPlayUrlListener, buildPlayLinkItem.vvid);

            requestInfoStr = UrlUtils.replaceUrlParam(requestInfoStr, "ft", String.valueOf(buildPlayLinkItem.ft));
            String mt = playInfo.getMtbyFt(buildPlayLinkItem.ft);
            requestInfoStr = UrlUtils.replaceUrlParam(requestInfoStr, "mt", mt);
            //更新请求的json中的请求协议
            if (!TextUtils.isEmpty(buildPlayLinkItem.protocol)) {
                requestInfoStr = UrlUtils.replaceUrlParam(requestInfoStr, "requestProtocol", buildPlayLinkItem.protocol);
            }
            // The time spent in changeFt alone is passed to the listener as the fourth argument on
            // success.
            long t = System.currentTimeMillis();
            //所有都获取成功之后，调用切换码率接口
            StreamingResult result = sdkWrapper.changeFt(buildPlayLinkItem.ctx, requestInfoStr, resourceStr, -1, "mt=" + mt);
            long spendTime = System.currentTimeMillis() - t;
            LogUtils.error("ppStreaming: change ft with seam, requestInfoStr: " + requestInfoStr + "\n" + "mt: " + mt
                    + "\nresourceStr: " + resourceStr);
            // The statistics object is shared. Clearing it for a non-DRM stream stops values from
            // an earlier DRM play from being reported for this one.
            if (!result.isDrmVideo()) {
                DRMStatisticsInfo drmStatisticsInfo = DRMStatisticsInfo.drmStatisticsInfo;
                drmStatisticsInfo.drm = null;
                drmStatisticsInfo.drmLicense = 0;
                drmStatisticsInfo.drmErrorCode = 0;
                drmStatisticsInfo.drmTransaction = 0;
            }
            String finalStr = result.getUrl();
            if (!TextUtils.isEmpty(finalStr)) {
                if (result.getErrCode() == 0 && !TextUtils.isEmpty(finalStr)) {
                    LogUtils.error("ppStreaming: change ft with seam , playLink: " + finalStr);
                    // When the URL yields no ft (-1), the requested ft is reported as the one in
                    // use.
                    int actualRatio = UrlUtils.parseVideoUrlFt(finalStr, playInfo);
                    buildPlayLinkItem.gettingPlayUrlListener.onGettingPlayUrlSuccess(finalStr,
                            UrlUtils.getSerialNum(finalStr),
                            actualRatio == -1 ? buildPlayLinkItem.ft : actualRatio, spendTime);
                    return;
                } else {
                    LogUtils.error("ppStreaming: change ft with seam failed, error code: " + result.getErrCode());
                    buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                            new ErrMsg(UrlUtils.combineErrorCode(result.getErrCode()), 0, 1, "StreamSDK拼串失败"));
                    return;
                }

            } else {
                // An empty URL is reported the same way as a nonzero SDK error, with the error
                // code passed through combineErrorCode.
                buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                        new ErrMsg(UrlUtils.combineErrorCode(result.getErrCode()), 0, 1, "StreamSDK拼串失败"));
                return;
            }
        } else {
            buildPlayLinkItem.gettingPlayUrlListener.onError(buildPlayLinkItem.vvid,
                    new ErrMsg(91023, 0, 4, "请求boxPlay接口失败"));
        }
    }

    /**
     * Uses the cached wrapper when present, otherwise a freshly fetched one, and does nothing if
     * neither exists.
     */
    void closeStream(long pPStreamingVideoId) {
        if (sdkWrapper == null) {
            UnionSdkWrapper unionSdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
            if (unionSdkWrapper == null) {
                return;
            }
            // Ids of zero or below skip closing a stream, but the DRM proxy is still stopped.
            if (pPStreamingVideoId > 0) {
                unionSdkWrapper.closeStream(String.valueOf(pPStreamingVideoId));
            }
            unionSdkWrapper.stopDrmProxy();
        } else {
            if (pPStreamingVideoId > 0) {
                sdkWrapper.closeStream(String.valueOf(pPStreamingVideoId));
            }
            sdkWrapper.stopDrmProxy();
        }
    }

    /**
     * Ids of zero or below are ignored. Otherwise the close runs on ThreadPool, so the caller does
     * not wait for PPStreamingSDK.
     */
    void closeStreamingAsync(final long streamingId) {
        if (streamingId > 0) {
            ThreadPool.add(new Runnable() {
                @Override
                public void run() {
                    PPStreamingSDK.CloseInfo closeInfo = new PPStreamingSDK.CloseInfo();
                    closeInfo.closeType = 1;
                    closeInfo.param = "0";
                    PPStreamingSDK.closeStreaming(streamingId, closeInfo);
                }
            });
        }
    }

    /**
     * Returns 0 when no wrapper is available. The local variable shadows the field, so the cache
     * is left untouched.
     */
    int getDownloadSpeed(String currentVideoId) {
        int speed = 0;
        UnionSdkWrapper sdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
        if (sdkWrapper != null) {
            speed = sdkWrapper.getDownLoadSpeed(currentVideoId);
        }
        return speed;
    }

    /**
     * Returns playUrl unchanged when item is null or not DRM. For a DRM item it returns the URL
     * the wrapper builds from the item token. It returns null when no wrapper can be fetched, so
     * callers must handle null.
     */
    String resolveDrmPlayUrl(BoxPlayInfo playInfo, final Context context,
                             final SNStatisticsManager snStatisticsManager,
                             String playUrl, BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean item,
                             final String vdId, final String plId,
                             final StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener) {
        if (item != null) {
            // Captured here so the custom-event listener can report the item's ft after this
            // method returns.
            final int ft = item.getFt();
            if (item.getDrm() == 1) {
                final UnionSdkWrapper sdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
                if (sdkWrapper != null) {
                    final String programName = playInfo.getProgramName();
                    return sdkWrapper.getRealPlayUrl(context, item.getToken(), playUrl,
                            new IOnStatisticsResponseListener() {
                                @Override
                                public void onStatisticsResponse(String drm, int drmLicense, int drmErrorCode) {
                                    DRMStatisticsInfo drmStatisticsInfo = DRMStatisticsInfo.drmStatisticsInfo;
                                    drmStatisticsInfo.drm = drm;
                                    drmStatisticsInfo.drmLicense = drmLicense;
                                    drmStatisticsInfo.drmErrorCode = drmErrorCode;
                                    // drmTransaction is 1 only when drmLicense is 1, and 0 for
                                    // every other license value.
                                    drmStatisticsInfo.drmTransaction = drmLicense == 1 ? 1 : 0;
                                    // This specific error is turned into error 91029 on the URL
                                    // listener, keyed by plId.
                                    if (drmErrorCode == -100626) {
                                        gettingPlayUrlListener.onError(plId,
                                                new ErrMsg(91029, 0, 1, "Drm解密失败,设备已root"));
                                    }
                                }
                            },
                            new IOnCustomEventListener() {
                                @Override
                                public void onStatisticsResponse(String drm, int drmLicense, int drmErrorCode,
                                                                 long drmLicenseTime, String deviceId) {
                                    // The DRM custom event carries the video id, ft, program name,
                                    // DRM results, license time, device id and plId. It is sent
                                    // only when a statistics manager was given, but it is logged
                                    // either way.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("vdid", vdId);
                                    map.put("ft", String.valueOf(ft));
                                    map.put("vdnm", programName);
                                    map.put("drm", drm);
                                    map.put("DrmLicense", String.valueOf(drmLicense));
                                    map.put("DrmError", String.valueOf(drmErrorCode));
                                    map.put("DrmLicenseTime", String.valueOf(drmLicenseTime));
                                    map.put("nemoid", deviceId);
                                    map.put("plid", plId);
                                    if (snStatisticsManager != null) {
                                        snStatisticsManager.setCustomEvent("DRM", "", map);
                                    }
                                    LogUtils.error("ppStreaming: onDrmStatisticsResponse: " + map.toString());
                                }
                            }
                    );
                } else {
                    //获取不到sdkwrapper时，也直接结束流程
                    LogUtils.error("ppStreaming: get getUnionSdkWrapper failed, end drm process");
                    return null;
                }
            } else {
                // A non-DRM item clears the shared DRM statistics so that values from an earlier
                // DRM stream are not reported again.
                DRMStatisticsInfo drmStatisticsInfo = DRMStatisticsInfo.drmStatisticsInfo;
                drmStatisticsInfo.drm = null;
                drmStatisticsInfo.drmLicense = 0;
                drmStatisticsInfo.drmErrorCode = 0;
                drmStatisticsInfo.drmTransaction = 0;
            }
        }
        return playUrl;
    }

    /**
     * Passes the call straight to PPStreamingSDK with null as the last argument.
     */
    void getNextStreaming(long streamingID, PPStreamingSDK.NextStreamingInfo nextStreamingInfo,
                          PPStreamingSDK.Streaming_Callback streaming_callback) {
        PPStreamingSDK.getNextStreaming(streamingID, nextStreamingInfo, streaming_callback, null);
    }

    /**
     * Returns null for an empty vvid or when no wrapper is available. Otherwise it returns a map
     * that always holds downLoadSpeed and holds p2p times only when pre-play info exists.
     */
    Map<String, String> getPlayStatisticsMap(String vvid) {
        if (!TextUtils.isEmpty(vvid)) {
            Map<String, String> map = new HashMap<>();
            UnionSdkWrapper sdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
            if (sdkWrapper == null) {
                return null;
            }
            UnionPrePlayInfo prePlayInfo = sdkWrapper.getUnionPrePlayInfo(vvid);
            if (prePlayInfo != null) {
                map.put("p2pBeginTime", String.valueOf(prePlayInfo.p2pBeginTime));
                map.put("p2pEndTime", String.valueOf(prePlayInfo.p2pEndTime));
            }
            int downLoadSpeed = sdkWrapper.getDownLoadSpeed(vvid);
            map.put("downLoadSpeed", String.valueOf(downLoadSpeed));
            String extended_params = playRequestInfo.extended_params;
            // The peer start-time query uses the extended_params last stored in playRequestInfo,
            // not anything tied to vvid.
            String tPPBoxPeerStartTimeStatic = sdkWrapper.getPPBoxPeerStartTimeStatic(extended_params);
            if (!TextUtils.isEmpty(tPPBoxPeerStartTimeStatic)) {
                try {
                    // optString yields an empty string for absent keys. On a JSON parse failure
                    // the error is logged and the map is still returned with the entries added
                    // before.
                    JSONObject jsonObject = new JSONObject(tPPBoxPeerStartTimeStatic);
                    /**
                     * receive_connect_time_utc	云平台收到连接的UTC时间、request_cdn_time_utc 云平台请求CDN的UTC时间、response_cdn_time_utc	云平台收到CDN响应的UTC时间、send_data_time_utc	播放器收到数据的时间
                     */
                    String receiveConnectTime = jsonObject.optString("receive_connect_time_utc");
                    String requestCdnTime = jsonObject.optString("request_cdn_time_utc");
                    String responseCdnTime = jsonObject.optString("response_cdn_time_utc");
                    String sendDataTime = jsonObject.optString("send_data_time_utc");
                    map.put("receive_connect_time_utc", receiveConnectTime);
                    map.put("request_cdn_time_utc", requestCdnTime);
                    map.put("response_cdn_time_utc", responseCdnTime);
                    map.put("send_data_time_utc", sendDataTime);
                } catch (JSONException e) {
                    LogUtils.error("ppStreaming: parse PPBoxPeerStartTimeStatic error : " + e.getMessage());
                }
            }
            return map;
        }
        return null;
    }

    PlayRequestInfo getPlayRequestInfo() {
        return playRequestInfo;
    }

    void getPlayUrl(Context context,
                    SNStatisticsManager snStatisticsManager, int ft,
                    StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener,
                    String vvid) {
        // A null or unparsable playInfoStr is reported as error 91023.
        BoxPlayInfo playInfo = BoxPlayParser.parseBoxPlayInfo(playInfoStr);
        if (playInfo == null) {
            gettingPlayUrlListener.onError(vvid, new ErrMsg(91023, 0, 4, "boxPlay接口数据解析失败"));
            return;
        }
        //互动直播-拉流地址的获取
        if (handlePullUrl(ft, gettingPlayUrlListener, vvid, playInfo)) {
            return;
        }
        //互动直播-拉流地址拖单方案--点播（回看）单个地址的获取
        if (handlePlayUrlList(gettingPlayUrlListener, vvid, playInfo)) {
            return;
        }
        //找到最合适的ft
        ft = findClosestWatchableFt(ft, playInfo);
        //云点播-返回播放地址的处理
        if (handleChannelWebId(ft, gettingPlayUrlListener, vvid, playInfo)) {
            return;
        }
        // The wrapper is fetched only after the direct-URL branches, so those branches work even
        // when no wrapper can be loaded.
        sdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
        if (sdkWrapper == null) {
            gettingPlayUrlListener.onError(vvid, new ErrMsg(91026, 0, 1, "动态获取目标统一sdkmodule失败"));
            return;
        }
        //解析请求信息，并调用StreamingSDK拼串获取播放地址
        UrlUtils.getPlayUrlFromStreamSDK(context, requestInfoStr, playInfo, sdkWrapper, snStatisticsManager,
                gettingPlayUrlListener, vvid, ft, playRequestInfo.encryptedParams);
    }

    /**
     * Passes the call straight to PPStreamingSDK with null as the last argument.
     */
    void openStreaming(String playLink, PPStreamingSDK.Streaming_Callback streaming_callback) {
        PPStreamingSDK.openStreaming(playLink, streaming_callback, null);
    }

    /**
     *
     * @param requestInfo json字符串
     * @param callback boxplay回调接口
     * @param onPlayUpdateListener sdk状态回调接口
     * @param vvid sessionid
     * @param requestPlayTimeStart 起播时间
     * @param context context
     * @param centerSeverTimestamp 服务器时间戳
     * @param adblock 是否屏蔽广告
     * @param mediaType 媒体类型
     */
    void requestForBoxPlay(String requestInfo, StreamSdkManager.IOnBoxPlayCallback callback,
                           final StreamSdkManager.IOnPlayUpdateListener onPlayUpdateListener, String vvid, long requestPlayTimeStart,
                           Context context, long centerSeverTimestamp, int adblock, int mediaType) {
        LogUtils.error("ppStreaming: requestForBoxPlay Start");
        // Stored before the request starts because the change-ft methods later edit this same
        // string instead of rebuilding it.
        requestInfoStr = requestInfo;
        // The same playRequestInfo object is reused for each request. The wrapper is fetched here
        // on every call and is not cached in the field.
        UrlUtils.createPlayRequest(playRequestInfo, callback, onPlayUpdateListener, vvid, requestPlayTimeStart,
                context, centerSeverTimestamp, adblock, UnionSdkHelper.getUnionSdkWrapper(), mediaType);
    }

    void setStreamingConfig(String config) {
        //设置配置到StreamingSDk
        PPStreamingSDK.setConfig(config);
        // The SDK version is logged after each config update.
        LogUtils.error("ppStreaming: StreamingVersion : " + PPStreamingSDK.getStreamingVersion());
    }

    void setPlayerState(String videoId, PpboxPlayStatus ppboxPlayStatus) {
        // Calls with an empty video id or a null status are ignored. Otherwise the cached wrapper
        // is preferred over a fresh lookup, and nothing happens if neither exists.
        if (!TextUtils.isEmpty(videoId) && ppboxPlayStatus != null) {
            if (sdkWrapper == null) {
                UnionSdkWrapper unionSdkWrapper = UnionSdkHelper.getUnionSdkWrapper();
                if (unionSdkWrapper != null) {
                    unionSdkWrapper.setPlayerState(videoId, ppboxPlayStatus);
                }
            } else {
                sdkWrapper.setPlayerState(videoId, ppboxPlayStatus);
            }
        }
    }
}
