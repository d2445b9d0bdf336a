/*
 * Single entry point that wires a host player to the float-layer, chat and super-like modules and
 * to one long-connection message service they share. initWithMode must come before
 * launchController, which builds the module for the requested type from the model's ids;
 * float-layer and chat launches also open the long connection when the model asks for one.
 * Incoming messages reach the float layer, the chat panel or the business callback, either from
 * the socket's parse callbacks or pushed in by the host through putMsg. release tears down the
 * float layer, socket, chat panel and mock play-time timer.
 */
package com.mivaro.apalyerfacadecontroller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.config.RoomContext;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.superlikelib.LikeView;
import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.jalririo.superlikelib.util.NoUIHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.apalyerfacadecontroller.Message.FloatLayerMsgParser;
import com.mivaro.apalyerfacadecontroller.util.HostUrlUtil;
import com.mivaro.apalyerfacadecontroller.widget.SNChatPanelView;
import com.mivaro.oneplayer.control.bridge.PlayerSDKBridge;
import com.mivaro.player.commonlib.log.SnSLogger;
import com.mivaro.player.commonlib.model.UserInfo;
import com.mivaro.snlive.chat.WsStatus;
import com.mivaro.snlive.chat.parse.MsgCallBack;
import com.mivaro.snlive.chat.parse.ParseBody;
import com.mivaro.snlive.chat.parse.ParseMethod;
import com.mivaro.snlive.chat.parse.ParseMethodSupplier;
import com.mivaro.snlive.chat.parse.ParseReceipt;
import com.mivaro.snlive.chat.parse.RawParseBody;
import com.mivaro.snlive.chat.parse.Result;
import com.mivaro.snlive.msg.WsCommonConfig;
import com.mivaro.snlive.msg.WsConnectStatus;
import com.mivaro.snlive.msg.WsDataConfig;
import com.mivaro.snlive.msg.WsServiceHolder;
import com.mivaro.snplayer.floatlayer.FloatLayerKit;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerRequestInfo;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One Player SDK 相关模块对外统一入口kit
 * 
 */
public class SNPlayerControllerKit {

    /**
     * Set by initWithMode; launchController throws while it is null, and its ids fill the
     * float-layer request, the room contexts and the connection parameters.
     */
    private SNPlayerControllerModel playerModel;
    /**
     * May be null; in that case the float layer gets a status callback that reports play type 1000
     * and play time 0.
     */
    private PlayerSDKBridge playerBridge;
    private SNPlayerControllerFloatCallback floatCallback;

    private FloatLayerKit floatLayerKit;
    /**
     * Kept so float-task messages from the socket or putMsg add their layers to the same container
     * that was given at launch.
     */
    private ViewGroup floatLayerContainer;
    /**
     * Created lazily by connectFloatLayerWs and cleared by closeFloatLayerWs, so float-layer and
     * chat launches share one connection.
     */
    private WsServiceHolder wsServiceHolder;
    private SNChatPanelView chatPanel;
    /**
     * Driven by the connection status callback; while it is true, connectFloatLayerWs skips
     * initialising the service again.
     */
    private boolean wsConnected;

    /**
     * Seconds counted by mockTimerTask for the test uid; only the timer advances it, so it stays 0
     * until the long connection has been initialised.
     */
    int mockPlayTime = 0;
    private MockSCallback mockSCallback;

    public interface MockSCallback {
        void getS(int time);
    }

    /**
     * Created with no explicit looper, so it posts to the looper of the thread that constructs the
     * kit, and the mock timer runs there.
     */
    Handler handler = new Handler();/*定义一个Handler对象*/

    /**
     * Reschedules itself every second: it increments mockPlayTime, reports the new value to
     * mockSCallback, and keeps running until release removes it.
     */
    Runnable mockTimerTask = new Runnable() {/*Runnable对象*/

        @Override
        public void run() {
            mockPlayTime++;
            if (mockSCallback != null) {
                mockSCallback.getS(mockPlayTime);
            }
            handler.postDelayed(this, 1000);/*每秒重复执行*/

        }
    };

    /**
     * Assigned on every float-layer launch before it is handed to the float layer kit;
     * setPlayerStatusCallback only replaces this field.
     */
    private FloatLayerKit.PlayerStatusCallback playerStatusCallback;

    /**
     * 初始化配置 model和播放器桥接
     *
     * @param model  对象
     * @param bridge 对象
     */
    public void initWithMode(SNPlayerControllerModel model, PlayerSDKBridge bridge) {
        playerModel = model;
        playerBridge = bridge;
    }

    /**
     * 启动指定类型的模块
     *
     * @param type      模块类型
     * @param container 模块容器
     */
    public void launchController(SNPCType type, Object container) {

        // Fails before any module is built if initWithMode has not supplied a model.
        if (playerModel == null) {
            throw new IllegalStateException("model have not initWithMode");
        }

        // Compares integer codes; SNPC_TYPE_ALL and the two danmu types match no branch, so
        // launching them does nothing.
        if (SNPCType.SNPC_TYPE_FLOAT_LAYER.getType() == type.getType()) {
            if (!(container instanceof ViewGroup)) {
                throw new IllegalArgumentException(" object must be ViewGroup ");
            }

            // Each float-layer launch builds a fresh kit, which getFloatLayerKit, putMsg and the
            // socket callbacks then use.
            floatLayerKit = new FloatLayerKit();

            if (playerBridge == null) {
                playerStatusCallback = new FloatLayerKit.PlayerStatusCallback() {
                    @Override
                    public int getPlayType() {
                        return 1000;
                    }

                    @Override
                    public int getPlayTime() {
                        return 0;
                    }

                    @Override
                    public long getCurrentTime() {
                        return System.currentTimeMillis();
                    }
                };
            }

            //测试账号使用模拟的播放时间
            if (TextUtils.equals("123456", playerModel.getUid())) {
                playerStatusCallback = new FloatLayerKit.PlayerStatusCallback() {
                    @Override
                    public int getPlayType() {

                        return 1000;
                    }

                    @Override
                    public int getPlayTime() {

                        return mockPlayTime;
                    }

                    @Override
                    public long getCurrentTime() {
                        return System.currentTimeMillis();
                    }
                };

            } else if (playerBridge != null) {
                playerStatusCallback = new FloatLayerKit.PlayerStatusCallback() {
                    @Override
                    public int getPlayType() {


                        // Falls back to 2 when the bridge's play type cannot be read; for example,
                        // "abc" makes parseInt throw, and a null stats object is caught the same
                        // way.
                        int i = 2;
                        try {
                            i = Integer.parseInt(playerBridge.getPlayStats().getPlayType());
                        } catch (Exception e) {

                        }
                        return i;
                    }

                    @Override
                    public int getPlayTime() {

                        // The bridge position is divided by 1000 with integer division, giving
                        // whole seconds: 61500 becomes 61.
                        return playerBridge.getCurrentPosition() / 1000;
                    }

                    @Override
                    public long getCurrentTime() {
                        return System.currentTimeMillis();
                    }
                };
            }

            floatLayerKit.setPlayerStatusCallback(playerStatusCallback);
            // floatCallback is read when each event fires, so a callback set after launch still
            // receives tracking events and errors.
            floatLayerKit.setBuryingPointCallback(new FloatLayerKit.BuryingPointCallback() {
                @Override
                public void onBuryingPointInfo(String type, List<Map<String, String>> paramsList) {
                    if (floatCallback != null) {
                        floatCallback.onBuryingPointInfo(type, paramsList);
                    }
                }
            });
            floatLayerKit.registerEventNotify(new EventNotify() {
                @Override
                public void onErrorWithErrorCode(int errorCode) {
                    if (floatCallback != null) {
                        floatCallback.onErrorWithErrorCode(errorCode);
                    }
                }

                @Override
                public void onEvent(int code, String eventDescription) {
                    // The numeric event code is dropped; only the description reaches
                    // floatCallback.
                    if (floatCallback != null) {
                        floatCallback.onEvent(eventDescription);
                    }
                }
            });
            // The ids are copied from the model now, so later changes to the model do not reach
            // this float view.
            FloatLayerRequestInfo info = new FloatLayerRequestInfo();
            info.setAppid(playerModel.getAppid());
            info.setSnid(playerModel.getSnid());
            info.setCid(playerModel.getCid());
            info.setSid(playerModel.getSid());
            info.setPpUserName(playerModel.getPpUserName());
            info.setPpi(playerModel.getPpi());
            info.setSceneid(playerModel.getSceneid());
            info.setLineId(playerModel.getLineId());

            floatLayerContainer = (ViewGroup) container;
            floatLayerKit.addFloatView((ViewGroup) container, info);

            // The connection opens only after the kit and container are set, so float-task
            // messages arriving on it have somewhere to go.
            if (playerModel.isLongConnect()) {
                connectFloatLayerWs(HostUrlUtil.getLongConnectBaseUrl());
            }

        } else if (type.getType() == SNPCType.SNP_CTYPE_CHAT.getType()) {
            if (!(container instanceof SNChatPanelView)) {
                throw new IllegalArgumentException(" object must be SNChatPanelView ");
            }

            // Stored so that chat messages from the socket or from putMsg can be shown; the panel
            // is prepared with the room id and live cid.
            chatPanel = (SNChatPanelView) container;
            RoomContext roomContext = new RoomContext.Builder()
                    .setRoomId(playerModel.getRoomId())
                    .setLiveCid(playerModel.getLiveCid())
                    .build();
            chatPanel.prepare(roomContext);

            // Shares the socket with the float layer: if a float-layer launch already connected,
            // the holder is reused and init is skipped.
            if (playerModel.isLongConnect()) {
                connectFloatLayerWs(HostUrlUtil.getLongConnectBaseUrl());
            }
        } else if (type.getType() == SNPCType.SNP_CTYPE_SUPERLIKE.getType()) {
            SuperLikeRoomContext likeContext = new SuperLikeRoomContext.Builder()
                    .setRoomId(playerModel.getRoomId())
                    .setLiveCid(playerModel.getLiveCid())
                    .build();
            // A null container skips super-like preparation without error; any other type except
            // NoUIHelper and LikeView throws.
            if (container != null) {
                if (container instanceof NoUIHelper) {
                    ((NoUIHelper) container).prepare(likeContext);
                } else if (container instanceof LikeView) {
                    ((LikeView) container).prepare(likeContext);
                } else {
                    throw new IllegalArgumentException(" object must be LikeView ");
                }
            }
        }
    }

    /**
     * 设置聊天错误消息监听
     */
    public void setErrorMsgListener(ChatKit.ErrorMsgListener msgListener) {
        if (msgListener != null) {
            ChatKit.getInstance().setErrorMsgListener(msgListener);
        }
    }

    public void setPlayerStatusCallback(FloatLayerKit.PlayerStatusCallback playerStatusCallback) {
        this.playerStatusCallback = playerStatusCallback;
    }

    /**
     * 获取浮层kit
     */
    public FloatLayerKit getFloatLayerKit() {
        return floatLayerKit;
    }

    /**
     * 设置浮层监听
     */
    public void setSNPlayerControllerFloatCallback(SNPlayerControllerFloatCallback callback) {
        floatCallback = callback;
    }

    /**
     * 发送消息接口
     */
    public void putMsg(Result result) {
        // Lets the host push a message in without the socket. Float tasks add a task layer, chat
        // data is parsed into a chat item, and any other type is ignored. result must be non-null.
        if (TextUtils.equals("floatTask", result.getType())) {
            if (result.getData() instanceof FloatLayerMsgParser.FloatTask) {
                FloatLayerMsgParser.FloatTask data = (FloatLayerMsgParser.FloatTask) result.getData();
                Log.e("Message", "putMsg FloatTaskId: " + data.taskId);
                if (floatLayerKit != null) {
                    floatLayerKit.addTaskFloatLayer(floatLayerContainer, data.taskId);
                }
            }
        } else if (TextUtils.equals("chat", result.getType())) {
            String rawLog = "receive message :" + result.toString();
            // For chat, the data must be a String; the cast sits outside the try, so any other
            // type throws ClassCastException to the caller.
            String data = (String) result.getData();
            String dataLog = "receive message data :" + data;
            try {
                Gson gson = new Gson();
                ChatMsgItem item = gson.fromJson(data, new TypeToken<ChatMsgItem<NormalMsg>>() {
                }.getType());
                if (chatPanel != null && item != null) {
                    // Items whose belong is "0" are added as parsed objects, and any other value
                    // passes the raw JSON to messageArrive; unlike the socket path, own messages
                    // are not filtered here.
                    if (TextUtils.equals("0", item.belong)) {
                        chatPanel.addMessage(item);
                    } else {
                        chatPanel.messageArrive(data);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON is printed and the message is dropped.
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取全部浮层模板
     */
    public void getAllTemplates(Context context) {
        // Needs a prior float-layer launch, because floatLayerKit is only created there.
        floatLayerKit.getAllTemplates(context);
    }

    /**
     * 设置用户数据接口#{@link SNUserInfo} 目前用来供聊天使用
     */
    public void setChatUserInfo(SNUserInfo userInfo) {
        // Copies the host's user fields, including the super flag, into a new UserInfo that is set
        // on the chat singleton.
        UserInfo user = new UserInfo();
        user.setCustNo(userInfo.getCustNo());
        user.setFacePic(userInfo.getFacePic());
        user.setNickName(userInfo.getNickName());
        user.setToken(userInfo.getToken());
        user.setTokenType(userInfo.getTokenType());
        user.setSuperFlag(userInfo.getSuperFlag());
        ChatKit.getInstance().setUserInfo(user);
    }

    /**
     * 设置业务方回调
     * {@link BusinessCallBack}
     */
    public void setBusinessCallBack(BusinessCallBack businessCallBack) {
        this.businessCallBack = businessCallBack;
    }

    /**
     * 设置用户数据接口#{@link SNUserInfo} 目前用来供点赞使用
     */
    public void setSuperLikeUserInfo(SNUserInfo userInfo) {
        // Same copy as setChatUserInfo without the super flag, set on the super-like singleton.
        UserInfo user = new UserInfo();
        user.setCustNo(userInfo.getCustNo());
        user.setFacePic(userInfo.getFacePic());
        user.setNickName(userInfo.getNickName());
        user.setToken(userInfo.getToken());
        user.setTokenType(userInfo.getTokenType());
        SuperLikeKit.getInstance().setUserInfo(user);
    }

    /**
     * 设置模拟播放时间回调
     */

    public void setsCallback(MockSCallback s) {
        mockSCallback = s;
    }

    /**
     * 释放
     */
    public void release() {
        // Only the socket holder and wsConnected are reset here, so a later launch re-creates the
        // connection; the other module fields keep their references.
        if (floatLayerKit != null) {
            floatLayerKit.release();
        }
        closeFloatLayerWs();

        if (chatPanel != null) {
            chatPanel.destroy();
        }
        handler.removeCallbacks(mockTimerTask);
    }

    private BusinessCallBack businessCallBack;

    /**
     * 连接长链接
     */
    private void connectFloatLayerWs(String baseUrl) {
        // Builds the socket holder only once: it gets a raw JSON parser, a single parser for
        // floatTask messages, and throttling settings. Later calls reuse the holder and only
        // re-initialise it when disconnected.
        SnSLogger.e("Message connectFLWs start ");
        if (wsServiceHolder == null) {
            wsServiceHolder = new WsServiceHolder() {
                @Override
                protected ParseBody getParseBody() {
                    return new RawParseBody() {
                        @Override
                        public Object parseBody(JSONObject message, ParseReceipt receipt) throws Exception {
                            Log.e("Message", "floatLayer parseBody message : " + message.toString());
                            return super.parseBody(message, receipt);
                        }

                        @Override
                        public String parseType(JSONObject rawMsg) throws Exception {
                            Log.e("Message", "floatLayer parseType message : " + rawMsg.toString());
                            // The msgType field of the raw JSON becomes the result type, which
                            // selects a parser and the branches in the callbacks below.
                            return rawMsg.optString("msgType");
                        }
                    };
                }

                @Override
                protected List<ParseMethodSupplier> getParseSuppliers() {
                    List<ParseMethodSupplier> result = new ArrayList<>();
                    result.add(new ParseMethodSupplier() {
                        @Override
                        public ParseMethod createParseMethod() {
                            return new FloatLayerMsgParser();
                        }

                        @Override
                        public List<String> getParseTypes() {
                            // Only floatTask messages go through FloatLayerMsgParser, which is why
                            // getMsg can expect FloatTask data.
                            return Collections.singletonList("floatTask");
                        }
                    });
                    return result;
                }

                @Override
                protected WsCommonConfig getWsCommonConfig() {
                    return new WsCommonConfig.Builder()
                            .setMsgCallbackInterval(100) //消息回调间隔频率
                            .setMsgCacheCapacity(100) //接收缓冲区容量
                            .setDropRatio(0.25f) //丢弃比例 检测到消息量大时丢弃一定数量的消息
                            .build();
                }
            };
            wsServiceHolder
                    .getParseManager()
                    .addMsgCallback(new MsgCallBack() {
                        @Override
                        public void getMsg(Result result) {

                            Log.e("Message", "floatLayer getMsg message : " + result.toString());
                            // Socket-side counterpart of the float-task branch in putMsg.
                            if (TextUtils.equals("floatTask", result.getType())) {
                                if(result.getData() instanceof FloatLayerMsgParser.FloatTask) {
                                    FloatLayerMsgParser.FloatTask data = (FloatLayerMsgParser.FloatTask) result.getData();
                                    Log.e("Message", "floatLayer getMsg message FloatTaskId: " + data.taskId);
                                    if (floatLayerKit != null) {
                                            floatLayerKit.addTaskFloatLayer(floatLayerContainer, data.taskId);
                                    }
                                }
                            }
                        }

                        @Override
                        public void getRawMsg(Result result) {
                            // The default handling runs first. Chat messages of type M10200 then
                            // go to the chat panel, and every other raw message goes to
                            // businessCallBack.
                            super.getRawMsg(result);
                            Log.e("Message", "floatLayer getRawMsg message : " + result.toString());
                            if (TextUtils.equals("M10200", result.getType())) {
                                String info = "receive message :" + result.toString();
                                // The chat payload is the msg field of the data, which the cast
                                // requires to be a JSONObject.
                                JSONObject data = (JSONObject) result.getData();
                                String msgData = data.optString("msg");
                                String dataInfo = "receive message data :" + data;
                                try {
                                    Gson gson = new Gson();
                                    ChatMsgItem item = gson.fromJson(msgData, new TypeToken<ChatMsgItem<NormalMsg>>() {
                                    }.getType());
                                    if (chatPanel != null && item != null) {
                                        // belong "0" items are shown only when isOwnMessage
                                        // rejects them, so the user's own echoed messages are
                                        // filtered; other belong values go to messageArrive
                                        // unfiltered.
                                        if (TextUtils.equals("0", item.belong)) {
                                            if (!isOwnMessage(item)) {
                                                chatPanel.addMessage(item);
                                            }
                                        } else {
                                            chatPanel.messageArrive(msgData);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (businessCallBack != null)
                                    businessCallBack.onMessage(result);
                            }
                        }

                    });
            // Creates the service once per holder and hooks status changes, which set wsConnected
            // and are forwarded to businessCallBack.
            if (wsServiceHolder.getLzMsgService() == null) {
                wsServiceHolder.createWsService();
                wsServiceHolder.getLzMsgService().setWsConnectStatus(new WsConnectStatus() {
                    @Override
                    public void onConnectStatusChanged(WsStatus wsStatus) {
                        Log.e("Message", "floatLayer connect status : " + wsStatus);
                        // Any status outside the listed ones leaves wsConnected unchanged but is
                        // still forwarded.
                        if (wsStatus.equals(WsStatus.CONNECTED)) {
                            wsConnected = true;
                        } else if (wsStatus.equals(WsStatus.DISCONNECTED)
                                || wsStatus.equals(WsStatus.RECONNECTING)
                                || wsStatus.equals(WsStatus.EXCEPTION)
                                || wsStatus.equals(WsStatus.FAILURE)) {
                            wsConnected = false;
                        }
                        if (businessCallBack != null)
                            businessCallBack.onConnectStatus(wsStatus);

                    }
                });
            }
        }

        // Skipping init while connected keeps a second launch from re-initialising a live socket.
        if (!wsConnected) {
            if (baseUrl != null) {
                // Normalises the domain: a trailing "config" (6 characters) is cut and a trailing
                // slash is ensured, so "a/ws/config" becomes "a/ws/" and "a/ws" becomes "a/ws/".
                if (baseUrl.endsWith("config")) {
                    baseUrl = baseUrl.substring(0, baseUrl.length() - 6);
                }
                if (!baseUrl.endsWith("/")) {
                    baseUrl = baseUrl + "/";
                }
            }
            // The parameters come from the model: ops gets the general appid, appId gets the
            // long-connection appid, bizInstanceId is the room id, and type is fixed at 2.
            Map<String, String> paraMap = new HashMap<>();
            paraMap.put("productId", playerModel.getProductId());
            paraMap.put("lineId", playerModel.getLineId());
            paraMap.put("bizInstanceId", playerModel.getRoomId());
            paraMap.put("appId", playerModel.getLongAppid());
            paraMap.put("ops", playerModel.getAppid());
            paraMap.put("identification", playerModel.getIdentification());
            paraMap.put("type", "2");
            WsDataConfig dataConfig = new WsDataConfig.Builder().setDebug(true).setParaMap(paraMap).setDomain(baseUrl).build();
            wsServiceHolder.getLzMsgService().init(dataConfig);

            //测试账号时启动模拟播放计时
            if (TextUtils.equals("123456", playerModel.getUid())) {
                // Removing first keeps only one pending timer if init runs again for the test uid.
                handler.removeCallbacks(mockTimerTask);
                handler.postDelayed(mockTimerTask, 1000);
            }
        }
    }

    /**
     * 关闭长链接
     */
    private void closeFloatLayerWs() {
        // Does nothing once the holder is null; resetting wsConnected makes the next connect run
        // init again.
        if (wsServiceHolder != null) {
            SnSLogger.e("Message closeFLWs ");
            wsServiceHolder.onDestroy();
            wsServiceHolder = null;
            this.wsConnected = false;
        }
    }

    /**
     * 过滤掉自己发的消息，即别人的消息才需要入队显示
     */
    private boolean isOwnMessage(ChatMsgItem msgItem) {
        // Returns false when the config, the user info, the item or its data is missing, so such
        // messages are still shown.
        GlobalConfig config = ChatKit.getInstance().getGlobalConfig();
        UserInfo userInfo = ChatKit.getInstance().getUserInfo();
        if (msgItem == null || config == null || userInfo == null) {
            return false;
        }
        boolean isOwnMessage = false;
        //普通消息的类型随样式而不同
        String chatMsgType = "102";
        if (!TextUtils.equals("1", config.getStyleType()) && !TextUtils.equals("0", config.getStyleType())) {
            chatMsgType = "101";
        }
        NormalMsg normalMsg = (NormalMsg) msgItem.data;
        if (normalMsg == null) {
            return false;
        }
        if (TextUtils.equals(msgItem.msgType, chatMsgType)) {
            // Ownership is judged only by equal nicknames, and items of any other message type are
            // never treated as own.
            isOwnMessage = TextUtils.equals(normalMsg.getNickName(), userInfo.getNickName());
        }

        return isOwnMessage;
    }

}
