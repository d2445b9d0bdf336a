package cn.com.quadarix.startprint.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps registered listeners of type {@code L} and hands them objects of type {@code T} through
 * a {@link CallbackAdapter}. With a single-callback adapter only the most recently registered
 * listener is called.
 */
public class RegisterListenerHelper<L, T> {

    /** How a listener is called for an object. */
    public abstract static class CallbackAdapter<L, T> {
        public abstract void call(T obj, L listener, int flag1, int flag2);

        /** Whether only the most recently registered listener is called. */
        public boolean isSingleCallback() {
            return false;
        }
    }

    private final List<L> listeners = new ArrayList<>();
    private final CallbackAdapter<L, T> adapter;

    public RegisterListenerHelper(CallbackAdapter<L, T> adapter) {
        this.adapter = adapter;
    }

    public synchronized void registerListener(L listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregisterListener(L listener) {
        listeners.remove(listener);
    }

    public void notifyListener(T obj) {
        notifyListener(obj, 0, 0);
    }

    public void notifyListener(T obj, int flag1, int flag2) {
        List<L> targets;
        synchronized (this) {
            if (listeners.isEmpty()) {
                return;
            }
            if (adapter.isSingleCallback()) {
                targets = new ArrayList<>();
                targets.add(listeners.get(listeners.size() - 1));
            } else {
                targets = new ArrayList<>(listeners);
            }
        }
        for (L listener : targets) {
            adapter.call(obj, listener, flag1, flag2);
        }
    }
}
