/*
 * A FrameLayout that by default forces its height to 9/16 of the width it is offered, so its
 * children are laid out in a 16:9 box; setChangeMeasure(false) switches it back to ordinary
 * measuring.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 父容器视频16:9
 */

public class VideoFrameLayout extends FrameLayout {
    private boolean measureByRatio = true;

    public VideoFrameLayout(@NonNull Context context) {
        super(context);
    }

    public VideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureByRatio) {
            float parentWidth = (float) View.MeasureSpec.getSize(widthMeasureSpec);
            // The height is exact and comes only from the width spec's size, and the incoming
            // height spec is ignored; a 1080 px width gives (int) 607.5 = 607 px.
            final int newHeightSpec = View.MeasureSpec.makeMeasureSpec((int) (parentWidth * 9f / 16f), View.MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, newHeightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * No new layout is requested here, so the chosen mode takes effect on the next measure pass.
     */
    public void setChangeMeasure(boolean changeMeasure) {
        this.measureByRatio = changeMeasure;
    }
}
