/*
 * Forwards each view click to a shared Listener along with the fixed integer id given at
 * construction, so one listener can tell many click sources apart by that id.
 */
package com.mivaro.mobile.goldshopkeeper.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int clickId;

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(clickId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int id, android.view.View view);
    }
}
