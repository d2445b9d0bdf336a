package com.mivaro.mobile.epa.kits.toolbox;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次有效点击不足间隔时忽略
 */
public abstract class OnGapClickListener implements View.OnClickListener {
    private static final long GAP = 800;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < GAP) {
            return;
        }
        lastClickTime = now;
        onGapClick(v);
    }

    public abstract void onGapClick(View v);
}
