package com.skydoves.androidveil;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Layout that can cover its content with a shimmering veil while the content loads:
 * {@link #veil()} hides the children behind a shimmer, {@link #unVeil()} shows them again.
 */
public class VeilLayout extends FrameLayout {
    private final ShimmerFrameLayout shimmerContainer;
    private final View mask;
    private boolean veiled;
    private boolean shimmerEnable = true;

    public VeilLayout(@NonNull Context context) {
        this(context, null);
    }

    public VeilLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VeilLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shimmerContainer = new ShimmerFrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(Color.LTGRAY);
        shimmerContainer.addView(mask, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shimmerContainer.setShimmer(new Shimmer.AlphaHighlightBuilder().setBaseAlpha(1f).setHighlightAlpha(0.5f).build());
        shimmerContainer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(shimmerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isVeiled() {
        return veiled;
    }

    public void setShimmer(Shimmer shimmer) {
        shimmerContainer.setShimmer(shimmer);
    }

    public void setShimmerEnable(boolean enable) {
        shimmerEnable = enable;
        if (!enable) {
            shimmerContainer.stopShimmer();
        } else if (veiled) {
            shimmerContainer.startShimmer();
        }
    }

    public void veil() {
        if (veiled) {
            return;
        }
        veiled = true;
        if (shimmerContainer.getParent() == null) {
            addView(shimmerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        shimmerContainer.bringToFront();
        shimmerContainer.setVisibility(VISIBLE);
        if (shimmerEnable) {
            shimmerContainer.startShimmer();
        }
    }

    public void unVeil() {
        if (!veiled) {
            return;
        }
        veiled = false;
        shimmerContainer.stopShimmer();
        shimmerContainer.setVisibility(GONE);
    }
}
