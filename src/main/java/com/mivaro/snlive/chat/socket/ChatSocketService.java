/*
 * Keeps one chat WebSocket connection alive and routes its traffic. setConfig stores the request
 * and base URL. start then runs a ReconnectTask on a single-thread executor, which calls connect()
 * in a loop until the link is up or the service is closed. The listener callbacks start the
 * heartbeat and report status changes; when the link drops they schedule a new start 10 seconds
 * later on the Handler. Incoming text and MsgPack frames become JSON, are acknowledged and
 * deduplicated by msgId when qos > 0, then go to ParseManager, room-switch handling or
 * pass-through. The connecting and closed flags are shared by start, the retry loop and the
 * callbacks.
 */
package com.mivaro.snlive.chat.socket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.mivaro.snlive.MessageLinkInit;
import com.mivaro.snlive.chat.ChatRequest;
import com.mivaro.snlive.chat.ResultCallback2;
import com.mivaro.snlive.chat.TextCallback;
import com.mivaro.snlive.chat.WsStatus;
import com.mivaro.snlive.chat.WsStatusListener;
import com.mivaro.snlive.chat.parse.MsgCallBack;
import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.chat.parse.Result;
import com.mivaro.snlive.chat.signal.OpSignal;
import com.mivaro.snlive.chat.utils.Logger2;
import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.messagelink.msgpack.MsgDataConverter;
import com.mivaro.snlive.msg.MsgConfig;
import com.mivaro.snlive.msg.WsDataClient;
import com.mivaro.snlive.msg.WsUrlChecker;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.WsdataBean;
import com.mivaro.snlive.report.MsgReportManager;

import java.io.IOException;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ChatSocketService {
	public static final String LOG_TAG = "a";
	private WsStatusListener statusListener;
	private ChatRequest chatRequest;
	private WebSocket webSocket;
	/**
	 * True once a connect succeeds or the heartbeat starts; it makes start a no-op and ends the
	 * retry loop, and is cleared on link loss, disconnect and reset.
	 */
	private AtomicBoolean connecting = new AtomicBoolean();
	/**
	 * Set only by disconnect; while true, start, the retry loop and the delayed reconnect all do
	 * nothing, until reset clears it.
	 */
	private AtomicBoolean closed = new AtomicBoolean();
	/**
	 * Read by the delayed reconnect, which is skipped while it is true; connect and startHeartbeat
	 * clear it.
	 */
	private AtomicBoolean reconnectPending = new AtomicBoolean();
	/**
	 * Starts as the request URL from setConfig and is replaced by the URL fetched through
	 * wsDataClient; buildUrl appends the query parameters to it.
	 */
	private AtomicReference<String> baseUrl = new AtomicReference<>();
	/**
	 * Created with no Looper argument, so it posts to the Looper of the thread that builds the
	 * service, and that thread must have one.
	 */
	private Handler handler = new Handler();
	private ExecutorService executor;
	private MsgLogger logger;
	private TextCallback roomIdListener;
	private ResultCallback2 switchCallback;
	private WsDataClient wsDataClient;
	private HeartbeatTimer heartbeatTimer;
	/**
	 * Index into the request's retry intervals; it is reset to 0 after a successful connect or
	 * once the list is used up.
	 */
	private int retryCount = 0;
	private final ParseManager parseManager;
	private MsgReportManager reportManager;
	private WsStatus status;
	/**
	 * Created lazily by reflection from the class registered with MessageLinkInit; incoming and
	 * outgoing MsgPack conversion share it.
	 */
	MsgDataConverter msgConverter;
	private WebSocketAdapter socketListener = new WebSocketAdapter() {
		// Message ids of qos 1 messages seen on the current connection; it is cleared on connect
		// and on link loss, so deduplication does not span reconnects.
		private LinkedList<String> recentIds = new LinkedList<>();

		// Takes every decoded reply, whichever frame type carried it. For qos > 0 it acknowledges
		// first, then drops qos 1 repeats, reports the reply, and finally routes it to the switch
		// callback, ParseManager or the pass-through path.
		private void handleMessage(JSONObject reply, String codec) {
			String res = reply.toString();
			int qos = 0;
			String bizMsgType = null;
			try {
				log("onTextMessage[" + codec + "]:" + res);
				qos = reply.optInt("qos");
				bizMsgType = reply.optString("bizMsgType");
				//判断是高qos消息需要去重
				if (qos > 0) {
					String msgId = reply.optString("msgId");
					if (!TextUtils.isEmpty(msgId)) {
						//首先发送一条奥丁系统的回执
						log("\u53d1\u9001\u56de\u6267:" + msgId);
						// The op 6 receipt goes out before the duplicate check, so a repeated
						// message is still acknowledged even though it is dropped.
						OpSignal replySingal = new OpSignal.Builder().setOp(6).setBody(OpSignal.Body.replyBody(msgId)).build();
						send(replySingal);
					}
					if (qos == 1 && !TextUtils.isEmpty(msgId)) {//奥丁系统，高qos，不允许重复确认
						if (recentIds.contains(msgId)) {
							//发送回执又去重
							return;
						}
						// Bounds the history: at 500 ids the 200 oldest are removed, leaving 300,
						// and adding the new id makes 301, so the list never exceeds 500.
						if (recentIds.size() >= 500) {
							for (int i = 0; i < 200; i++) {
								recentIds.remove(0);
							}
						}
						recentIds.add(msgId);
					}
				}
				//回推奥丁ws返回消息入TRC日志
				reportManager.report(chatRequest, reply);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A reply whose bizMsgType is S0100 goes only to the switch callback and stops there;
			// with no callback set it falls through to normal routing.
			if (TextUtils.equals("S0100", bizMsgType) && switchCallback != null) {
				Result result = new Result("S0100", "S0100");
				switchCallback.onResult(result);
				return;
			}
			//保证消息格式正确
			if (MessageUtils2.isValidMessage(res)) {
				if (parseManager != null) {
					if (qos == 1) {//高qos直接回调出去
						parseManager.putHighQosMsg(res);
					} else {
						parseManager.put(res);
					}
				}
				//切房成功需跟新存储的config与tag
				handleRoomReply(res);
			}
			//不带msg字段的消息作为透传消息处理
			if (!reply.has("msg") && parseManager != null) {
				parseManager.putOtherMsg(res);
			}
		}

		@Override
		public void onTextMessage(WebSocket websocket, String message) throws Exception {
			super.onTextMessage(websocket, message);
			if (TextUtils.isEmpty(message)) {
				log("onTextMessage text: null");
				return;
			}
			try {
				JSONObject reply = new JSONObject(message);
				handleMessage(reply, "text");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
			super.onBinaryMessage(websocket, binary);
			if (binary == null || binary.length == 0) {
				return;
			}
			//获取MessageLink初始化的MsgPack序列化对象
			if (msgConverter == null) {
				// newInstance needs an accessible no-argument constructor; if it fails, the
				// exception propagates out of this callback.
				Class clz = MessageLinkInit.getInstance().getMsgPackMsgConverter();
				if (clz != null) {
					msgConverter = (MsgDataConverter) clz.newInstance();
				}
			}
			if (msgConverter != null) {
				//传入MsgPack格式的数据转成JSON
				Object obj = msgConverter.converterBinaryMsg(binary);
				if (obj instanceof JSONObject) {
					JSONObject reply = (JSONObject) obj;
					// The body may arrive as a JSON array of byte values. Each value is cast to a
					// byte, so 200 becomes -56. The bytes are decoded again, and body is replaced
					// only when that yields a JSONObject.
					JSONArray array = reply.optJSONArray("body");
					if (array != null) {
						byte[] bytes = new byte[array.length()];
						for (int i = 0; i < array.length(); i++) {
							bytes[i] = (byte) array.getInt(i);
						}
						Object bodyobj = msgConverter.converterBinaryMsg(bytes);
						if (bodyobj instanceof JSONObject) {
							reply.put("body", bodyobj);
						}
					}
					handleMessage(reply, "binary");
				}
			}
		}

		@Override
		public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
			super.onConnectError(websocket, exception);
			log("onConnectError");
			updateStatus(WsStatus.EXCEPTION);
			onLinkDown();
		}

		@Override
		public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
			super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
			log("onDisconnected closedByServer:" + closedByServer);
			if (clientCloseFrame != null) {
				log("CloseCode:" + clientCloseFrame.getCloseCode() + ",Reason=" + clientCloseFrame.getCloseReason());
			}
			updateStatus(WsStatus.DISCONNECTED);
			onLinkDown();
		}

		// Shared by connect errors and disconnects: clearing connecting lets the next start run,
		// and the delayed reconnect does the rest.
		private void onLinkDown() {
			connecting.set(false);
			if (recentIds != null) {
				recentIds.clear();
			}
			scheduleReconnect();
		}

		@Override
		public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
			super.onConnected(websocket, headers);
			if (recentIds != null) {
				recentIds.clear();
			}
			Socket mysocket = websocket.getSocket();
			String ip = mysocket != null ? mysocket.toString() : "";
			log("onConnected  " + ip);
			// startHeartbeat also sets connecting, which lets the retry loop end on its next
			// check.
			startHeartbeat(websocket);
			updateStatus(WsStatus.CONNECTED);
		}

	};

	public ChatSocketService(ParseManager parseManager) {
		this.parseManager = parseManager;
		reportManager = new MsgReportManager();
		wsDataClient = new WsDataClient();
		// The config fetch started by fetchWsConfig reports here. A result without data is
		// ignored, and onFailure leaves the service unchanged, so nothing restarts on failure.
		wsDataClient.setListener(new WsDataClient.WsDataListener() {
			@Override
			public void onSuccess(String result, WsdataBean data) {
				if (data == null || data.getData() == null) {
					return;
				}
				log("idc \u91cd\u8fde ws");
				// The heartbeat interval is stored as retry times, which startHeartbeat reads
				// as the heartbeat interval in seconds.
				chatRequest.setRetryTimes(data.getData().getHeartbeatInterval());
				//Set WebSocket URL
				baseUrl.set(data.getData().getWsUrl());
				//重置可以使用连接，重新开启连接
				reset();
				// reset must come first, because the retry path calls disconnect, which sets
				// closed, before it fetches the config; start would otherwise return at once.
				start();
			}

			@Override
			public void onFailure() {

			}

		});
	}

	/**
	 * 同步IDC获取ip列表的方法
	 */
	private void fetchWsConfig() {
		// The request's tag is used as the config URL. Any request still in flight is stopped
		// first, and the result arrives in the listener set up in the constructor.
		if (wsDataClient == null) {
			return;
		}
		wsDataClient.stop();
		HttpRequest2 request = new HttpRequest2.Builder()
				.setUrl(chatRequest.getTag())
				.setRetry(true)
				.setFailedAttempts(MsgConfig.DEF_RETRY_TIME)
				.setChecker(new WsUrlChecker())
				.build();
		wsDataClient.submit(request);
	}

	/**
	 * Builds a fresh socket when the URL has changed, for example after a room switch rewrote the
	 * roomId header; otherwise it recreates the existing one. connect() blocks, and the flags are
	 * set only after it returns, so an exception leaves connecting false and the loop retries.
	 */
	private void connect() throws WebSocketException, IOException {
		String url = buildUrl();

		if (webSocket != null && !url.equals(webSocket.getURI().toString())) {
			closeSocket(webSocket);
			webSocket = null;
		}

		if (webSocket == null) {
			webSocket = new WebSocketFactory().setConnectionTimeout(10000).createSocket(url).addListener(socketListener);
			if (chatRequest != null) {
				// The Cookie header value comes from the request's getMethod.
				webSocket.addHeader("Cookie", chatRequest.getMethod());
			}
		} else {
			WebSocket m = webSocket;
			// recreate is called before closeSocket, which strips the listeners and headers from
			// the old instance.
			webSocket = webSocket.recreate();
			closeSocket(m);
			m.disconnect();
		}
		webSocket.connect();
		connecting.set(true);
		reconnectPending.set(false);
	}

	/**
	 * Appends every header with a non-empty value as an unencoded query parameter, in map order.
	 * For example, base plus {roomId=12, codec=""} gives base?roomId=12. It returns an empty
	 * string when no request is configured.
	 */
	private String buildUrl() {
		if (chatRequest == null) {
			return "";
		}
		String ret = baseUrl.get();
		StringBuilder sb = new StringBuilder();
		sb.append(ret);
		//拼接参数
		Map<String, String> headers = chatRequest.getHeaders();
		if (headers != null && headers.size() > 0) {
			boolean first = true;
			for (String key : headers.keySet()) {
				String value = headers.get(key);
				if (TextUtils.isEmpty(value)) {
					continue;
				}
				if (first) {
					sb.append("?");
					first = false;
				} else {
					sb.append("&");
				}
				sb.append(String.format("%s=%s", key, value));
			}
		}
		ret = sb.toString();
		log("ws_url:" + ret);
		return ret;
	}

	/**
	 * 在fetch newaddress 前连接释放
	 */
	private void releaseResources() {
		// Waits up to 100 ms for the retry thread, then interrupts it; the interrupt makes
		// shouldKeepRunning false and ends the loop.
		if (executor != null) {
			try {
				executor.shutdown();
				if (!executor.awaitTermination(100, TimeUnit.MILLISECONDS)) {
					executor.shutdownNow();
				}
			} catch (InterruptedException e) {
				executor.shutdownNow();
			}
			executor = null;
		}
		if (wsDataClient != null) {
			wsDataClient.stop();
		}
		//断开心跳
		releaseHeartbeat();
	}

	private void releaseHeartbeat() {
		if (heartbeatTimer != null) {
			heartbeatTimer.stop();
			heartbeatTimer = null;
		}
	}

	/**
	 * Removing all pending callbacks first means repeated link-down events leave only one
	 * reconnect queued. The reconnect tears down the old executor and heartbeat, clears the flags
	 * and starts a new task.
	 */
	private void scheduleReconnect() {
		handler.removeCallbacksAndMessages(null);
		//10s之后重连
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (closed.get() || reconnectPending.get()) {
					return;
				}
				releaseResources();
				reset();
				start();
				updateStatus(WsStatus.RECONNECTING);
				log("reconnect");
			}
		}, 10000);
	}

	/**
	 * Sends the op 1 signal while the socket is still open, then closes it. Setting closed blocks
	 * start and any delayed reconnect until reset is called.
	 */
	public void disconnect() {
		try {
			if (webSocket != null) {
				OpSignal signal = new OpSignal.Builder().setOp(1).setBody(OpSignal.Body.emptyBody()).build();
				send(signal);
			}
			closeSocket(webSocket);
			updateStatus(WsStatus.DISCONNECTED);
			webSocket = null;
			connecting.set(false);
			closed.set(true);
			//释放所有相关资源
			releaseResources();
			//清空数据
			if (parseManager != null) {
				parseManager.reset();
			}
			handler.removeCallbacksAndMessages(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears parsed data and both flags so that a later start can connect again; it does not touch
	 * the socket.
	 */
	public void reset() {
		//清空数据
		if (parseManager != null) {
			parseManager.reset();
		}
		closed.set(false);
		connecting.set(false);
	}

	/**
	 * Drops the listeners and callbacks and releases the config client; the socket itself is
	 * closed only by disconnect.
	 */
	public void destroy() {
		statusListener = null;
		roomIdListener = null;
		if (wsDataClient != null) {
			wsDataClient.stop();
			wsDataClient.release();
		}
		switchCallback = null;
		clearOps();
	}

	public void clearOps() {
		parseManager.clearOps();
	}

	private void log(String log) {
		if (logger == null) {
			return;
		}
		logger.log("WsChatRoomService", log);
	}

	public void resetRetryCount() {
		retryCount = 0;
	}

	/**
	 * The heartbeat period comes from the request's retry-times value, in seconds, or 10 without a
	 * request. An existing timer is reused, and its start ignores repeat calls; closeSocket
	 * discards the timer, so the next connection builds a new one.
	 */
	private void startHeartbeat(WebSocket webSocket) {
		connecting.set(true);
		reconnectPending.set(false);
		if (heartbeatTimer == null) {
			int interval = chatRequest != null ? chatRequest.getRetryTimes() : 10;
			heartbeatTimer = new HeartbeatTimer(interval, new TimerTask() {
				@Override
				public void run() {
					// Each tick sends an op 2 signal with an empty body.
					OpSignal signal = new OpSignal.Builder().setOp(2).setBody(OpSignal.Body.emptyBody()).build();
					send(signal);
				}
			});
		}
		heartbeatTimer.start();
	}

	/**
	 * Sends already serialised text. A codec header of 2 selects MsgPack binary; an empty or other
	 * value sends JSON text. It returns true whenever the socket is open, even if conversion
	 * failed, and false otherwise.
	 */
	private boolean sendText(String res) {
		if (webSocket != null && webSocket.isOpen()) {
			Map<String, String> header = chatRequest.getHeaders();
			String codec = TextUtils.isEmpty(header.get("codec")) ? "1" : header.get("codec");
			String type = "2".equals(codec) ? "MSGPACK" : "JSON";
			log("[UPSTREAM " + type + "]:" + res);
			if ("2".equals(codec)) {
				try {
					//获取MessageLink初始化的MsgPack序列化对象
					if (msgConverter == null) {
						Class clz = MessageLinkInit.getInstance().getMsgPackMsgConverter();
						if (clz != null) {
							msgConverter = (MsgDataConverter) clz.newInstance();
						}
					}
					if (msgConverter != null) {
						byte[] binary = msgConverter.converterObjectMsg(res);
						log("[UPSTREAM " + type + "] binary:" + Logger2.bytesToString(binary));
						webSocket.sendBinary(binary);
					}
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			webSocket.sendText(res);
			return true;
		}
		return false;
	}

	public void setLogger(MsgLogger logger) {
		this.logger = logger;
		if (wsDataClient != null) {
			wsDataClient.setLogger(this.logger);
		}
		if (reportManager != null) {
			reportManager.setMsgLogger(this.logger);
		}

	}

	/**
	 * 配置参数
	 *
	 * @param request
	 */
	public void setConfig(ChatRequest request) {
		// A null request is ignored. Otherwise baseUrl is reset to the request URL, discarding any
		// URL fetched earlier.
		if (request == null) {
			return;
		}
		this.chatRequest = request;
		baseUrl.set(request.getUrl());
	}

	/**
	 * 开启所有，建立连接
	 */
	public void start() {
		// Does nothing without a config, while connecting or connected, or after disconnect until
		// reset. A new executor replaces one that is missing or shut down.
		if (chatRequest == null || connecting.get() || closed.get()) {
			return;
		}
		if (executor == null || executor.isShutdown()) {
			executor = ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.suning.snlive.chat.a.a");
		}
		executor.execute(new ReconnectTask());
	}


	/**
	 * 先维护订阅列表，再发送信令
	 */
	public boolean dispatchSignal(OpSignal o) {
		// The subscription list is updated even when the socket is not open and nothing is sent.
		updateOps(o);
		return transmit(o);
	}

	public void setStatusListener(WsStatusListener statusListener) {
		this.statusListener = statusListener;
	}

	/**
	 * 处理切换房间回推数据
	 *
	 * @param res
	 */
	private void handleRoomReply(String res) {
		if (TextUtils.isEmpty(res)) {
			return;
		}
		try {
			Object object = new JSONTokener(res).nextValue();
			if (null == object) {
				return;
			}
			if (object instanceof JSONObject) {
				JSONObject newJsonObject = (JSONObject) object;
				if (19 == newJsonObject.optInt("op")) {
					int code = newJsonObject.optInt("code", 1);
					String body = newJsonObject.optString("body");
					JSONObject jsonBody = new JSONObject(body);
					String roomId = jsonBody.optString("roomId");
					if (code == 0) {//成功code为0
						if (roomIdListener != null) {
							roomIdListener.onText(roomId);
						}
						//维护最新的房间信息
						//返回最新的特征值
						if (chatRequest != null) {
							String tag = chatRequest.getTag();
							if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(roomId)) {
								// Rewrites only the roomId value in the tag. For example,
								// roomId=5&x=1 with new id 9 becomes roomId=9&x=1; when no &
								// follows, the tail is dropped.
								int index = tag.indexOf("roomId=");
								if (index != -1) {
									StringBuilder sb = new StringBuilder();
									sb.append(tag.substring(0, index));
									sb.append("roomId=");
									sb.append(roomId);
									int index1 = tag.indexOf("&", index);
									if (index1 != -1) {
										sb.append(tag.substring(index1));
									}
									tag = sb.toString();
								}
							}
							chatRequest.setTag(tag);
							Map<String, String> header = chatRequest.getHeaders();
							// Updating the roomId header changes buildUrl's result, so the next
							// connect builds a new socket for the new room.
							header.put("roomId", roomId);
							chatRequest.setHeaders(header);
						}
						if (switchCallback != null) {
							Result result = new Result("op-19", roomId);
							switchCallback.onResult(result);
						}
					}
				}
			}
		} catch (Exception e) {
			Log.e(LOG_TAG, "switchRoomSuccessAndUpdateConfig :: json\u6570\u636e\u89e3\u6790");
		}
	}

	public void setSwitchCallback(ResultCallback2 switchCallback) {
		this.switchCallback = switchCallback;
	}

	private void closeSocket(WebSocket ws) {
		if (ws == null) {
			return;
		}
		// Listeners are cleared before disconnect, so this close does not reach onDisconnected and
		// schedule a reconnect. The heartbeat is stopped here as well.
		ws.clearListeners();
		ws.disconnect();
		ws.clearProtocols();
		ws.clearUserInfo();
		ws.clearExtensions();
		ws.clearHeaders();
		releaseHeartbeat();
	}

	/**
	 * For op 15, each non-empty entry of body.ops is added to ParseManager; for op 17, each entry
	 * is removed. Other ops leave the list unchanged.
	 */
	private void updateOps(OpSignal o) {
		if (o != null) {
			JSONObject json = o.toJSONObject();
			int op = json.optInt("op");
			JSONObject body = json.optJSONObject("body");
			if (body != null) {
				JSONArray ops = body.optJSONArray("ops");
				if (ops != null) {
					int len = ops.length();
					for (int i = 0; i < len; i++) {
						String value = ops.optString(i);
						if (15 == op) {
							if (!TextUtils.isEmpty(value)) {
								parseManager.addOp(value);
							}
						} else if (17 == op) {
							parseManager.removeOp(value);
						}
					}
				}
			}
		}
	}

	public void setRoomIdListener(TextCallback roomIdListener) {
		this.roomIdListener = roomIdListener;
	}

	/**
	 * The listener is called only when the status changes, so two DISCONNECTED updates in a row
	 * notify once. The status is recorded only while a listener is set.
	 */
	private void updateStatus(WsStatus temp) {
		if (temp != null && statusListener != null) {
			if (temp != status) {
				statusListener.onWsStatusChange(temp);
			}
			status = temp;
		}
	}

	/**
	 * 切换直播间
	 *
	 * @param roomId
	 */
	public void switchRoom(String roomId) {
		// roomId must not be null. A blank id sends nothing: each callback instead gets a
		// synthetic op 19 failure reply, with code 1 and an empty roomId. Otherwise an op 19
		// request is sent, and a success reply later reaches handleRoomReply.
		String rid = roomId.trim();
		log("switchRoom roomId: " + rid);
		if (TextUtils.isEmpty(rid)) {
			if (parseManager == null) {
				return;
			}
			Set<MsgCallBack> msgCallBacks = parseManager.getMsgCallBacks();
			if (msgCallBacks == null || msgCallBacks.isEmpty()) {
				return;
			}
			JSONObject object = null;
			try {
				object = new JSONObject();
				object.put("code", 1);
				object.put("op", 19);
				JSONObject body = new JSONObject();
				body.put("roomId", rid);
				object.put("body", body);
			} catch (Exception e) {
				Log.e(LOG_TAG, "switchRoom Exception: " + e.getMessage());
			}
			if (object == null) {
				return;
			}
			for (MsgCallBack msgCallBack : msgCallBacks) {
				msgCallBack.getOtherMsg(object.toString());
			}
			return;
		}
		try {
			sendText(MessageUtils2.buildSwitchRoomMessage(rid));
		} catch (Exception e) {
			Log.e(LOG_TAG, "switchRoom Exception: " + e.getMessage());
		}
	}


	/**
	 * Serialises the signal and sends it with the same codec rule as sendText, returning false
	 * only when the socket is not open.
	 */
	private boolean transmit(OpSignal o) {
		if (webSocket != null && webSocket.isOpen()) {
			Map<String, String> header = chatRequest.getHeaders();
			String codec = TextUtils.isEmpty(header.get("codec")) ? "1" : header.get("codec");
			String type = "2".equals(codec) ? "MSGPACK" : "JSON";
			String res = o.toJSONObject().toString();
			log("[UPSTREAM " + type + "]:" + res);
			if ("2".equals(codec)) {
				try {
					//获取MessageLink初始化的MsgPack序列化对象
					if (msgConverter == null) {
						Class clz = MessageLinkInit.getInstance().getMsgPackMsgConverter();
						if (clz != null) {
							msgConverter = (MsgDataConverter) clz.newInstance();
						}
					}
					if (msgConverter != null) {
						byte[] binary = msgConverter.converterObjectMsg(res);
						log("[UPSTREAM " + type + "] binary:" + Logger2.bytesToString(binary));
						webSocket.sendBinary(binary);
					}
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				return true;
			}
			webSocket.sendText(res);
			return true;
		}
		return false;
	}

	public boolean send(OpSignal o) {
		return transmit(o);
	}



	/**
	 * The retry schedule follows the request's intervals, in seconds. With [1, 3, 5], the first
	 * failure waits 1 s and the second 3 s; retryCount then equals 2, so the task disconnects and
	 * refetches the config. When the list runs out, it waits 60 s and starts over from the first
	 * interval.
	 */
	private class ReconnectTask implements Runnable {


		private void pause(long interval) {
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
				log("\u7ebf\u7a0b\u4f11\u7720\u5f02\u5e38");
				// The interrupt flag is restored so that shouldKeepRunning stops the loop.
				Thread.currentThread().interrupt();
			}
		}

		@Override
		public void run() {
			while (shouldKeepRunning()) {
				try {
					connect();
					//如果开启成功 将重试次数设置为0
					retryCount = 0;
				} catch (Exception e) {
					updateStatus(WsStatus.EXCEPTION);
					log("\u8fde\u63a5\u5f02\u5e38 \u5f00\u59cb\u91cd\u8bd5\uff1a[" + e.getMessage() + "]");
					try {
						long interval = 0;
						List<Integer> retryIntervals = chatRequest.getRetryIntervals();
						if (retryCount < retryIntervals.size()) {
							interval = retryIntervals.get(retryCount).intValue() * 1000;
							retryCount++;
							log("ws\u91cd\u8bd5\u6b21\u6570:" + retryCount + "|\u91cd\u8bd5\u95f4\u9694" + interval);
						} else {
							//重试结束,重置，间隔60s
							retryCount = 0;
							interval = 60 * 1000;
							log("ws\u91cd\u8bd5\u7ed3\u675f \u7b49\u5f8560s");
						}
						pause(interval);
						//指定重试次数 重新请求IDC服务，重新获取IP列表
						if (retryCount == 2 && !Thread.currentThread().isInterrupted()) {
							log("\u91cd\u8bd5\u7ed3\u675f,\u65ad\u5f00\u8fde\u63a5,\u91cd\u65b0\u83b7\u53d6idc\u914d\u7f6e:");
							// disconnect sets closed, so the loop ends here; the config listener
							// resets and restarts once a new URL arrives.
							disconnect();
							fetchWsConfig();
						}
					} catch (Exception ex) {
						log(ex.toString());
					}
				}
			}
		}

		private boolean shouldKeepRunning() {
			boolean keepRun = !connecting.get() && !closed.get() && !Thread.currentThread().isInterrupted();
			if (!keepRun) {
				log("ws\u8fde\u63a5\u7ebf\u7a0b\u7ed3\u675f");
			}
			return keepRun;
		}

	}
}
