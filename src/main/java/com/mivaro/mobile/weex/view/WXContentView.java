/*
 * A plain FrameLayout whose reload only forwards to an optional OnWeexRefreshListener;
 * PullToRefreshWeexView calls reload after a completed pull.
 */
package com.mivaro.mobile.weex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WXContentView extends FrameLayout {

    private OnWeexRefreshListener refreshListener;

    public WXContentView(@NonNull Context context) {
        super(context);
    }

    public WXContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WXContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With no listener set, a reload is silently dropped.
     */
    public void reload() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops later reloads from reaching anyone.
     */
    public void setmOnWeexRefreshListener(OnWeexRefreshListener listener) {

        this.refreshListener = listener;
    }

    public interface OnWeexRefreshListener {
        void onRefresh();
    }
}
