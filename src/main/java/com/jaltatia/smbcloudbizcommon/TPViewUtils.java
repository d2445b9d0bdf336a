/*
 * Static helpers that forward common Android view, animator and listener calls while skipping any
 * null target, so callers can pass views that may not have been found. Most setters take the value
 * first and the views as varargs, so one call can apply a visibility, listener or flag to several
 * views. Each null element is passed over and the rest still receive the value. A few helpers
 * check the API level before making a platform call, and OnOnlyClickListener is a click listener
 * that drops clicks arriving too soon after the previous one.
 */
package com.jaltatia.smbcloudbizcommon;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jaltatia.smbcloudbizcommon.base.TPRefreshFooter;
import com.jaltatia.smbcloudbizcommon.base.TPRefreshHeader;

/**
 * Description : All views' operations should be executed with these methods in order to reduce the
 * amount of NPE bugs.
 */
public class TPViewUtils {

    /**
     * Returns the width of the glyph bounds the paint measures for the whole string. This can
     * differ from the advance width used for layout. It returns 0 when the paint is null or the
     * text is null or empty.
     */
    public static int calculateTextWidth(String text, Paint textPaint) {
        if (textPaint == null || TextUtils.isEmpty(text)) {
            return 0;
        }

        Rect measureRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), measureRect);
        return measureRect.width();
    }

    /**
     * Only animators that report isRunning are cancelled, so one that was started but is still
     * inside its start delay is left alone.
     */
    public static void cancelAnimator(Animator... animators) {
        for (Animator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    public static void clearAnimation(View... views) {
        for (View view : views) {
            if (view != null) {
                view.clearAnimation();
            }
        }
    }

    /**
     * The annotation range is only a lint hint; the value reaches each non-null view unchanged.
     */
    public static void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setAlpha(alpha);
            }
        }
    }

    public static void setAnimation(View view, Animation animation) {
        if (view != null) {
            view.setAnimation(animation);
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    public static void setBackgroundColor(View view, @ColorInt int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackgroundResource(View view, @DrawableRes int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setClickable(boolean isClickable, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setClickable(isClickable);
            }
        }
    }

    /**
     * The int goes through TPUtils.dp2px first, and ViewCompat receives that result as the
     * elevation in pixels. setTranslationZ below does not convert its value in this way.
     */
    public static void setElevation(int elevationDp, View... views) {
        for (View view : views) {
            if (view != null) {
                ViewCompat.setElevation(view, TPUtils.dp2px(elevationDp));
            }
        }
    }

    public static void setEnabled(boolean isEnabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(isEnabled);
            }
        }
    }

    /**
     * View.setForeground exists only from API 23 (M); on older versions the whole call does
     * nothing.
     */
    public static void setForeground(Drawable drawable, View... views) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (View view : views) {
                if (view != null) {
                    view.setForeground(drawable);
                }
            }
        }
    }

    public static void setImageDrawable(ImageView imageView, @Nullable Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setImageSource(ImageView imageView, @DrawableRes int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public static void setImageURI(ImageView imageView, @Nullable Uri uri) {
        if (imageView != null) {
            imageView.setImageURI(uri);
        }
    }

    public static void setOnClickListenerTo(View.OnClickListener clickListener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public static void setOnFousChangeListenerTo(View.OnFocusChangeListener focusChangeListener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnFocusChangeListener(focusChangeListener);
            }
        }
    }

    /**
     * Every view passed here shares the one listener instance and therefore one lastClickTime. A
     * tap on one view suppresses a tap on another view that comes within the interval.
     */
    public static void setOnOnlyClickListenerTo(OnOnlyClickListener clickListener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public static void setOnTouchListener(View.OnTouchListener touchListener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnTouchListener(touchListener);
            }
        }
    }

    /**
     * Applies the shared pull-to-refresh settings: 60 as header and footer height, and content
     * input blocked while refreshing or loading. Load more is allowed even when the content does
     * not fill the screen, with no automatic load more and no content scroll after loading. It
     * also installs the TPRefreshHeader and TPRefreshFooter views.
     */
    public static void setRefreshLayoutStyle(Context context, final RefreshLayout refreshLayout) {
        refreshLayout.setHeaderHeight(60f);
        refreshLayout.setFooterHeight(60f);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableScrollContentWhenLoaded(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setRefreshHeader(new TPRefreshHeader(context));
        refreshLayout.setRefreshFooter(new TPRefreshFooter(context));
    }

    public static void setScaleType(ImageView imageView, ImageView.ScaleType scaleType) {
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }

    public static void setSelected(boolean isSelected, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setSelected(isSelected);
            }
        }
    }

    public static void setText(TextView textView, @StringRes int resId) {
        if (textView != null) {
            textView.setText(resId);
        }
    }

    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setTextColor(TextView textView, @ColorInt int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public static void setTextColor(TextView textView, ColorStateList colorStateList) {
        if (textView != null) {
            textView.setTextColor(colorStateList);
        }
    }

    /**
     * The value goes to ViewCompat as given, in pixels, with no dp conversion.
     */
    public static void setTranslationZ(View view, float translationZ) {
        if (view != null) {
            ViewCompat.setTranslationZ(view, translationZ);
        }
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * The animation resource is loaded again on each call, and only when the view is non-null, so
     * every call starts a fresh Animation instance.
     */
    public static void startAnimation(Context context, View view, int animationResId) {
        if (view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(context, animationResId));
        }
    }

    /**
     * All views share the single Animation object passed in.
     */
    public static void startAnimation(Animation animation, View... views) {
        for (View view : views) {
            if (view != null) {
                view.startAnimation(animation);
            }
        }
    }

    public static void startAnimator(Animator... animators) {
        for (Animator animator : animators) {
            if (animator != null) {
                animator.start();
            }
        }
    }

    /**
     * From API 24 (N), the two-argument setProgress animates the bar to the new value; earlier
     * versions jump straight to it.
     */
    public static void updateProgress(ProgressBar progressBar, int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Forwards a click to onOnlyClick only if at least clickInterval (1000 ms) has passed since
     * the previous click.
     */
    public abstract static class OnOnlyClickListener implements View.OnClickListener {

        /**
         * Time of the last click seen, whether accepted or not. It starts at 0, so the first click
         * is far past the interval and goes through.
         */
        private long lastClickTime;
        private long clickInterval = 1000;

        /**
         * lastClickTime is updated on every call, including rejected ones, so the window restarts
         * from each tap. Example: after an accepted tap at 0 ms, taps at 600 and 1200 ms are both
         * rejected. The tap at 1200 is rejected because it is only 600 ms after the previous tap.
         */
        private boolean isRepeatedClick() {
            long currentTimeInMillis = System.currentTimeMillis();
            final boolean isIntervalLessThanThreshold = currentTimeInMillis - lastClickTime < clickInterval;
            lastClickTime = currentTimeInMillis;
            return isIntervalLessThanThreshold;
        }

        @Override
        public void onClick(View view) {
            if (!isRepeatedClick()) {
                onOnlyClick(view);
            }
        }

        public abstract void onOnlyClick(View view);

    }

}
