package com.mivaro.mobile.yunxin.ui.service.im.event;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.service.im.listener.MessageEventListener;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands message events to the listeners registered for their action. Events may be sent from any
 * thread; listeners pass them on to their own handler.
 */
public class EventNotifier {

    private static final String TAG = "EventNotifier";
    private static final EventNotifier INSTANCE = new EventNotifier();

    private final Map<MsgAction, List<MessageEventListener>> listeners = new EnumMap<>(MsgAction.class);
    private final List<ConnectEventListener> connectListeners = new CopyOnWriteArrayList<>();

    private EventNotifier() {
    }

    public static EventNotifier getInstance() {
        return INSTANCE;
    }

    public synchronized void registerMessageEventListener(MsgAction[] actions, MessageEventListener listener) {
        if (actions == null || listener == null) {
            return;
        }
        for (MsgAction action : actions) {
            List<MessageEventListener> list = listeners.get(action);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(action, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public synchronized void unregisterMessageEventListener(MessageEventListener listener) {
        for (List<MessageEventListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public synchronized boolean checkMessageEventListenerExist(MessageEventListener listener) {
        for (List<MessageEventListener> list : listeners.values()) {
            if (list.contains(listener)) {
                return true;
            }
        }
        return false;
    }

    public void notifyEvent(MessageEvent event) {
        if (event == null || event.getAction() == null) {
            return;
        }
        List<MessageEventListener> list;
        synchronized (this) {
            list = listeners.get(event.getAction());
        }
        if (list == null) {
            SuningLog.i(TAG, "_fun#notifyEvent:no listener for " + event.getAction());
            return;
        }
        for (MessageEventListener listener : list) {
            listener.onEvent(event);
        }
    }

    public void registerConnectEventListener(ConnectEventListener listener) {
        if (listener != null && !connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    public void unregisterConnectEventListener(ConnectEventListener listener) {
        connectListeners.remove(listener);
    }

    /**
     * Reports a change of the IM connection (e.g. a failure, which starts a reconnect).
     */
    public void notifyEvent(ConnectAction action, String message) {
        if (action == null) {
            return;
        }
        for (ConnectEventListener listener : connectListeners) {
            listener.onConnectEvent(action, message);
        }
    }

    public interface ConnectEventListener {
        void onConnectEvent(ConnectAction action, String message);
    }
}
