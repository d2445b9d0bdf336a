/*
 * Adapts Android click events to one shared callback: each instance stores a Listener and an
 * integer id, and every click forwards that id with the clicked view, so one listener can tell
 * many click sources apart.
 */
package com.mivaro.mobile.lsy.transaction.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }


    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {


        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
