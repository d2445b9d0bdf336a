package com.mivaro.mobile.lsy.sales.generated.callback;

/**
 * A convenience class to listen to events from the associated views and
 * delegate them, with the callback id, to the listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Use one instance per callback id. onClick forwards the id so a single Listener can serve
     * many views. mListener is used unchecked and must not be null.
     */
    final Listener mListener;
    final int mCallbackId;

    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mCallbackId, view);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
