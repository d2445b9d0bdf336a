/*
 * Adapts View.OnClickListener to one shared Listener. Each instance remembers a source id and, on
 * click, forwards that id with the clicked view. This lets a single Listener serve many views and
 * tell them apart by id. A null listener makes onClick throw a NullPointerException.
 */
package com.mivaro.mobile.lsy.order.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
