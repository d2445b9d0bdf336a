/*
 * Turns design sizes into on-screen pixels using the metrics held by ViDataDelivery and writes
 * them into a view's LayoutParams or text size. The size setters share one encoding: a value
 * between -1.1 and 0 means MATCH_PARENT, below -1.1 means WRAP_CONTENT, anything else is scaled,
 * and a null view or one without LayoutParams is left untouched. Plain setters multiply by
 * mWidthScale, while the ByScale ones treat the value as a fraction of mScreenWidth.
 */
package com.mivaro.mobile.pscassistant.common.custom.view.vi;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ViExecutor {

    private ViDataDelivery dataDelivery;

    protected ViExecutor(ViDataDelivery dataDelivery) {
        this.dataDelivery = dataDelivery;
    }

    private boolean hasLayoutParams(View view) {
        return view != null && view.getLayoutParams() != null;
    }

    /**
     * Adds 0.5 but returns a double without truncating, so density 2.0 and 10 dp give 20.5.
     */
    protected double dp2px(double dp) {
        return dataDelivery.mDensity * dp + 0.5;
    }

    protected double getViDimens(double dimens) {
        return dimens * dataDelivery.mWidthScale;
    }

    protected void viHeight(View view, double height) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // So -1 becomes MATCH_PARENT and -2 WRAP_CONTENT; otherwise adding 0.5 before the int cast
        // rounds, e.g. 100 with mWidthScale 1.5 gives 150.5 and so 150.
        if (height < 0 && height > -1.1f) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (height < -1.1) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = (int) (height * dataDelivery.mWidthScale + 0.5);
        }

        view.setLayoutParams(lp);
    }

    protected void viHeightByScale(View view, double height) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (height < 0 && height > -1.1f) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (height < -1.1) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Height is a fraction of screen width, not height: 0.5 on a 1080-pixel-wide screen
            // gives 540.
            lp.height = (int) (height * dataDelivery.mScreenWidth + 0.5);
        }

        view.setLayoutParams(lp);
    }

    /**
     * Sets height from the view's own measured width once layout has happened; ratios of zero or
     * less do nothing.
     */
    protected void viHeightOnLayouted(final View view, final double heightWidthRatio) {
        if (heightWidthRatio <= 0) {
            return;
        }
        if (!hasLayoutParams(view)) {
            return;
        }
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs once; the setLayoutParams below triggers
                // another layout that would otherwise call it again.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int viewWidth = view.getMeasuredWidth();

                // E.g. measured width 720 and ratio 0.5 give height 360.
                lp.height = (int) (viewWidth * heightWidthRatio + 0.5);
                view.setLayoutParams(lp);
            }
        });
    }

    protected void viTextSize(TextView view, int px) {
        if (view == null) {
            return;
        }
        // The scaled value is applied in raw pixels, so the system font-scale setting does not
        // enlarge it further.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (px * dataDelivery.mWidthScale + 0.5));
    }

    protected void viTextSize(TextView view, ViSettingConstants.EBuyTextSize textSize) {
        viTextSize(view, ViSettingConstants.TEXT_SIZE_MAPPING[textSize.ordinal()]);
    }

    protected void viWidth(View view, double width) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (width < 0 && width > -1.1f) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width < -1.1) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = (int) (width * dataDelivery.mWidthScale + 0.5);
        }

        view.setLayoutParams(lp);
    }

    protected void viWidthByScale(View view, double width) {
        if (!hasLayoutParams(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (width < 0 && width > -1.1f) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width < -1.1) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = (int) (width * dataDelivery.mScreenWidth + 0.5);
        }

        view.setLayoutParams(lp);
    }
}
