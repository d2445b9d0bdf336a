package com.mivaro.snlive.chat.parse;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.msg.WsCommonConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry of all received messages. Messages are parsed one by one on the dispatcher's worker
 * thread: the body reader gives the type, a parse method registered for the type (or else the
 * body reader) gives the data, and the filters may drop the result. High-qos results go to the
 * callbacks at once; the others wait in a bounded queue that is handed to the callbacks on the main
 * thread every callback interval. When the queue is full, its oldest share (the drop ratio) is
 * dropped. Messages that carry an op are delivered only while that op is subscribed.
 */
public class ParseManager {
    private final ParseConfig config;
    private final WsCommonConfig commonConfig;
    private final Map<String, ParseMethod> methods = new HashMap<>();
    private final Set<MsgCallBack> msgCallBacks = Collections.synchronizedSet(new LinkedHashSet<MsgCallBack>());
    private final Set<String> ops = Collections.synchronizedSet(new LinkedHashSet<String>());
    private final LinkedList<Delivery> queue = new LinkedList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean flushScheduled;
    private MsgLogger msgLogger;

    private static final class Delivery {
        final Result result;
        final boolean parsed;

        Delivery(Result result, boolean parsed) {
            this.result = result;
            this.parsed = parsed;
        }
    }

    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            List<Delivery> batch;
            synchronized (queue) {
                flushScheduled = false;
                batch = new ArrayList<>(queue);
                queue.clear();
            }
            for (Delivery delivery : batch) {
                deliver(delivery);
            }
        }
    };

    public ParseManager(ParseConfig config, WsCommonConfig commonConfig) {
        this.config = config;
        this.commonConfig = commonConfig;
        for (ParseMethodSupplier supplier : config.getParseMethodSuppliers()) {
            ParseMethod method = supplier.createParseMethod();
            List<String> types = supplier.getParseTypes();
            if (method == null || types == null) {
                continue;
            }
            for (String type : types) {
                methods.put(type, method);
            }
        }
        config.getLocalMsgDispatcher().setParseManager(this);
    }

    public void setMsgLogger(MsgLogger msgLogger) {
        this.msgLogger = msgLogger;
    }

    private void log(String msg) {
        if (msgLogger != null) {
            msgLogger.log("ParseManager", msg);
        }
    }

    public void addMsgCallback(MsgCallBack callBack) {
        if (callBack != null) {
            msgCallBacks.add(callBack);
        }
    }

    public Set<MsgCallBack> getMsgCallBacks() {
        synchronized (msgCallBacks) {
            return new LinkedHashSet<>(msgCallBacks);
        }
    }

    public void addOp(String op) {
        if (!TextUtils.isEmpty(op)) {
            ops.add(op.trim());
        }
    }

    public void addOp(String[] opList) {
        if (opList != null) {
            for (String op : opList) {
                addOp(op);
            }
        }
    }

    public void removeOp(String op) {
        if (op != null) {
            ops.remove(op.trim());
        }
    }

    public void clearOps() {
        ops.clear();
    }

    /** A received message, parsed in turn and delivered with the next batch. */
    public void put(String message) {
        config.getLocalMsgDispatcher().enqueue(new ParseItem(message, false));
    }

    /** A high-qos message, parsed in turn and delivered without batching or dropping. */
    public void putHighQosMsg(String message) {
        config.getLocalMsgDispatcher().enqueue(new ParseItem(message, true));
    }

    /** A passthrough message (no body to parse), handed to the callbacks as it is. */
    public void putOtherMsg(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MsgCallBack callBack : getMsgCallBacks()) {
                    callBack.getOtherMsg(message);
                }
            }
        });
    }

    /** Parses one message; runs on the dispatcher's worker thread. */
    public void parse(ParseItem item) {
        if (item == null || TextUtils.isEmpty(item.message)) {
            return;
        }
        Delivery delivery;
        try {
            JSONObject json = new JSONObject(item.message);
            String op = json.optString("op");
            if (!TextUtils.isEmpty(op) && !ops.isEmpty() && !ops.contains(op)) {
                return;
            }
            ParseBody parseBody = config.getParseBody();
            String type = parseBody.parseType(json);
            ParseReceipt receipt = new ParseReceipt(type, item.message);
            ParseMethod method = type == null ? null : methods.get(type);
            if (method != null) {
                delivery = new Delivery(new Result(type, method.parse(json, receipt), item.message), true);
            } else {
                delivery = new Delivery(new Result(type, parseBody.parseBody(json, receipt), item.message), false);
            }
        } catch (Exception e) {
            log("parse error: " + e + " message: " + item.message);
            return;
        }
        for (ParseFilter filter : config.getFilters()) {
            if (filter.filter(delivery.result)) {
                return;
            }
        }
        if (item.highQos) {
            final Delivery now = delivery;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(now);
                }
            });
            return;
        }
        synchronized (queue) {
            int capacity = Math.max(1, commonConfig.getMsgCacheCapacity());
            if (queue.size() >= capacity) {
                int drop = Math.max(1, (int) (queue.size() * commonConfig.getDropRatio()));
                for (int i = 0; i < drop && !queue.isEmpty(); i++) {
                    queue.removeFirst();
                }
                log("message queue full, dropped " + drop);
            }
            queue.add(delivery);
            if (!flushScheduled) {
                flushScheduled = true;
                mainHandler.postDelayed(flush, Math.max(0, commonConfig.getMsgCallbackInterval()));
            }
        }
    }

    private void deliver(Delivery delivery) {
        for (MsgCallBack callBack : getMsgCallBacks()) {
            if (delivery.parsed) {
                callBack.getMsg(delivery.result);
            } else {
                callBack.getRawMsg(delivery.result);
            }
        }
    }

    /** Drops the messages waiting for delivery. */
    public void reset() {
        synchronized (queue) {
            queue.clear();
            flushScheduled = false;
        }
        mainHandler.removeCallbacks(flush);
    }

    /** Stops parsing and delivering. */
    public void release() {
        reset();
        mainHandler.removeCallbacksAndMessages(null);
        config.getLocalMsgDispatcher().cancel();
    }

    public void onDestroy() {
        msgCallBacks.clear();
        ops.clear();
    }
}
