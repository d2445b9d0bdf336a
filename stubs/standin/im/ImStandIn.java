package standin.im;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A plain stand-in for the message center's IM server, which can't be had here: a socket server on
 * a free port of 127.0.0.1 that the app reaches as its SOCKS proxy ({@link #pointAppHere()}), so the
 * app keeps its own IM host names and nothing leaves this machine. It speaks the framing of the
 * app's ConnectionManager (a 4-byte length, then the JSON packet {"head": {...}, "body": {...}}):
 * it accepts every sign-in (business type 0001, reply code 10001 with a session id), then sends
 * the packets handed to {@link #deliver} and keeps those the app sent. As a server confirms each
 * message it takes, it replies to each packet of business type 0002 with the packet's head id, code
 * 20001 and the time it took it as the head's date ("yyyy-MM-dd HH:mm:ss SSS", as the app dates its
 * heads) and no body, unless {@link #confirming} turned that off. It computes nothing else.
 *
 * The backend stand-in starts one for each run and points the app at it, with the packets of the
 * file {@code im-server.json} in the run's answers folder, if there is one ({@link #start(File)}): a
 * list of packets {"bizType": "0002", "body": {...}}, sent after each sign-in in that order. A test
 * that starts its own and points the app at it replaces it.
 */
public final class ImStandIn {

    private final Gson gson = new Gson();
    private final ServerSocket server;
    private final List<JsonObject> received = Collections.synchronizedList(new ArrayList<JsonObject>());
    private final List<String> toSend = Collections.synchronizedList(new ArrayList<String>());
    private final List<Socket> sockets = Collections.synchronizedList(new ArrayList<Socket>());
    private volatile boolean confirming = true;

    private ImStandIn() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try {
                        final Socket socket = server.accept();
                        sockets.add(socket);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        }, "ImStandIn-conn").start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "ImStandIn");
        accept.setDaemon(true);
        accept.start();
    }

    public static ImStandIn start() throws IOException {
        return new ImStandIn();
    }

    /** Starts one that sends the packets of the file after each sign-in; none if there is no such file. */
    public static ImStandIn start(File packets) throws IOException {
        ImStandIn im = new ImStandIn();
        if (packets.isFile()) {
            try {
                for (JsonElement each : im.gson.fromJson(new String(Files.readAllBytes(packets.toPath()), StandardCharsets.UTF_8), JsonArray.class)) {
                    JsonObject packet = each.getAsJsonObject();
                    im.push(packet.get("bizType").getAsString(), packet.get("body"));
                }
            } catch (JsonParseException | IllegalStateException | NullPointerException e) {
                im.server.close();
                throw new IOException(packets + ": " + e.getMessage(), e);
            }
        }
        return im;
    }

    /** Makes the app's plain sockets (not its http, which has its own proxy) reach this stand-in. */
    public ImStandIn pointAppHere() {
        System.setProperty("socksProxyHost", "127.0.0.1");
        System.setProperty("socksProxyPort", String.valueOf(server.getLocalPort()));
        System.setProperty("socksProxyVersion", "5");
        return this;
    }

    /** A packet of the business type with the body, sent to each client after its sign-in. */
    public ImStandIn deliver(String bizType, Map<String, ?> body) {
        push(bizType, gson.toJsonTree(body));
        return this;
    }

    private void push(String bizType, JsonElement body) {
        JsonObject head = new JsonObject();
        head.addProperty("id", UUID.randomUUID().toString());
        head.addProperty("bizType", bizType);
        JsonObject packet = new JsonObject();
        packet.add("head", head);
        packet.add("body", body);
        toSend.add(packet.toString());
    }

    /** The packets the app sent, sign-ins included, in order. */
    public List<JsonObject> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Whether the messages the app sends (business type 0002) are confirmed; off, their replies never come. */
    public ImStandIn confirming(boolean confirm) {
        confirming = confirm;
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty("socksProxyHost");
        System.clearProperty("socksProxyPort");
        System.clearProperty("socksProxyVersion");
        server.close();
        synchronized (sockets) {
            for (Socket socket : sockets) {
                socket.close();
            }
        }
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            socksConnect(in, out);
            while (true) {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                JsonObject packet = gson.fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
                received.add(packet);
                JsonObject head = packet.getAsJsonObject("head");
                if (head != null && "0001".equals(head.get("bizType").getAsString())) {
                    JsonObject replyHead = new JsonObject();
                    replyHead.add("id", head.get("id"));
                    replyHead.addProperty("bizType", "0001");
                    replyHead.addProperty("code", "10001");
                    JsonObject body = new JsonObject();
                    body.addProperty("sessionId", "standin-session");
                    JsonObject reply = new JsonObject();
                    reply.add("head", replyHead);
                    reply.add("body", body);
                    write(out, reply.toString());
                    synchronized (toSend) {
                        for (String each : toSend) {
                            write(out, each);
                        }
                    }
                } else if (head != null && "0002".equals(head.get("bizType").getAsString()) && confirming) {
                    JsonObject replyHead = new JsonObject();
                    replyHead.add("id", head.get("id"));
                    replyHead.addProperty("bizType", "0002");
                    replyHead.addProperty("code", "20001");
                    replyHead.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.CHINA).format(new Date()));
                    JsonObject reply = new JsonObject();
                    reply.add("head", replyHead);
                    write(out, reply.toString());
                }
            }
        } catch (IOException | RuntimeException e) {
            // the app or stop() closed the connection
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The SOCKS 5 greeting and CONNECT (no authentication); whatever host is asked, this server answers. */
    private static void socksConnect(DataInputStream in, DataOutputStream out) throws IOException {
        if (in.readUnsignedByte() != 5) {
            throw new IOException("not SOCKS 5");
        }
        skip(in, in.readUnsignedByte());
        out.write(new byte[]{5, 0});
        out.flush();
        in.readUnsignedByte(); // version
        in.readUnsignedByte(); // command: connect
        in.readUnsignedByte(); // reserved
        int type = in.readUnsignedByte();
        skip(in, type == 1 ? 4 : type == 4 ? 16 : in.readUnsignedByte());
        in.readUnsignedShort(); // port
        out.write(new byte[]{5, 0, 0, 1, 127, 0, 0, 1, 0, 0});
        out.flush();
    }

    private static void skip(InputStream in, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            if (in.read() < 0) {
                throw new IOException("closed");
            }
        }
    }

    private static void write(DataOutputStream out, String json) throws IOException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        synchronized (out) {
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        }
    }
}
