package com.mivaro.mobile.yunxin.ui.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;

/**
 * Null-safe view setters and the small animations of the chat screens.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /** Sets the visibility when the view exists and differs. */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewsVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setViewVisibility(view, visibility);
        }
    }

    /** Sets the text when the view exists; null shows as empty. */
    public static void setViewText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /** Minimum height in dp; 0 removes it. */
    public static void setViewMinimumHeight(Context context, View view, int heightDp) {
        if (view != null) {
            view.setMinimumHeight(heightDp <= 0 ? 0 : DimenUtils.dip2px(context, heightDp));
        }
    }

    /** Shows the order state text, hidden when there is none. */
    public static void showOrderStateView(Context context, String state, TextView view) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(state)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(state);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Shakes the view sideways; the caller starts it. */
    public static Animator translateShake(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 10, -10, 10, -10, 6, -6, 0);
        animator.setDuration(600);
        return animator;
    }

    /** Rocks the view about its pivot; the caller sets the pivot and starts it. */
    public static Animator rotateShakeByPivot(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 15, -15, 10, -10, 5, -5, 0);
        animator.setDuration(600);
        return animator;
    }
}
