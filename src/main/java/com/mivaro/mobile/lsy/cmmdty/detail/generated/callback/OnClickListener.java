/*
 * Bridges Android's View.OnClickListener to a shared Listener: each instance keeps a fixed
 * callbackId and passes it with the clicked view, so one Listener can serve many views and tell
 * them apart by id.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View v) {
        listener._internalCallbackOnClick(callbackId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View v);
    }
}
