/*
 * Builds query-style URIs for a native streaming SDK, hands them to StreamSdkHelper, and turns the
 * SDK's asynchronous answers into listener callbacks for the player. There are two request paths.
 * requestForBoxplay sends a media-info request, and its results pass through
 * dispatchBoxPlayResult, which drops any request id no longer in pendingRequestIds. openStreaming
 * and getNextStreaming drive the handle-based stream API, and every answer lands in
 * handleOldPlayCallback, which records the handle and network type in closeInfoMap for later reuse
 * and closing. buildOpenParams runs setConfig lazily until configuration succeeds, and the static
 * timeout and retry count stored by requestForBoxplay are reused by changeFt.
 */
package com.mivaro.oneplayer.ppstreaming;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.zalnera.sdk.carrieroperator.CarrierSDK;
import com.zalnera.sdk.carrieroperator.SourceType;
import com.zalnera.streamingsdk.PPStreamingSDK;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.parser.BoxPlayHandler;
import com.mivaro.oneplayer.ppstreaming.parser.BoxPlayParser;
import com.mivaro.oneplayer.ppstreaming.utils.UrlUtils;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.encryptutils.CommonEncryptionUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;
import com.mivaro.oneplayer.utils.unionsdk.sdk.ErrorSource;
import com.mivaro.oneplayer.utils.unionsdk.sdk.FtChangeCallBack;
import com.mivaro.oneplayer.utils.unionsdk.sdk.PpboxPlayStatus;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton; its mutable state (configured, allowFt, pendingRequestIds, closeInfoMap)
 * is shared by every caller through getInstance.
 */
public class StreamSdkManager
{
    public static final int PLAY_MODE_CDN = 0;

    /**
     * Parameter key for the definition level; buildOpenParams writes it and openStreaming reads it
     * back from the same map to learn which ft was requested.
     */
    public static final String PLAY_FT = "ft";
    public static final String PLAY_MT = "mt";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no lazy
     * check.
     */
    private static StreamSdkManager instance = new StreamSdkManager();

    /**
     * Static and overwritten by every requestForBoxplay call; changeFt reuses whatever was stored
     * last, or 30000 ms and 1 retry if requestForBoxplay never ran.
     */
    private static long defaultTimeout = 30 * 1000;
    private static int retryCount = 1;

    public static final String REQUEST_PROTOCOL = "requestProtocol";

    /**
     * Build-type codes read from BuildPlayLinkItem.buildType; a value of 0 is rewritten to LIVE by
     * the request methods before use.
     */
    public static final class BUILD_TYPE {

        public static final int VOD = 100;

        public static final int LIVE = 101;

        public static final int DOWNLOAD = 102;

        public static final int DLNA = 103;
    }

    /**
     * Becomes true only after StreamSdkHelper.setStreamingConfig returns without throwing, so a
     * failed setConfig is retried on the next buildOpenParams call.
     */
    private boolean configured = false;

    /**
     * Remembers the SDK handle of an opened stream and whether it was opened on a mobile network,
     * so a later call can detect a network switch or close the right handle.
     */
    private static class CloseInfo {
        final long handle;
        boolean mobileNetwork;

        CloseInfo(long handle, boolean mobileNetwork) {
            this.handle = handle;
            this.mobileNetwork = mobileNetwork;
        }
    }

    /**
     * Filled in handleOldPlayCallback from settings and reused by getCurrentBoxPlayInfo to parse
     * the stored old-format response the same way.
     */
    private String allowFt;

    private StreamSdkManager() {
        LogUtils.info("ppStreaming: streaming sdk init ====>");
    }

    /**
     * Ids of requests still awaiting delivery; callbacks for ids missing here are dropped, which
     * is how cancellation works. Synchronized because SDK callbacks may arrive on other threads.
     */
    private List<Long> pendingRequestIds = Collections.synchronizedList(new ArrayList<Long>());

    /**
     * Keyed as buildType + "-" + id, e.g. "100-123" for VOD id 123; filled by
     * handleOldPlayCallback and read or removed by getNextStreaming, checkNetworkChanged and
     * closeStreamSDK.
     */
    private HashMap<String, CloseInfo> closeInfoMap = new HashMap<String, CloseInfo>();

    public static synchronized StreamSdkManager getInstance() {
        return instance;
    }

    /**
     * Adds the common play parameters to the caller's map, which already holds sid/cid and similar
     * entries, and mirrors several values into StreamSdkHelper's play-request info. It then joins
     * the map into a player URI. Values are appended as-is without URL encoding, and because the
     * map is a HashMap the parameter order is not fixed.
     */
    private String buildOpenParams(BuildPlayLinkItem playLinkItem, HashMap<String, String> params,
                                   long requestId) {
        Context context = playLinkItem.ctx.getApplicationContext();
        // The SDK must be configured before the first open; this runs setConfig again on each call
        // until configuration succeeds.
        if (!configured) {
            setConfig(context);
        }

        params.put("cp", String.valueOf(1));
        params.put("userType", (playLinkItem.isLogin && playLinkItem.isVip) ? "1" : "0");

        params.put("ppi", playLinkItem.ppiParam);
        StreamSdkHelper.getInstance().getPlayRequestInfo().ppi = playLinkItem.ppiParam;

        params.put("nddp", "1");
        if (!TextUtils.isEmpty(playLinkItem.jumpType)) {
            params.put("ppType", playLinkItem.jumpType);
        }
        StreamSdkHelper.getInstance().getPlayRequestInfo().type = playLinkItem.jumpType;

        params.put("playType", playLinkItem.buildType == BUILD_TYPE.LIVE ? String.valueOf(2)
                : String.valueOf(1));

        // For VOD a remembered lastFt overrides the requested ft: ft=2 with lastFt=3 sends ft=3,
        // while both at -1 sends no ft at all.
        int curFt = playLinkItem.ft;
        if (playLinkItem.lastFt != -1) {
            curFt = playLinkItem.lastFt;
        }
        if (curFt != -1 && playLinkItem.buildType == BUILD_TYPE.VOD) {
            params.put(PLAY_FT, String.valueOf(curFt));
        }

        // 直播也加上清晰度参数
        if (playLinkItem.ft != -1
                && playLinkItem.buildType == BUILD_TYPE.LIVE) {
            params.put(PLAY_FT, String.valueOf(playLinkItem.ft));
        }

        params.put("accessType", NetworkUtils.isMobileNetwork(context) ? "3g" : "wifi");

        short localPort = playLinkItem.port;
        // A port of 0 means unset and falls back to the local port 9007.
        params.put("port", localPort == 0 ? "9007" : String.valueOf(localPort));

        if (playLinkItem.buildType == BUILD_TYPE.LIVE) {
            params.put("type", "zalnera3");
        } else {
            params.put("type", "ppvod2");
        }

        params.put("playProtocol",
                playLinkItem.buildType == BUILD_TYPE.LIVE ? "m3u8" : "m3u8|mp4");

        params.put("m3u8Softfts", "3|2|1|0");

        params.put("isaudio", playLinkItem.isAudio ? "1" : "0");

        params.put("vvid", playLinkItem.vvid);

        StreamSdkHelper.getInstance().getPlayRequestInfo().vvId = playLinkItem.vvid;

        params.put("viewfrom", playLinkItem.viewFrom);

        if (playLinkItem.buildType == BUILD_TYPE.LIVE && playLinkItem.liveSeekTime > 0) {
            // liveSeekTime is in milliseconds and the SDK takes whole seconds: 90500 becomes "90".
            params.put("seekTime", playLinkItem.liveSeekTime / 1000 + "");
        }

        params.put("virtualmode", "0");

        if (!TextUtils.isEmpty(playLinkItem.loginToken)) {
            params.put("token", playLinkItem.loginToken);
        }
        StreamSdkHelper.getInstance().getPlayRequestInfo().token = playLinkItem.loginToken;

        String pkg = null;
        int buildTypeNew = playLinkItem.buildType == BUILD_TYPE.LIVE ? 2 : 1;
        SourceType type = playLinkItem.buildType == BUILD_TYPE.DOWNLOAD ? SourceType.download
                : SourceType.play;
        // Carrier parameters are merged over existing entries, so a key they share with the
        // earlier params replaces it; a non-empty "pkg" among them is also kept for the request
        // info.
        Map<String, String> carrierParams = CarrierSDK.getInstance(context).getPlayOrDownloadParams(
                buildTypeNew == 2, type);
        if (carrierParams != null && !carrierParams.isEmpty()) {
            params.putAll(carrierParams);
            String pkgTmp = carrierParams.get("pkg");
            if (!TextUtils.isEmpty(pkgTmp)) {
                pkg = pkgTmp;
            }
        }

        StreamSdkHelper.getInstance().getPlayRequestInfo().pkg = pkg;

        // A carrier-supplied extended_params is kept behind the stream number: streamNum 2 and
        // "x=1" become "streamnum=2|x=1".
        if (params.containsKey("extended_params")) {
            params.put("extended_params",
                    "streamnum=" + playLinkItem.streamNum + "|" + params.get("extended_params"));
        } else {
            params.put("extended_params", "streamnum=" + playLinkItem.streamNum);
        }

        if (playLinkItem.isstartedp2psdk != -1) {
            params.put("isstartedp2psdk", String.valueOf(playLinkItem.isstartedp2psdk));
        }
        StreamSdkHelper.getInstance().getPlayRequestInfo().extended_params = String.valueOf(playLinkItem.streamNum);

        StringBuilder sb = new StringBuilder();
        sb.append("pptv://player?");
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            } else {
                sb.append("&");
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
        }
        LogUtils.debug("ppStreaming: ~~stream open param === " + sb.toString());
        return sb.toString();
    }

    /**
     * Builds the configuration URI from app, device and network identifiers, points the SDK at its
     * library and log directories, and pushes the configuration through StreamSdkHelper. The OS
     * version and device model are UTF-8 URL-encoded. If encoding throws, both are left out and
     * the rest is still sent.
     */
    public void setConfig(Context context) {

        StringBuilder builder = new StringBuilder();

        builder.append("pptv://config?");

        builder.append("appplt=").append(GlobalConfig.getAppPlt());
        builder.append("&");

        builder.append("appver=").append(GlobalConfig.getAppVer());
        builder.append("&");

        builder.append("appid=").append(GlobalConfig.getAppid());
        builder.append("&");

        String sdkVersion = "1.10.28";
        builder.append("sdkVer=").append(sdkVersion);
        builder.append("&");

        builder.append("platform=").append(GlobalConfig.getPlatform(context));
        builder.append("&");
        builder.append("tunnel=").append(GlobalConfig.getChannel(context));
        builder.append("&");
        builder.append("version=6&");
        builder.append("gslbversion=2&");

        builder.append("auth=YOUR_AUTH_KEY").append("&");
        builder.append("issupportvirtual=1&");

        try {
            builder.append("osv=").append(URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"))
                    .append("&");
            builder.append("deviceType=").append(URLEncoder.encode(Build.MODEL, "UTF-8"))
                    .append("&");
        } catch (Exception e) {
            LogUtils.error("ppStreaming: encode exception: " + e.getMessage());
        }
        String mac = NetworkUtils.getMacAddress(context);
        builder.append("mac=").append(mac).append("&");

        String imei = GlobalConfig.getUuid(context);
        builder.append("imei=").append(imei).append("&");
        builder.append("systemNumber=0");

        String url = builder.toString();
        CommonEncryptionUtil.encryptLog("ppStreaming: ~~stream config param: ", url);
        try {
            String logDir = DirectoryManager.getStreamSdkLogDir(context);
            logDir = new File(logDir).getAbsolutePath();

            // The lib path is the parent of the cache directory plus "/lib", i.e. the lib folder
            // beside the app's cache dir.
            PPStreamingSDK.libPath = context.getCacheDir().getParentFile().getAbsolutePath() + "/lib";
            PPStreamingSDK.logPath = logDir;
            PPStreamingSDK.logOn = false;
            StreamSdkHelper.getInstance().setStreamingConfig(url);
            configured = true;
        } catch (Exception e) {
            LogUtils.error("ppStreaming: setConfig error:" + e, e);
        }

        // 保存配置项到内存
        StreamSdkHelper.getInstance().getPlayRequestInfo()
                .setConfigInfo(GlobalConfig.getAppPlt(), GlobalConfig.getAppid(),
                        GlobalConfig.getAppVer(), sdkVersion);
    }

    /**
     * 拼接螺旋流链接，拼接成功后，带着拼成的链接执行请求播放
     */
    public void requestForBoxplay(BuildPlayLinkItem playLinkItem, final long requestId, long timeout, int retryCount) {
        // Returns silently on a null item or listener; a missing context is reported through
        // boxPlayListener by validateBoxPlayItem.
        LogUtils.error("ppStreaming: StreamSdkManager build play link Start, requestId: " + requestId);
        if (!validateBoxPlayItem(playLinkItem, requestId)) return;
        // These statics outlive the call and become the values changeFt uses for its live
        // re-requests.
        StreamSdkManager.defaultTimeout = timeout;
        StreamSdkManager.retryCount = retryCount;
        HashMap<String, String> params = new HashMap<String, String>();

        // Cleared so values left from an earlier request are not carried into this one.
        StreamSdkHelper.getInstance().getPlayRequestInfo().encryptedParams = null;

        if (playLinkItem.buildType == 0) {
            // 未设置构建类型时默认为直播
            playLinkItem.buildType = BUILD_TYPE.LIVE;
        }
        if (!TextUtils.isEmpty(playLinkItem.sid)) {
            params.put("sid", playLinkItem.sid);
        }

        StreamSdkHelper.getInstance().getPlayRequestInfo().sid = playLinkItem.sid;

        if (!TextUtils.isEmpty(playLinkItem.cid)) {
            params.put("cid", playLinkItem.cid);
        }

        StreamSdkHelper.getInstance().getPlayRequestInfo().cid = playLinkItem.cid;

        if (!TextUtils.isEmpty(playLinkItem.allowFt)) {
            params.put("allowFt", playLinkItem.allowFt);
        }
        StreamSdkHelper.getInstance().getPlayRequestInfo().allowFt = playLinkItem.allowFt;

        // mt is sent as "0" on every box-play request; live additionally gets a request protocol,
        // with "live2" when the item names none.
        params.put("mt", "0");
        if (playLinkItem.buildType == BUILD_TYPE.LIVE) {
            // 直播默认请求 live2 协议
            if (!TextUtils.isEmpty(playLinkItem.protocol)) {
                params.put(REQUEST_PROTOCOL, playLinkItem.protocol);
            } else {
                params.put(REQUEST_PROTOCOL, "live2");
            }
        }

        //流的传输协议类型
        StreamSdkHelper.getInstance().getPlayRequestInfo().streamFormat = playLinkItem.streamFormat;
        StreamSdkHelper.getInstance().getPlayRequestInfo().videoFormat = playLinkItem.videoFormat;
        StreamSdkHelper.getInstance().getPlayRequestInfo().sceneId = playLinkItem.sceneId;

        String openParams = buildOpenParams(playLinkItem, params, requestId);

        // 存储需要请求的参数，便于取消机制
        pendingRequestIds.add(requestId);

        StreamSdkHelper.getInstance().requestForBoxPlay(openParams, new IOnBoxPlayCallback() {
            @Override
            public void invoke(ErrMsg errMsg, IOnPlayUpdateListener boxplayListener, BoxPlayInfo playInfo, String vvid, long requestId) {
                // 回调信息时，先检测此请求是否已经取消，如果已经取消直接返回
                dispatchBoxPlayResult(errMsg, boxplayListener, playInfo, vvid, requestId);
            }
        }, playLinkItem.boxPlayListener, playLinkItem.vvid, requestId, playLinkItem.ctx, timeout,
                retryCount, playLinkItem.callerType);
    }


    /**
     * Delivers one box-play result in a fixed order: onBoxPlayResponse when there is play info,
     * then either onError or onBoxPlaySuccess. It then removes the id, so a second callback for
     * the same id is ignored.
     */
    private void dispatchBoxPlayResult(ErrMsg errMsg, IOnPlayUpdateListener boxPlayListener,
                                       BoxPlayInfo playInfo, String vvid, long requestId) {
        if (!pendingRequestIds.contains(requestId)) return;
        if (playInfo != null) {
            boxPlayListener.onBoxPlayResponse(playInfo, requestId);
        }

        if (errMsg != null) {
            boxPlayListener.onError(vvid, errMsg, requestId);
        } else {
            boxPlayListener.onBoxPlaySuccess(playInfo, requestId);
        }
        pendingRequestIds.remove(requestId);
    }

    /**
     * Null item or null listener fails with no callback because nothing can be notified; a null
     * context is reported as error 91021 with source 5.
     */
    private boolean validateBoxPlayItem(BuildPlayLinkItem playLinkItem, long requestId) {
        if (null == playLinkItem)
            return false;
        if (null == playLinkItem.boxPlayListener) {
            return false;
        }
        if (playLinkItem.ctx == null) {
            playLinkItem.boxPlayListener.onError(playLinkItem.vvid, new ErrMsg(
                    91021,
                    0,
                    5, "请求参数错误"), requestId);
            return false;
        }
        return true;
    }

    /**
     * Gives an empty body to the four-argument success method so subclasses implement only the
     * variant that also receives a player type.
     */
    public static abstract class AbsOnGettingPlayUrlListener implements
            IOnGettingPlayUrlListener {
        @Override
        public void onGettingPlayUrlSuccess(String playUrl, long serialNum, int ft, long defenition) {
        }

        public abstract void onGettingPlayUrlSuccess(String playUrl, long serialNum, int ft, long defenition, String playerType);

        @Override
        public abstract void onError(String vvid, ErrMsg errMsg);
    }

    public interface IOnGettingPlayUrlListener {
        public void onGettingPlayUrlSuccess(String playUrl, long serialNum, int ft, long defenition);

        public void onError(String vvid, ErrMsg errMsg);
    }

    /**
     * A null listener makes this a no-op; otherwise it passes context, statistics manager, ft,
     * listener and vvid on to StreamSdkHelper.getPlayUrl.
     */
    public void getPlayUrlFromStreamSDK(final Context context, SNStatisticsManager manager, int ft,
                                        final IOnGettingPlayUrlListener gettingPlayUrlListener, String vvid, boolean needSimpleCdn, boolean isDefaultFt) {

        if (null == gettingPlayUrlListener) {
            return;
        }
        LogUtils.error("ppStreaming: Get Play Url From StreamSDK called, vvid: " + vvid);
        StreamSdkHelper.getInstance().getPlayUrl(context, manager, ft, gettingPlayUrlListener, vvid);
    }

    /**
     * Reports error 91021 with source 5 on the calling thread; no URL is built on this path.
     */
    public void getSnLocalPlayUrl(String sid, final String vvid,
                                  final IOnGettingPlayUrlListener gettingPlayUrlListener) {
        gettingPlayUrlListener.onError(vvid, new ErrMsg(
                91021, 0, 5, "不支持本地mp4文件拼接播放"));
    }

    /**
     * 获取P2P错误信息
     */
    public ErrMsg getP2pError() {
        // A new ErrMsg with code 0, source 3 and an empty message is built on each call.
        return new ErrMsg(0, 0, 3, "");
    }

    // Play Info
    public BoxPlayInfo getCurrentBoxPlayInfo() {
        // A stored response from the box-play path takes priority; otherwise the old-format
        // response is parsed, using the allowFt saved by the last handleOldPlayCallback.
        if (!TextUtils.isEmpty(StreamSdkHelper.getInstance().playInfoStr)) {
            return BoxPlayParser.parseBoxPlayInfo(StreamSdkHelper.getInstance().playInfoStr);
        } else {
            // 解析旧的play
            BoxPlayHandler boxPlayHandler = new BoxPlayHandler(allowFt);
            return boxPlayHandler.parseXMLfromOldPlay(StreamSdkHelper.getInstance().oldPlayInfoStr);
        }
    }

    public void setPlayerState(String state, PpboxPlayStatus status) {
        // A null status is ignored, so the helper never receives a state without one.
        if (status != null) {
            StreamSdkHelper.getInstance().setPlayerState(state, status);
        }
    }

    /**
     * Closes the stream by serial number first. When not blocking, it also removes the stored
     * handle for buildType-cid and closes it asynchronously, using handle 0 if none was stored. A
     * logged handle of -1 means the blocking path skipped the handle close.
     */
    public void closeStreamSDK(int buildType, final String cid, final long serialNum, boolean isBlock) {

        StreamSdkHelper.getInstance().closeStream(serialNum);

        long handle = -1;
        if (!isBlock) {
            final CloseInfo closeInfo = closeInfoMap.remove(buildType + "-" + cid);
            handle = closeInfo == null ? 0 : closeInfo.handle;
            StreamSdkHelper.getInstance().closeStreamingAsync(handle);
        }
        LogUtils.error("ppStreaming: closeStreamSDK: buildType = " + buildTypeName(buildType)
                + ", id =" + cid + ", serialNum = " + serialNum + ", handle= " + handle);
    }

    /**
     * Used only to make log lines readable; any unknown code maps to an empty string.
     */
    private String buildTypeName(int buildType) {
        if (buildType == BUILD_TYPE.DOWNLOAD) {
            return "download";
        } else if (buildType == BUILD_TYPE.DLNA) {
            return "dlna";
        } else if (buildType == BUILD_TYPE.VOD) {
            return "vod";
        } else if (buildType == BUILD_TYPE.LIVE) {
            return "live";
        } else {
            return "";
        }
    }

    /**
     * requestId is boxed here, so this removes by value (the first equal entry) rather than by
     * index; any later callback for that id is then dropped.
     */
    public void cancelCurrentRequest(long requestId) {
        pendingRequestIds.remove(requestId);
    }

    /**
     * 切清晰度
     */
    public void changeFt(BuildPlayLinkItem playLinkItem, SNStatisticsManager manager, long requestId) {
        if (null == playLinkItem)
            return;

        // Live switches definition by issuing a fresh box-play request with the last stored
        // timeout and retry count; VOD needs gettingPlayUrlListener and goes through the helper
        // instead.
        if (playLinkItem.buildType == BUILD_TYPE.LIVE) {
            requestForBoxplay(playLinkItem, requestId, defaultTimeout, retryCount);

        } else {
            if (null == playLinkItem.gettingPlayUrlListener)
                return;
            StreamSdkHelper.getInstance().changeFtAndPlay(playLinkItem, manager);
        }
    }

    /**
     * Opens a stream through the handle-based SDK API and routes the answer to
     * handleOldPlayCallback. Besides full callers with a boxPlayListener, it accepts items that
     * carry only gettingPlayUrlListener plus a context; those skip validation.
     */
    public void openStreaming(final BuildPlayLinkItem playLinkItem, final SNStatisticsManager manager, final long requestId) {
        LogUtils.error("ppStreaming: StreamSdkManager openStreaming Start, requestId: " + requestId);
        // Callers with only gettingPlayUrlListener are answered through that listener.
        boolean urlOnly = playLinkItem != null && playLinkItem.boxPlayListener == null
                && playLinkItem.gettingPlayUrlListener != null && playLinkItem.ctx != null;
        if (!urlOnly && !validateBoxPlayItem(playLinkItem, requestId)) return;

        final HashMap<String, String> params = new HashMap<String, String>();

        if (playLinkItem.buildType == 0) {
            // 未设置构建类型时默认为直播
            playLinkItem.buildType = BUILD_TYPE.LIVE;
        }
        String id;
        // VOD sends cid as vid, falling back to sid when cid is empty. Other types prefer sid and
        // fall back to cid as vid. The chosen id also forms the closeInfoMap key, e.g. VOD with
        // empty cid and sid "123" gives key "100-123".
        if (playLinkItem.buildType == BUILD_TYPE.VOD) {
            if (TextUtils.isEmpty(playLinkItem.cid)) {
                id = playLinkItem.sid;
            } else {
                id = playLinkItem.cid;
            }
            params.put("vid", id);
        } else {
            if (!TextUtils.isEmpty(playLinkItem.sid)) {
                id = playLinkItem.sid;
                params.put("sid", id);
            } else {
                id = playLinkItem.cid;
                params.put("vid", id);
            }
        }
        // 加入备份域名
        String backUpHost = UrlUtils.getBackUpUrl(SettingConfig.PlayInfo.getOldPlayHosts(playLinkItem.ctx));

        // When settings hold no backup host, the two built-in hosts are sent, separated by "|".
        params.put("playBackupIP",
                TextUtils.isEmpty(backUpHost) ? "play.api.streaming.example|play.api.webcdn.streaming.example" : backUpHost);

        String openParams = buildOpenParams(playLinkItem, params, requestId);
        StreamSdkHelper.getInstance().openStreaming(openParams,
                new PPStreamingSDK.Streaming_Callback() {
                    public void invoke(long handle, long error, PPStreamingSDK.ResponseInfo responseInfo, Object extra) {
                        // The ft passed on is the value buildOpenParams put in the map; it is
                        // absent when no ft was sent for this build type.
                        handleOldPlayCallback(manager, handle, error, responseInfo, playLinkItem, id, params.get("ft"), requestId);
                    }
                });
    }

    /**
     * 获取下一路流，网络类型变化时重新打开流
     */
    public void getNextStreaming(final BuildPlayLinkItem playLinkItem, final SNStatisticsManager manager, final long requestId) {

        LogUtils.error("ppStreaming: getNextStreaming Start, requestId: " + requestId);

        if (null == playLinkItem)
            return;
        // Nothing can be reported without gettingPlayUrlListener, so this returns silently; a
        // missing context is reported through it as error 91021.
        if (null == playLinkItem.gettingPlayUrlListener) {
            return;
        }
        final Context context = playLinkItem.ctx;
        if (context == null) {
            playLinkItem.gettingPlayUrlListener.onError(playLinkItem.vvid, new ErrMsg(
                    91021,
                    0,
                    5, "请求参数错误"));
            return;
        }
        if (playLinkItem.buildType == 0)
            playLinkItem.buildType = BUILD_TYPE.LIVE;

        String id;
        // The id is chosen the same way as in openStreaming, so the map lookup finds the entry
        // that openStreaming keyed.
        if (playLinkItem.buildType == BUILD_TYPE.VOD) {
            id = TextUtils.isEmpty(playLinkItem.cid) ? playLinkItem.sid : playLinkItem.cid;
        } else {
            id = TextUtils.isEmpty(playLinkItem.sid) ? playLinkItem.cid : playLinkItem.sid;
        }
        // If the network type changed since the stream was opened, the old handle has already been
        // closed and the stream is opened again from scratch.
        if (checkNetworkChanged(context, ParseUtil.parseLong(id), playLinkItem.buildType,
                1)) {
            openStreaming(playLinkItem, manager, requestId);
        } else {
            final PPStreamingSDK.NextStreamingInfo nextStreamingInfo = new PPStreamingSDK.NextStreamingInfo();
            // Reason type 1 with "ft=<ft>" asks the SDK for the next stream at the item's current
            // definition on the stored handle, which is 0 when no handle was recorded.
            nextStreamingInfo.reasonType = 1;
            nextStreamingInfo.param = "ft=" + playLinkItem.ft;
            long handle = 0;
            CloseInfo closeInfo = closeInfoMap.get(playLinkItem.buildType + "-"
                    + id);
            if (closeInfo != null) {
                handle = closeInfo.handle;
            }

            StreamSdkHelper.getInstance().getNextStreaming(handle, nextStreamingInfo,
                    new PPStreamingSDK.Streaming_Callback() {
                        public void invoke(long handle, long error, PPStreamingSDK.ResponseInfo responseInfo, Object extra) {
                            LogUtils.error("ppStreaming: getNextStreaming callback handle: " + handle + " error: " + error);
                            handleOldPlayCallback(manager, handle, error, responseInfo, playLinkItem, id, String.valueOf(playLinkItem.ft), requestId);
                        }
                    });
        }
    }

    /**
     * Only invost 1 performs the check. It compares the network type recorded with the stream
     * against the current one: wifi at open (false) and mobile now (true) closes that handle
     * asynchronously and returns true. A missing entry returns false.
     */
    private boolean checkNetworkChanged(Context context, long cid, int buildType,
                                        int invost) {
        if (invost == 1) {
            CloseInfo closeInfo = closeInfoMap.get(buildType + "-"
                    + cid);
            boolean mobileNetwork = NetworkUtils.isMobileNetwork(context);
            if (closeInfo != null && closeInfo.mobileNetwork != mobileNetwork) {
                LogUtils.error("ppStreaming: net has changed: Previous: " + closeInfo.mobileNetwork + " now: " + mobileNetwork);
                StreamSdkHelper.getInstance().closeStreamingAsync(closeInfo.handle);
                return true;
            }
        }
        return false;
    }

    /**
     * Turns one stream-API answer into callbacks. The handle and current network type are stored
     * first, even on failure, so later next-stream and close calls can find them. Failures (no
     * response, unparsable play info, or a nonzero code without trial time) reach boxPlayListener
     * as a response plus an error with source 4, and gettingPlayUrlListener as an error with
     * source 1.
     */
    private void handleOldPlayCallback(SNStatisticsManager manager, long handle, long error,
                                       PPStreamingSDK.ResponseInfo responseInfo,
                                       BuildPlayLinkItem playLinkItem, String id, String ft, long requestId) {
        LogUtils.error("ppStreaming: old play callback handle: " + handle + " error: " + error);
        boolean mobileNetwork = NetworkUtils.isMobileNetwork(playLinkItem.ctx);
        closeInfoMap.put(playLinkItem.buildType + "-" + id, new CloseInfo(handle, mobileNetwork));
        if (responseInfo == null) {
            BoxPlayInfo playInfo = new BoxPlayInfo();
            playInfo.setCode(UrlUtils.combineErrorCode((int) error));
            playInfo.setMessage("老play拼串失败,responseInfo为空");
            if (playLinkItem.boxPlayListener != null) {
                playLinkItem.boxPlayListener.onBoxPlayResponse(playInfo, requestId);
                playLinkItem.boxPlayListener.onError(playLinkItem.vvid, new ErrMsg(
                        UrlUtils.combineErrorCode((int) error), 0,
                        4, "老play拼串失败,responseInfo为空"), requestId);
            }
            playLinkItem.gettingPlayUrlListener.onError(
                    playLinkItem.vvid,
                    new ErrMsg(UrlUtils.combineErrorCode((int) error), 0,
                            1, "老play拼串失败,responseInfo为空"));
            return;
        }

        LogUtils.error("ppStreaming: old play xml:\n\r" + responseInfo.playInfo);
        StreamSdkHelper.getInstance().oldPlayInfoStr = responseInfo.playInfo;
        // Clearing the box-play response makes getCurrentBoxPlayInfo fall back to this old-format
        // response.
        StreamSdkHelper.getInstance().playInfoStr = null;

        if (playLinkItem.ctx != null) {
            allowFt = SettingConfig.PlayInfo.getAllowFt(playLinkItem.ctx.getApplicationContext());
        }
        BoxPlayHandler boxPlayHandler = new BoxPlayHandler(allowFt);

        BoxPlayInfo playInfo = boxPlayHandler.parseXMLfromOldPlay(responseInfo.playInfo);
        if (playInfo == null) {
            BoxPlayInfo playInfoError = new BoxPlayInfo();
            playInfoError.setCode(UrlUtils.combineErrorCode((int) error));
            playInfoError.setMessage("老play接口请求失败，媒资信息获取为空");
            if (playLinkItem.boxPlayListener != null) {
                playLinkItem.boxPlayListener.onBoxPlayResponse(playInfoError, requestId);
                playLinkItem.boxPlayListener.onError(playLinkItem.vvid, new ErrMsg(
                        UrlUtils.combineErrorCode((int) error), 0,
                        4, "老play接口请求失败，媒资信息获取为空"), requestId);
            }
            playLinkItem.gettingPlayUrlListener.onError(
                    playLinkItem.vvid,
                    new ErrMsg(UrlUtils.combineErrorCode((int) error), 0,
                            1, "老play接口请求失败，媒资信息获取为空"));
            return;
        }
        // A nonzero code still counts as success when the play info carries a positive trial watch
        // duration.
        if (playInfo.getCode() != 0 && playInfo.getTrialWatchDuration() <= 0) {
            if (playLinkItem.boxPlayListener != null) {
                playLinkItem.boxPlayListener.onBoxPlayResponse(playInfo, requestId);
                playLinkItem.boxPlayListener.onError(playLinkItem.vvid, new ErrMsg(
                        UrlUtils.combineErrorCode(playInfo.getCode()), 0,
                        4, playInfo.getMessage()), requestId);
            }
            playLinkItem.gettingPlayUrlListener.onError(
                    playLinkItem.vvid,
                    new ErrMsg(UrlUtils.combineErrorCode(playInfo.getCode()), 0,
                            1, playInfo.getMessage()));
            return;
        }
        // Media info is reported as a success before the URL is resolved, so a later URL or DRM
        // error can follow a success on the other listener.
        if (playLinkItem.boxPlayListener != null) {
            playLinkItem.boxPlayListener.onBoxPlayResponse(playInfo, requestId);// 返回媒资信息
            playLinkItem.boxPlayListener.onBoxPlaySuccess(playInfo, requestId);
        }

        if (TextUtils.isEmpty(responseInfo.playUrl)) {
            playLinkItem.gettingPlayUrlListener.onError(
                    playLinkItem.vvid,
                    new ErrMsg(UrlUtils.combineErrorCode((int) error), 0,
                            1, "请求老Play接口失败"));
        } else {
            // 请求成功，解析码流取到实际的Ft
            int intFt = ParseUtil.parseInt(ft);
            BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean currItem = playInfo
                    .getDrmItem(intFt);

            if (currItem != null) {
                currItem.getDrm();
            }

            // Returns the URL to play after any DRM handling; an empty result is treated as a DRM
            // decryption failure with code 91024.
            String playUrl = StreamSdkHelper.getInstance().resolveDrmPlayUrl(
                    playInfo, playLinkItem.ctx,
                    manager, responseInfo.playUrl, currItem, id, playLinkItem.vvid, playLinkItem.gettingPlayUrlListener);
            if (TextUtils.isEmpty(playUrl)) {
                // Drm解密失败了
                playLinkItem.gettingPlayUrlListener.onError(
                        playLinkItem.vvid,
                        new ErrMsg(91024, 0,
                                5, "Drm解密失败"));
            } else {
                long serialNum = UrlUtils.getSerialNum(playUrl);

                // 拿到实际的FT
                int realFt = UrlUtils.parseVideoUrlFt(responseInfo.playUrl, playInfo);
                // The ft parsed from the returned URL wins; if it cannot be determined (-1), the
                // requested ft is reported, e.g. requested "2" gives 2.
                int sendFt = (realFt == -1 ? intFt : realFt);
                playLinkItem.gettingPlayUrlListener.onGettingPlayUrlSuccess(playUrl, serialNum, sendFt, 0);
            }
        }
    }

    public int getDownloadSpeed(String url) {
        return StreamSdkHelper.getInstance().getDownloadSpeed(url);
    }

    /**
     * 判断是否为P2P本地播放链接，判断方式为：host是否为127.0.0.1
     */
    public boolean isP2pPlayUrl(String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            Uri playUri;
            try {
                playUri = Uri.parse(path);
                String hostAddress = playUri.getHost();
                if (!TextUtils.isEmpty(hostAddress) && hostAddress.equals("127.0.0.1")) {
                    return true;
                }
            } catch (Exception e) {
                LogUtils.error("ppStreaming: parse Url error: " + e);
            }
        }
        return false;
    }


    /**
     * Decodes only strings that contain the SDK's code scheme; returns null for anything else or
     * when decoding yields an empty result.
     */
    public String decodeVideoId(String s) {
        String sid = null;
        if (null != s && s.contains("pptv://code")) {
            PPStreamingSDK.DecodeInfo codeInfo = new PPStreamingSDK.DecodeInfo();
            PPStreamingSDK.decode(s, codeInfo);
            if (!TextUtils.isEmpty(codeInfo.dst))
                sid = codeInfo.dst;
        }
        return sid;
    }

    public interface IOnVodInfoCallback {
        void onSuccess(ArrayList<VodInfoBean> vodInfo);

        void onError(ErrMsg errMsg);
    }

    /**
     * Ids of 0 or less are not tracked and their results are always delivered. Positive ids are
     * delivered only while still pending and are then removed, so cancelCurrentRequest suppresses
     * them.
     */
    public void requestForVodInfo(BuildPlayLinkItem playLinkItem, long requestId, final IOnVodInfoCallback vodInfoCallback) {
        if (requestId > 0)
            pendingRequestIds.add(requestId);

        IOnBatchVodInfoCallback callback = new IOnBatchVodInfoCallback() {

            @Override
            public void onSuccess(ArrayList<VodInfoBean> vodInfo, long requestId) {
                if (!pendingRequestIds.contains(requestId) && requestId > 0)
                    return;

                if (vodInfoCallback != null)
                    vodInfoCallback.onSuccess(vodInfo);
                pendingRequestIds.remove(requestId);
            }

            @Override
            public void onError(ErrMsg errMsg, long requestId) {
                if (!pendingRequestIds.contains(requestId) && requestId > 0)
                    return;
                if (vodInfoCallback != null)
                    vodInfoCallback.onError(errMsg);
                pendingRequestIds.remove(requestId);
            }
        };
        UrlUtils.requestForVodInfo(playLinkItem, playLinkItem.ctx, requestId, callback);
    }

    /**
     * seekTime arrives in milliseconds and is sent in seconds: "125000" becomes "125", and null
     * becomes "0".
     */
    public void changeFtSeamless(String seekTime, BuildPlayLinkItem playLinkItem, String serialNumber) {
        if (null == playLinkItem)
            return;
        if (null == playLinkItem.gettingPlayUrlListener) {
            return;
        }
        long st = 0;
        if (seekTime != null) {
            st = ParseUtil.parseLong(seekTime) / 1000;
        }
        LogUtils.error("ppStreaming: changeFtSeamless params: seekTime = " + seekTime + ", ft = " + playLinkItem.ft + ", serialNum = " + serialNumber + ", st = " + st);
        StreamSdkHelper.getInstance().switchFtSeamless(String.valueOf(st), playLinkItem, serialNumber, new FtChangeCallBack() {
            @Override
            public void onChangFtSeamlessSuccess(String ft) {
                LogUtils.error("ppStreaming: onChangFtSeamlessSuccess: ft: " + ft);
                // A seamless switch keeps the current stream, so the listener gets a null URL and
                // serial -1 with the new ft.
                playLinkItem.gettingPlayUrlListener.onGettingPlayUrlSuccess(null, -1, ParseUtil.parseInt(ft), 0);
            }

            @Override
            public void onChangFtSeamlessFail(String ft, int errCode, ErrorSource errSrc) {
                int errSource = 0;
                // A missing error source is reported as source 0.
                if (errSrc != null) {
                    errSource = errSrc.getSource();
                }
                LogUtils.error("ppStreaming: onChangFtSeamlessFail: ft: " + ft + ", errorCode: " + errCode);
                playLinkItem.gettingPlayUrlListener.onError(playLinkItem.vvid, new ErrMsg(errCode, 0, errSource, "无缝切码流失败"));
            }
        });
    }

    /**
     * Within one request, the shown code calls onBoxPlayResponse before onError or
     * onBoxPlaySuccess whenever play info is available.
     */
    public interface IOnPlayUpdateListener {

        public void onError(String vvid, ErrMsg errMsg, long requestId);

        public void onBoxPlaySuccess(BoxPlayInfo boxPlayInfo, long requestId);

        public void onBoxPlayResponse(BoxPlayInfo boxPlayInfo, long requestId);

        public void onRequestFinished(long requestId, long expire);
    }

    /**
     * The completion callback that StreamSdkHelper.requestForBoxPlay invokes; requestForBoxplay
     * forwards each invocation to dispatchBoxPlayResult.
     */
    public interface IOnBoxPlayCallback {

        public void invoke(ErrMsg errMsg, IOnPlayUpdateListener boxplayListener,
                           BoxPlayInfo playInfo, String vvid, long requestId);
    }

    /**
     * Carries the request id with each result so requestForVodInfo can drop results of cancelled
     * requests.
     */
    public interface IOnBatchVodInfoCallback {

        void onSuccess(ArrayList<VodInfoBean> vodInfo, long requestId);

        void onError(ErrMsg errMsg, long requestId);
    }

    /**
     * Returns the helper's statistics map for the given caller code.
     */
    public Map<String, String> getPPTVPrePlayInfo(String callerCode) {
        return StreamSdkHelper.getInstance().getPlayStatisticsMap(callerCode);
    }
}
