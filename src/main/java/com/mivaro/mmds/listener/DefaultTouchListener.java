package com.mivaro.mmds.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener put on views that had none, so their touches can be recorded; it never consumes
 * the touch.
 */
public class DefaultTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
