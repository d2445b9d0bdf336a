/*
 * Connects a client to a chat message socket through a chain of HTTP config requests. init
 * normalises the caller's parameter map and asks for the IDC config. A successful IDC reply
 * triggers a token request, and a non-empty token is written into that same map before the
 * ChatSocketService is built and started. Socket events of type S0100 or op-19, and init itself
 * for room-type sessions, request the biz config, which starts or stops a PullController. Parsed
 * messages reach msgCallback as raw strings and status changes reach wsConnectStatus; every config
 * failure is reported as WsStatus.FAILURE. The wsDataConfig parameter map is the shared state that
 * init and the callbacks keep writing into.
 */
package com.mivaro.snlive.msg;

import android.text.TextUtils;

import com.mivaro.snlive.MessageLinkInit;
import com.mivaro.snlive.chat.ChatRequest;
import com.mivaro.snlive.chat.MsgCallback;
import com.mivaro.snlive.chat.ResultCallback2;
import com.mivaro.snlive.chat.TextCallback;
import com.mivaro.snlive.chat.WsStatus;
import com.mivaro.snlive.chat.WsStatusListener;
import com.mivaro.snlive.chat.parse.MsgCallBack;
import com.mivaro.snlive.chat.parse.ParseConfig;
import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.chat.parse.Result;
import com.mivaro.snlive.chat.signal.OpSignal;
import com.mivaro.snlive.chat.socket.ChatSocketService;
import com.mivaro.snlive.chat.utils.Logger2;
import com.mivaro.snlive.logger.DefaultMsgLogger;
import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.msg.net.BizDataBean;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.TokenDataBean;
import com.mivaro.snlive.msg.net.WsdataBean;
import com.mivaro.snlive.pull.PullController;
import com.mivaro.snlive.util.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.mivaro.snlive.msg.MsgConfig.BIZ_INSTANCE_ID;
import static com.mivaro.snlive.msg.MsgConfig.CODEC;
import static com.mivaro.snlive.msg.MsgConfig.CODEC_JSON;
import static com.mivaro.snlive.msg.MsgConfig.CODEC_MSGPACK;
import static com.mivaro.snlive.msg.MsgConfig.DEF_RETRY_TIME;
import static com.mivaro.snlive.msg.MsgConfig.DEVICE;
import static com.mivaro.snlive.msg.MsgConfig.DEVICEID;
import static com.mivaro.snlive.msg.MsgConfig.DEVICE_TYPE_ANDROID;
import static com.mivaro.snlive.msg.MsgConfig.GROUP;
import static com.mivaro.snlive.msg.MsgConfig.GROUP_DEFAULT;
import static com.mivaro.snlive.msg.MsgConfig.IDENTIFICATION;
import static com.mivaro.snlive.msg.MsgConfig.LINE_ID;
import static com.mivaro.snlive.msg.MsgConfig.MSG_VERSION;
import static com.mivaro.snlive.msg.MsgConfig.OPS;
import static com.mivaro.snlive.msg.MsgConfig.PRODUCT_ID;
import static com.mivaro.snlive.msg.MsgConfig.ROOMID;
import static com.mivaro.snlive.msg.MsgConfig.TOKEN;
import static com.mivaro.snlive.msg.MsgConfig.TYPE;
import static com.mivaro.snlive.msg.MsgConfig.TYPE_DEFAULT;
import static com.mivaro.snlive.msg.MsgConfig.TYPE_ROOM;
import static com.mivaro.snlive.msg.MsgConfig.VER;
import static com.mivaro.snlive.msg.MsgConfig.VERSION_ID;

/**
 * @describe 对外暴露的接口
 */
public class LzMsgService {

    private static final String TAG = LzMsgService.class.getSimpleName();
    /**
     * Stays null until the first non-empty token arrives, so sendOpSignal, handlerGroup and
     * switchRoom do nothing before then. After that the same instance is kept and only gets a new
     * ChatRequest through setConfig.
     */
    private ChatSocketService chatRoomService;
    private WsConnectStatus wsConnectStatus;
    private ResultCallback2 onWsEventListener;
    private TextCallback updateConfigListener;
    private WsStatusListener wsStatusListener;
    private MsgCallback msgCallback;
    private ParseManager parseManager;
    private MsgLogger msgLogger;
    /**
     * Set by init; its parameter map is changed in place by init and by the token, op-19 and
     * room-id callbacks, and the changed values feed later requests.
     */
    private WsDataConfig wsDataConfig;
    /**
     * URL of the IDC reply that succeeded; it is passed to the socket request as its log tag.
     */
    private String idcConfigUrl;
    /**
     * Last IDC reply with non-null data; the token callback reads the socket URL and the other
     * connection values from it.
     */
    private WsdataBean mWsDataBean;
    private PullController cdnMessageManager;
    /**
     * The token request is issued only from here, so a token is fetched only after an IDC reply
     * that carries data; a reply with null data counts as a failure.
     */
    private WsDataClient.WsDataListener onIdcConfigListener = new WsDataClient.WsDataListener() {
        @Override
        public void onSuccess(String url, WsdataBean wsdataBean) {
            if (wsdataBean.getData() == null) {
                fail();
                return;
            }
            mWsDataBean = wsdataBean;
            idcConfigUrl = url;
            queryTokenConfig();
        }

        @Override
        public void onFailure() {
            fail();
        }
    };
    private TokenClient.TokenListener2 onTokenConfigListener = new TokenClient.TokenListener2() {
        @Override
        public void onSuccess(TokenDataBean tokenData) {
            String token = tokenData.getData();
            if (!TextUtils.isEmpty(token)) {
                log("token received");
                // Written into the shared map because buildConnectParams returns null when the map
                // has no token.
                wsDataConfig.getParaMap().put(TOKEN, token);
                // Disconnects any earlier socket and stops the IDC and token clients before the
                // socket is reconfigured, so a repeated token reply replaces the connection rather
                // than running a second one.
                closeWsService();
                createChatRoomService(wsDataConfig, mWsDataBean.getData().getWsUrl(), mWsDataBean.getData().getFailedAttemps(), mWsDataBean.getData().getHeartbeatInterval(), idcConfigUrl);
                connect(chatRoomService);
            } else {
                fail();
            }
        }

        @Override
        public void onFailure() {
            fail();
        }
    };
    private WsDataClient idcConfigFactory;
    private TokenClient tokenConfigFactory;
    private BizConfigClient bizConfigFactory;
    /**
     * Pull mode runs only when hasPull is 1 and pullUrl is non-empty; in every other case with
     * data, a running controller is stopped and dropped. Null data leaves the pull state as it is.
     * The biz client is stopped after any successful reply.
     */
    private BizConfigClient.BizConfigListener onBizConfigListener = new BizConfigClient.BizConfigListener() {
        @Override
        public void onSuccess(BizDataBean bizDataBean) {
            BizDataBean.Data data = bizDataBean.getData();
            if (data != null) {
                if (data.getHasPull() == 1 && !TextUtils.isEmpty(data.getPullUrl())) {
                    log("启动cdn pull模式");
                    if (cdnMessageManager == null) {
                        cdnMessageManager = new PullController(bizDataBean, parseManager);
                    } else {
                        // The old controller is stopped before it is replaced, so two pull loops
                        // never run together.
                        cdnMessageManager.stop();
                        cdnMessageManager = new PullController(bizDataBean, parseManager);
                    }
                    cdnMessageManager.start();
                } else {
                    if (cdnMessageManager != null) {
                        cdnMessageManager.stop();
                        cdnMessageManager = null;
                    }
                }
            }
            if (bizConfigFactory != null) {
                bizConfigFactory.stop();
            }
        }

        @Override
        public void onFailure() {
            fail();
        }
    };

    /**
     * Only creates the three config clients; their loggers and listeners are attached in init.
     */
    public LzMsgService() {
        this.idcConfigFactory = new WsDataClient();
        this.tokenConfigFactory = new TokenClient();
        this.bizConfigFactory = new BizConfigClient();
    }

    /**
     * Copies productId, lineId and bizInstanceId only when they are non-empty. For example
     * {productId:"p", lineId:"", bizInstanceId:"b"} gives {productId:"p", bizInstanceId:"b"}. A
     * null map gives null.
     */
    private Map<String, String> buildBizConfigParams(Map<String, String> paraMap) {
        if (paraMap == null) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(paraMap.get(PRODUCT_ID))) {
            params.put(PRODUCT_ID, paraMap.get(PRODUCT_ID));
        }
        if (!TextUtils.isEmpty(paraMap.get(LINE_ID))) {
            params.put(LINE_ID, paraMap.get(LINE_ID));
        }
        if (!TextUtils.isEmpty(paraMap.get(BIZ_INSTANCE_ID))) {
            params.put(BIZ_INSTANCE_ID, paraMap.get(BIZ_INSTANCE_ID));
        }
        log("biz config params : " + params);
        return params;
    }

    /**
     * Returns null when there is no token, and the socket request then gets null headers. When ops
     * is present, each call also splits it on commas, so "5,19" becomes ["5","19"], and passes the
     * list to parseManager.addOp. For that reason parseManager must exist before this is called.
     */
    private Map<String, String> buildConnectParams(Map<String, String> paraMap) {
        if (paraMap == null || TextUtils.isEmpty(paraMap.get(TOKEN))) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(TOKEN, paraMap.get(TOKEN));

        if (!TextUtils.isEmpty(paraMap.get(PRODUCT_ID))) {
            params.put(PRODUCT_ID, paraMap.get(PRODUCT_ID));
        }
        if (!TextUtils.isEmpty(paraMap.get(LINE_ID))) {
            params.put(LINE_ID, paraMap.get(LINE_ID));
        }
        if (!TextUtils.isEmpty(paraMap.get(MSG_VERSION))) {
            params.put(MSG_VERSION, paraMap.get(MSG_VERSION));
        }
        if (!TextUtils.isEmpty(paraMap.get(OPS))) {
            params.put(OPS, paraMap.get(OPS));
            String[] opList = paraMap.get(OPS).split(",");
            parseManager.addOp(opList);
        }
        // The roomId header is taken from the bizInstanceId entry. This entry and the later ones
        // are put even when null.
        params.put(ROOMID, paraMap.get(BIZ_INSTANCE_ID));
        params.put(TYPE, paraMap.get(TYPE));
        params.put(DEVICE, paraMap.get(DEVICE));
        params.put(VERSION_ID, "1.2.8.3");
        params.put(CODEC, paraMap.get(CODEC));
        params.put(DEVICEID, paraMap.get(DEVICEID));
        // the token is masked in the log output
        Map<String, String> loggedParams = new HashMap<String, String>(params);
        loggedParams.put(TOKEN, "***");
        log("connect params : " + loggedParams);
        return params;
    }

    /**
     * lineId is required, and without it init stops before any request is sent. group and
     * productId are copied as they are, even when null.
     */
    private Map<String, String> buildIdcParams(Map<String, String> paraMap) {
        if (paraMap == null) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(GROUP, paraMap.get(GROUP));
        params.put(PRODUCT_ID, paraMap.get(PRODUCT_ID));

        String lineId = paraMap.get(LINE_ID);
        if (TextUtils.isEmpty(lineId)) {
            log("lineId is null");
            return null;
        }
        params.put(LINE_ID, lineId);
        log("idc params : " + params);
        return params;
    }

    /**
     * Without an identification this returns null, and queryTokenConfig then submits its request
     * with null params.
     */
    private Map<String, String> buildTokenParams(Map<String, String> paraMap) {
        if (paraMap == null || TextUtils.isEmpty(paraMap.get(IDENTIFICATION))) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(paraMap.get(PRODUCT_ID))) {
            params.put(PRODUCT_ID, paraMap.get(PRODUCT_ID));
        }
        if (!TextUtils.isEmpty(paraMap.get(LINE_ID))) {
            params.put(LINE_ID, paraMap.get(LINE_ID));
        }
        if (!TextUtils.isEmpty(paraMap.get(IDENTIFICATION))) {
            params.put(IDENTIFICATION, paraMap.get(IDENTIFICATION));
        }
        params.put(VER, "1.2.8.3");
        log("token params : " + params);
        return params;
    }

    /**
     * Resets the socket's retry counter and then disconnects it, and stops the IDC and token
     * clients. The biz client and the pull controller are stopped only by closeService.
     */
    private void closeWsService() {
        if (chatRoomService != null) {
            chatRoomService.resetRetryCount();
            chatRoomService.disconnect();
        }

        if (idcConfigFactory != null) {
            idcConfigFactory.stop();
        }
        if (tokenConfigFactory != null) {
            tokenConfigFactory.stop();
        }
    }

    /**
     * Resets the socket before starting it; a null service is ignored.
     */
    private void connect(ChatSocketService chatSocketService) {
        if (chatSocketService == null) {
            return;
        }
        chatSocketService.reset();
        chatSocketService.start();
    }

    /**
     * Makes sure a parse manager exists, hands it the logger and resets it, then builds the
     * connect headers and the request. The socket and its listeners are created only once; later
     * calls only replace the request.
     */
    private void createChatRoomService(WsDataConfig wsDataConfig, String loginUrl, List<Integer> reconnectIntervals, int failedAttempts, String parentLogTag) {
        if (parseManager == null) {
            createParseManager();
        }
        if (parseManager != null) {
            parseManager.setMsgLogger(msgLogger);
            parseManager.reset();
        }

        // Must come after the parse manager is ensured above, because building these headers can
        // register ops on it.
        Map<String, String> params = buildConnectParams(wsDataConfig.getParaMap());

        ChatRequest request = new ChatRequest.Builder()
                .setMethod(wsDataConfig.getCookie())
                .setUrl(loginUrl)
                .setRetryIntervals(reconnectIntervals)
                .setHeaders(params)
                .setRetryTimes(failedAttempts)
                .setTag(parentLogTag)
                .build();

        if (chatRoomService == null) {
            chatRoomService = new ChatSocketService(parseManager);
            chatRoomService.setStatusListener(createWsStatusListener());
            chatRoomService.setLogger(msgLogger);
            chatRoomService.setSwitchCallback(createOnWsEventListener());
            chatRoomService.setRoomIdListener(createUpdateConfigListener());
        }
        chatRoomService.setConfig(request);
    }

    /**
     * Built once and cached. op-19 with String data stores that data as the new bizInstanceId
     * before the biz config query, so the query sends the new id; with other data the query uses
     * the id already in the map. Both event types still query only for room-type sessions.
     */
    private ResultCallback2 createOnWsEventListener() {
        if (onWsEventListener != null) {
            return onWsEventListener;
        }
        onWsEventListener = new ResultCallback2() {
            @Override
            public void onResult(Result result) {
                if (TextUtils.equals(result.getType(), "S0100")) {
                    queryBizConfig(wsDataConfig);
                }
                if (TextUtils.equals(result.getType(), "op-19")) {
                    if (result.getData() instanceof String) {
                        String bizInstanceId = (String) result.getData();
                        Map<String, String> paraMap = wsDataConfig.getParaMap();
                        if (paraMap != null) {
                            paraMap.put(BIZ_INSTANCE_ID, bizInstanceId);
                        }
                    }
                    queryBizConfig(wsDataConfig);
                }
            }
        };
        return onWsEventListener;
    }

    /**
     * Does nothing when a parse manager was already set, for example through setParseManager.
     * Parsed results are forwarded as their raw string, and other messages are forwarded
     * unchanged. msgCallback is read when each message arrives, so it may be set after init;
     * messages that arrive while it is null are dropped.
     */
    private void createParseManager() {
        if (parseManager != null) {
            return;
        }
        ParseConfig parseConfig = new ParseConfig.Builder().build();
        WsCommonConfig wsCommonConfig = new WsCommonConfig.Builder().build();
        parseManager = new ParseManager(parseConfig, wsCommonConfig);
        parseManager.addMsgCallback(new MsgCallBack() {
            @Override
            public void getMsg(Result result) {
                if (msgCallback != null) {
                    msgCallback.onTextMessage(result.getRawString());
                }
            }

            @Override
            public void getOtherMsg(String msg) {
                if (msgCallback != null) {
                    msgCallback.onTextMessage(msg);
                }
            }
        });
    }

    /**
     * Stores a non-empty room id from the socket under roomId in the shared map; an empty id is
     * ignored.
     */
    private TextCallback createUpdateConfigListener() {
        if (updateConfigListener != null) {
            return updateConfigListener;
        }
        updateConfigListener = new TextCallback() {
            @Override
            public void onText(String roomId) {
                if (TextUtils.isEmpty(roomId)) {
                    return;
                }
                if (wsDataConfig != null) {
                    Map<String, String> paraMap = wsDataConfig.getParaMap();
                    paraMap.put(ROOMID, roomId);
                    wsDataConfig.setParaMap(paraMap);
                }
            }
        };
        return updateConfigListener;
    }

    /**
     * Passes socket status to wsConnectStatus, which is read at event time; while it is null the
     * changes are dropped.
     */
    private WsStatusListener createWsStatusListener() {
        if (wsStatusListener != null) {
            return wsStatusListener;
        }
        wsStatusListener = new WsStatusListener() {
            @Override
            public void onWsStatusChange(WsStatus status) {
                if (wsConnectStatus == null) {
                    return;
                }
                wsConnectStatus.onConnectStatusChanged(status);
            }
        };
        return wsStatusListener;
    }

    /**
     * Posts the bizInstanceId, productId and lineId entries to the biz client's URL with retry
     * enabled.
     */
    private void doQueryBizConfig(WsDataConfig wsDataConfig) {
        final String configUrl = bizConfigFactory.getConfigUrl();
        HttpRequest2 request = new HttpRequest2.Builder()
                .setUrl(configUrl)
                .setFailedAttempts(DEF_RETRY_TIME)
                .setRetry(true)
                .setParams(buildBizConfigParams(wsDataConfig.getParaMap()))
                .build();
        bizConfigFactory.submit(request);
    }

    /**
     * Used by all three config failure paths, and also when the IDC reply has no data or the token
     * is empty.
     */
    private void fail() {
        if (wsConnectStatus != null) {
            wsConnectStatus.onConnectStatusChanged(WsStatus.FAILURE);
        }
    }

    private void log(String msg) {
        if (msgLogger == null) {
            return;
        }
        msgLogger.log(TAG, msg);
    }

    /**
     * Only type TYPE_ROOM (2) sends the request. For example, init sets type "2" when no type is
     * given and bizInstanceId is non-empty. A null map is parsed from an empty string instead.
     */
    private void queryBizConfig(WsDataConfig wsDataConfig) {
        String typeStr;
        Map<String, String> paraMap = wsDataConfig.getParaMap();
        typeStr = paraMap != null ? paraMap.get(TYPE) : "";
        int type = NumberUtils.parseIntOrDefault(typeStr, TYPE_DEFAULT);
        if (type == TYPE_ROOM) {
            doQueryBizConfig(wsDataConfig);
        }
    }

    private void queryTokenConfig() {
        final String tokenConfigUrl = tokenConfigFactory.getTokenUrl();
        HttpRequest2 request = new HttpRequest2.Builder()
                .setUrl(tokenConfigUrl)
                .setFailedAttempts(DEF_RETRY_TIME)
                .setRetry(true)
                .setParams(buildTokenParams(wsDataConfig.getParaMap()))
                .build();
        tokenConfigFactory.submit(request);
    }

    /**
     * Stops the socket, the three config clients and the pull loop, and clears the registered ops
     * so the next connect registers them again. The objects are kept, and a later pull start stops
     * and replaces the old controller.
     */
    public void closeService() {
        closeWsService();
        if (bizConfigFactory != null) {
            bizConfigFactory.stop();
        }
        if (cdnMessageManager != null) {
            cdnMessageManager.stop();
        }
        if (parseManager != null) {
            parseManager.clearOps();
        }
    }

    /**
     * Sends through dispatchSignal, unlike sendOpSignal, which uses send; returns false while
     * there is no socket.
     */
    public boolean handlerGroup(OpSignal opSignal) {
        if (chatRoomService != null) {
            boolean send = chatRoomService.dispatchSignal(opSignal);
            return send;
        }
        return false;
    }

    /**
     * The logger is set up first so every later log call has one. An empty domain, a null map or a
     * missing lineId ends init with only a log line, and FAILURE is not reported. The caller's map
     * is changed in place: device and sdkVersion are always set, and type, codec and group are
     * filled in.
     */
    public void init(WsDataConfig wsDataConfig) {
        this.wsDataConfig = wsDataConfig;
        // logger
        msgLogger = wsDataConfig.getMsgLogger();
        if (msgLogger == null) {
            msgLogger = new DefaultMsgLogger();
        }
        Logger2.debug = wsDataConfig.isDebug();

        // domain
        String domain = wsDataConfig.getDomain();
        if (TextUtils.isEmpty(domain)) {
            log("domain is null");
            return;
        }

        Map<String, String> paraMap = wsDataConfig.getParaMap();
        if (paraMap == null) {
            return;
        }

        // type
        String typeStr = paraMap.get(TYPE);
        paraMap.put(DEVICE, DEVICE_TYPE_ANDROID);
        paraMap.put(VERSION_ID, "1.2.8.3");
        // A missing type becomes TYPE_ROOM when bizInstanceId is present, otherwise TYPE_DEFAULT.
        if (TextUtils.isEmpty(typeStr)) {
            if (!TextUtils.isEmpty(paraMap.get(BIZ_INSTANCE_ID))) {
                paraMap.put(TYPE, String.valueOf(TYPE_ROOM));
            } else {
                paraMap.put(TYPE, String.valueOf(TYPE_DEFAULT));
            }
        }

        //codec
        String codec = paraMap.get(CODEC);
        // msgpack ("2") is kept only when a msgpack converter is registered. Any other value,
        // including an empty one, becomes JSON ("1").
        if (!TextUtils.isEmpty(codec) && CODEC_MSGPACK.equals(codec)) {
            if (MessageLinkInit.getInstance().getMsgPackMsgConverter() == null) {
                log("msgPakcDataConverter  unregistered !!");
                paraMap.put(CODEC, CODEC_JSON);
            }
        } else {
            paraMap.put(CODEC, CODEC_JSON);
        }

        // group
        String group = paraMap.get(GROUP);
        if (TextUtils.isEmpty(group)) {
            paraMap.put(GROUP, GROUP_DEFAULT);
        }

        Map<String, String> idcParams = buildIdcParams(paraMap);
        if (idcParams == null) {
            log("idc params is null");
            return;
        }

        // path
        String path = wsDataConfig.getPath();
        // The path is appended to the domain with no separator, so a domain must end with one
        // where the server needs it.
        if (TextUtils.isEmpty(path)) {
            path = "config";
        }

        idcConfigFactory.setLogger(msgLogger);
        idcConfigFactory.setListener(onIdcConfigListener);

        tokenConfigFactory.setLogger(msgLogger);
        tokenConfigFactory.setListener(onTokenConfigListener);

        bizConfigFactory.setLogger(msgLogger);
        bizConfigFactory.setListener(onBizConfigListener);

        //加载长连接
        String url = domain + path;
        HttpRequest2 request = new HttpRequest2.Builder()
                .setUrl(url)
                .setRetry(true)
                .setFailedAttempts(DEF_RETRY_TIME)
                .setChecker(new WsUrlChecker())
                .setParams(idcParams)
                .build();
        idcConfigFactory.submit(request);

        // Runs alongside the IDC chain: room-type sessions ask for the biz config at once and
        // again on socket events.
        queryBizConfig(wsDataConfig);
    }

    /**
     * Releases every client and the parse manager. After this, a later token reply would build a
     * fresh parse manager, and status changes no longer reach the old listener.
     */
    public void onDestroy() {
        if (chatRoomService != null) {
            chatRoomService.disconnect();
            chatRoomService.destroy();
        }
        if (parseManager != null) {
            parseManager.release();
            parseManager.onDestroy();
            parseManager = null;
        }

        if (idcConfigFactory != null) {
            idcConfigFactory.stop();
            idcConfigFactory.release();
        }
        if (msgLogger != null) {
            msgLogger.deleteObservers();
        }
        if (tokenConfigFactory != null) {
            tokenConfigFactory.stop();
            tokenConfigFactory.release();
        }
        if (bizConfigFactory != null) {
            bizConfigFactory.stop();
            bizConfigFactory.release();
        }
        if (cdnMessageManager != null) {
            cdnMessageManager.stop();
        }
        wsConnectStatus = null;
        wsStatusListener = null;
        updateConfigListener = null;
    }

    public boolean sendOpSignal(OpSignal opSignal) {
        if (chatRoomService != null) {
            return chatRoomService.send(opSignal);
        }
        return false;
    }

    public void setMsgCallback(MsgCallback msgCallback) {
        this.msgCallback = msgCallback;
    }

    /**
     * A manager set here before the first token reply is used as it is, so the default callback
     * that forwards messages to msgCallback is not attached to it.
     */
    public void setParseManager(ParseManager parseManager) {
        this.parseManager = parseManager;
    }

    public void setWsConnectStatus(WsConnectStatus wsConnectStatus) {
        this.wsConnectStatus = wsConnectStatus;
    }

    /**
     * Does nothing until the socket exists.
     */
    public void switchRoom(String roomId) {
        if (chatRoomService != null) {
            chatRoomService.switchRoom(roomId);
        }
    }

}
