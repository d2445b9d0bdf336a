/*
 * Sizes views and text from design values. Design pixels are multiplied by the shared
 * ViDataDelivery's width scale, and ratios by its screen width; the result is rounded and written
 * into the view's existing layout params. Each sizing method returns without change when the view
 * or its layout params are null.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.vi;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ViExecutor {
    /**
     * Shared with the creating manager; scale, density and screen width are read from it on every
     * call.
     */
    private ViDataDelivery dataDelivery;

    protected ViExecutor(ViDataDelivery dataDelivery) {
        this.dataDelivery = dataDelivery;
    }


    private boolean hasLayoutParams(View view) {
        return view != null &&
                view.getLayoutParams() != null;
    }

    /**
     * Adds 0.5 so a caller that truncates to int rounds to nearest; the result itself stays a
     * double.
     */
    protected double dp2px(double dp) {
        return dp * dataDelivery.mDensity + 0.5;
    }

    protected double getViDimens(double designDimens) {
        return designDimens * dataDelivery.mWidthScale;
    }

    protected void viHeight(View view, double designHeight) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Values between -1.1 and 0 give MATCH_PARENT and values below -1.1 give WRAP_CONTENT;
        // anything else is scaled, so 101 design px at scale 1.5 gives (int)(151.5 + 0.5) = 152.
        if (designHeight < 0 && designHeight > -1.1f)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (designHeight < -1.1)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            layoutParams.height = (int) (designHeight * dataDelivery.mWidthScale + 0.5);
        // Re-setting the params makes the view lay out again with the new height.
        view.setLayoutParams(layoutParams);
    }

    protected void viWidth(View view, double designWidth) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (designWidth < 0 && designWidth > -1.1f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (designWidth < -1.1)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            layoutParams.width = (int) (designWidth * dataDelivery.mWidthScale + 0.5);
        view.setLayoutParams(layoutParams);
    }

    protected void viWidthByScale(View view, double designViewWidth) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Here the value is a fraction of screen width: 0.5 on a 1080 px screen gives 540.
        if (designViewWidth < 0 && designViewWidth > -1.1f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (designViewWidth < -1.1)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            layoutParams.width = (int) (designViewWidth * dataDelivery.mScreenWidth + 0.5);
        view.setLayoutParams(layoutParams);
    }

    protected void viHeightByScale(View view, double designViewHeight) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height is also a fraction of screen width, not screen height.
        if (designViewHeight < 0 && designViewHeight > -1.1f)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (designViewHeight < -1.1)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            layoutParams.height = (int) (designViewHeight * dataDelivery.mScreenWidth + 0.5);
        view.setLayoutParams(layoutParams);
    }

    protected void viTextSize(TextView tv, ViSettingConstants.EBuyTextSize textSize) {
        // The ordinal indexes the mapping, so _24PX (ordinal 3) gives 26 design px before scaling.
        viTextSize(tv, ViSettingConstants.TEXT_SIZE_MAPPING[textSize.ordinal()]);
    }

    protected void viTextSize(TextView view, int textSize) {
        if (view == null) {
            return;
        }
        // Applied in raw pixels after scaling and rounding, so no further density scaling occurs.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textSize * dataDelivery.mWidthScale + 0.5));
    }

    protected void viHeightOnLayouted(final View view, final double designHeight) {
        // Zero or negative ratios are ignored here rather than mapped to MATCH_PARENT or
        // WRAP_CONTENT.
        if (designHeight <= 0 || !hasLayoutParams(view)) {
            return;
        }

        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 等布局完成拿到测量宽度后，按比例设置高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing first makes it run once; setting params triggers another layout pass.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = view.getMeasuredWidth();
                // For example, a ratio of 0.5 with a measured width of 600 gives 300.
                layoutParams.height = (int) (designHeight * width + 0.5);
                view.setLayoutParams(layoutParams);
            }
        });
    }
}
