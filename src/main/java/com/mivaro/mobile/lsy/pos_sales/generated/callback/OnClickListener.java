/*
 * Adapts View.OnClickListener to the one-method Listener, forwarding each click together with the
 * sourceId fixed at construction, so one Listener can serve several views.
 */
package com.mivaro.mobile.lsy.pos_sales.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // A null listener given to the constructor makes this throw NullPointerException.
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0 );
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
