package com.mivaro.mobile.yunxin.ui.service.im.manager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchContants;
import com.mivaro.mobile.yunxin.ui.network.socket.core.AddressManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.ConnectAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Header;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The socket connection to the IM server. A worker thread tries the addresses of AddressManager in
 * turn, signs in (business type 0001 with the user id and the host's token; reply code 10001 means
 * connected) and then reads packets, handing each to the listener registered for its business
 * type, or a reply to the listener waiting for its id. A failed attempt is reported as
 * ACTION_CONN_FAILED and the next address is tried; after a round over all of them the worker waits
 * (5 s, doubling up to 60 s) and starts again, until disconnect() is called.
 */
public class ConnectionManager implements EventNotifier.ConnectEventListener {

    private static final String TAG = "ConnectionManager";
    private static final String BIZ_LOGIN = "0001";
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int MAX_FRAME = 4 * 1024 * 1024;
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private final Gson gson = new Gson();
    private final Map<String, PacketListener> bizListeners = new ConcurrentHashMap<>();
    private final Map<String, PacketListener> replyListeners = new ConcurrentHashMap<>();
    private final Object lock = new Object();

    private String userId;
    private volatile boolean running;
    private volatile boolean connected;
    private volatile String sessionId = "";
    private Thread worker;
    private Socket socket;
    private DataOutputStream out;

    private ConnectionManager() {
        EventNotifier.getInstance().registerConnectEventListener(this);
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Session of the signed-in connection, "" while not connected.
     */
    public String getSessionId() {
        return sessionId;
    }

    public void registerPacketListener(String bizType, PacketListener listener) {
        bizListeners.put(bizType, listener);
    }

    /**
     * Starts connecting for the user, unless already connecting or connected for that user.
     */
    public void connect(String userId) {
        synchronized (lock) {
            boolean sameUser = userId != null && userId.equals(this.userId);
            if (running && sameUser && worker != null && worker.isAlive()) {
                return;
            }
            closeSocket();
            this.userId = userId;
            running = true;
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    work(Thread.currentThread());
                }
            }, "YXConnection");
            worker.start();
        }
    }

    public void disconnect() {
        synchronized (lock) {
            running = false;
            if (worker != null) {
                worker.interrupt();
                worker = null;
            }
            closeSocket();
        }
    }

    /**
     * Sends a packet; a reply with the same id goes to replyListener, if given.
     *
     * @return false when not connected or the write failed
     */
    public boolean send(Packet<Map<String, Object>> packet, PacketListener replyListener) {
        if (!connected) {
            return false;
        }
        if (replyListener != null) {
            replyListeners.put(packet.getHead().getId(), replyListener);
        }
        if (!write(packet)) {
            if (replyListener != null) {
                replyListeners.remove(packet.getHead().getId());
            }
            return false;
        }
        return true;
    }

    /**
     * Stops waiting for the reply of the packet (e.g. after a timeout).
     */
    public void cancelReply(String packetId) {
        replyListeners.remove(packetId);
    }

    public static Packet<Map<String, Object>> newPacket(String bizType, Map<String, Object> body) {
        return new Packet<>(new Header(UUID.randomUUID().toString(), bizType,
                DataUtils.getMessageBodyDate(DataUtils.getStepMessageTime())), body);
    }

    @Override
    public void onConnectEvent(ConnectAction action, String message) {
        // a failure reported from outside (e.g. a page finding the host unknown) retries at once
        Thread current = worker;
        if (action == ConnectAction.ACTION_CONN_FAILED && running && !connected && current != null
                && current != Thread.currentThread()) {
            current.interrupt();
        }
    }

    private void work(Thread self) {
        int failedRounds = 0;
        int attempts = 0;
        while (running && worker == self) {
            InetSocketAddress address = AddressManager.getAddress();
            if (address == null) {
                notifyConnect(ConnectAction.ACTION_CONN_FAILED, "no address");
                return;
            }
            String error = null;
            boolean signedIn = false;
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress(address.getHostString(), address.getPort()), CONNECT_TIMEOUT);
                YxSwitchContants.isUnknownHost = false;
                DataInputStream in;
                synchronized (lock) {
                    if (worker != self) {
                        s.close();
                        return;
                    }
                    socket = s;
                    out = new DataOutputStream(s.getOutputStream());
                    in = new DataInputStream(s.getInputStream());
                }
                if (!login(in)) {
                    error = "login refused";
                } else {
                    signedIn = true;
                    failedRounds = 0;
                    attempts = 0;
                    readLoop(in);
                    error = "connection closed";
                }
            } catch (UnknownHostException e) {
                YxSwitchContants.isUnknownHost = true;
                error = "unknown host " + address.getHostString();
            } catch (IOException e) {
                error = e.toString();
            } finally {
                boolean own;
                synchronized (lock) {
                    own = worker == self;
                    if (own) {
                        closeSocket();
                    }
                }
                if (own && signedIn) {
                    notifyConnect(ConnectAction.ACTION_CONN_CLOSED, error);
                }
            }
            if (!running || worker != self) {
                return;
            }
            SuningLog.w(TAG, "_fun#work:" + address + " " + error);
            notifyConnect(ConnectAction.ACTION_CONN_FAILED, error);
            AddressManager.next();
            attempts++;
            if (attempts >= AddressManager.size()) {
                attempts = 0;
                long wait = Math.min(60000L, 5000L << Math.min(failedRounds, 4));
                failedRounds++;
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    // woken for an immediate retry, or stopped
                }
            }
        }
    }

    private boolean login(DataInputStream in) throws IOException {
        Map<String, Object> body = new HashMap<>();
        body.put("userID", userId);
        body.put("token", YunXinConfig.getInstance().getThirdToken());
        body.put("appCode", YunXinConfig.getInstance().getAppCode());
        body.put("deviceType", "2");
        Packet<Map<String, Object>> packet = newPacket(BIZ_LOGIN, body);
        if (!write(packet)) {
            return false;
        }
        Packet<Map<String, ?>> reply = read(in);
        if (reply == null || reply.getHead() == null
                || !MessageConstant.MsgInnerCode.CODE_CONNECTION_SUCCESS.equals(reply.getHead().getCode())) {
            SuningLog.w(TAG, "_fun#login: refused " + (reply == null ? null : reply.getHead()));
            return false;
        }
        Object session = reply.getBody() == null ? null : reply.getBody().get("sessionId");
        sessionId = session == null ? "" : String.valueOf(session);
        connected = true;
        notifyConnect(ConnectAction.ACTION_CONN_SUCCESS, "");
        return true;
    }

    private void readLoop(DataInputStream in) throws IOException {
        Packet<Map<String, ?>> packet;
        while (running && (packet = read(in)) != null) {
            Header head = packet.getHead();
            if (head == null) {
                continue;
            }
            PacketListener listener = head.getId() == null ? null : replyListeners.remove(head.getId());
            if (listener == null && head.getBizType() != null) {
                listener = bizListeners.get(head.getBizType());
            }
            if (listener == null) {
                SuningLog.i(TAG, "_fun#readLoop: no listener for " + head);
                continue;
            }
            try {
                listener.onPacket(packet);
            } catch (RuntimeException e) {
                SuningLog.e(TAG, "_fun#readLoop: " + head + " " + e);
            }
        }
    }

    private Packet<Map<String, ?>> read(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length <= 0 || length > MAX_FRAME) {
            throw new IOException("bad frame length " + length);
        }
        byte[] data = new byte[length];
        in.readFully(data);
        try {
            JsonObject json = gson.fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
            Header head = gson.fromJson(json.get("head"), Header.class);
            Map<String, ?> body = gson.fromJson(json.get("body"), new TypeToken<Map<String, Object>>() {
            }.getType());
            return new Packet<Map<String, ?>>(head, body);
        } catch (RuntimeException e) {
            SuningLog.w(TAG, "_fun#read: bad packet " + e);
            return new Packet<>(null, null);
        }
    }

    private boolean write(Packet<Map<String, Object>> packet) {
        JsonObject json = new JsonObject();
        json.add("head", gson.toJsonTree(packet.getHead()));
        json.add("body", gson.toJsonTree(packet.getBody()));
        byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
        synchronized (lock) {
            if (out == null) {
                return false;
            }
            try {
                out.writeInt(data.length);
                out.write(data);
                out.flush();
                return true;
            } catch (IOException e) {
                SuningLog.w(TAG, "_fun#write:" + e);
                closeSocket();
                return false;
            }
        }
    }

    private void closeSocket() {
        synchronized (lock) {
            connected = false;
            sessionId = "";
            out = null;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                socket = null;
            }
        }
        // a reply cannot come any more: tell whoever waits
        for (String id : replyListeners.keySet()) {
            PacketListener listener = replyListeners.remove(id);
            if (listener != null) {
                listener.onPacket(null);
            }
        }
    }

    private void notifyConnect(ConnectAction action, String message) {
        EventNotifier.getInstance().notifyEvent(action, message);
    }

    /**
     * Receives packets of a business type, or the reply to a sent packet (null when the connection
     * closed before the reply came).
     */
    public interface PacketListener {
        void onPacket(Packet<Map<String, ?>> packet);
    }
}
