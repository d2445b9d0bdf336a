/*
 * Plays a fly-to-cart effect: a temporary TextView is drawn with a given drawable at the start
 * view's window position, then moved toward the cart view over one second while it shrinks and
 * fades. setViewParam must run before startAnimate, because it takes both views' positions and
 * sizes at that moment. setFrom chooses between two end points and scales. Each startAnimate adds
 * its own transparent overlay to the Activity's decor view and removes it when the animation ends.
 * The Context must be an Activity, since the overlay code casts it to one.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptCartAnimate {

    private Context context;
    private TextView flyView;
    private int deltaX;
    private int deltaY;
    private int endWidth;
    private int endHeight;
    private int startWidth;
    private int startHeight;
    private int offsetX;

    private View startView;
    private int[] startLocation;
    private View endView;
    private int[] endLocation;
    private ViewGroup container;
    private boolean reverse = false;
    private int offsetY;
    private Drawable drawable;

    public OptCartAnimate(Context context) {
        this.context = context;
    }

    /**
     * The overlay is a LinearLayout and the flying view is its only child, so margins position it.
     * For example, a location of (100, 400) with offsetX 10 and offsetY 50 gives margins of 90 and
     * 350.
     */
    private View layoutAt(View v, int[] xy) {
        int x = xy[0];
        int y = xy[1];
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(startWidth, startHeight);
        p.leftMargin = x - offsetX;
        p.topMargin = y - offsetY;
        v.setLayoutParams(p);
        return v;
    }

    /**
     * Fills the whole window, so margins taken from window coordinates line up with the screen
     * positions of both views.
     */
    private ViewGroup createOverlay() {
        Activity topAcitivity = (Activity) context;
        ViewGroup rootView = (ViewGroup) topAcitivity.getWindow().getDecorView();
        LinearLayout overlay = new LinearLayout(context);
        LinearLayout.LayoutParams overlayParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(overlayParams);
        overlay.setId(Integer.MAX_VALUE);
        overlay.setBackgroundResource(android.R.color.transparent);
        rootView.addView(overlay);
        return overlay;
    }

    /**
     * Window coordinates put both views in the same frame, whatever their parents are, so
     * subtracting them gives the distance the view has to travel.
     */
    private int[] locateView(View v) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return loc;
    }

    public void setFrom(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * This version leaves offsetY and drawable as they were, which is 0 and null unless the
     * five-argument version set them earlier.
     */
    public void setViewParam(View startView, View cartView, int offsetX) {
        this.startView = startView;
        this.endView = cartView;
        this.startLocation = locateView(startView);
        this.endLocation = locateView(cartView);
        // For example, a start at (100, 400) and a cart at (600, 1200) give deltaX 500 and deltaY
        // 800.
        this.deltaX = endLocation[0] - startLocation[0];
        this.deltaY = endLocation[1] - startLocation[1];
        this.endWidth = cartView.getWidth();
        this.endHeight = cartView.getHeight();

        this.startWidth = startView.getWidth();
        this.startHeight = startView.getHeight();

        this.offsetX = offsetX;
    }

    public void startAnimate() {
        container = null;
        container = createOverlay();
        flyView = new TextView(context);
        flyView.setBackgroundDrawable(drawable);
        flyView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        container.addView(flyView);
        // Pivot values are in pixels, so half a pixel anchors the scaling near the view's top-left
        // corner.
        flyView.setPivotX(0.5f);
        flyView.setPivotY(0.5f);
        layoutAt(flyView, this.startLocation);

        ObjectAnimator t1 = null, t2 = null, t3 = null, t4 = null;
        // With the example deltas and a cart of 80 by 60, the reverse path ends at (500, 830) at
        // half size. The other path ends at (540, 770) and shrinks to nothing.
        if (reverse) {
            t1 = ObjectAnimator.ofFloat(flyView,"translationX", 0,deltaX);
            t2 = ObjectAnimator.ofFloat(flyView,"translationY", 0,deltaY + endHeight / 2);
            t3 = ObjectAnimator.ofFloat(flyView,"scaleX", 1f,0.5f);
            t4 = ObjectAnimator.ofFloat(flyView,"scaleY", 1f,0.5f);
        } else {
            t1 = ObjectAnimator.ofFloat(flyView,"translationX", 0f,deltaX + endWidth / 2);
            t2 = ObjectAnimator.ofFloat(flyView,"translationY", 0f,deltaY - endHeight / 2);
            t3 = ObjectAnimator.ofFloat(flyView,"scaleX", 1f,0f);
            t4 = ObjectAnimator.ofFloat(flyView,"scaleY", 1f,0f);
        }
        t1.setInterpolator(new LinearInterpolator());
        // Linear X with accelerating Y makes the view follow a curve rather than a straight line.
        t2.setInterpolator(new AccelerateInterpolator());
        t3.setInterpolator(new LinearInterpolator());
        t4.setInterpolator(new LinearInterpolator());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flyView,"alpha", 1f,0.5f);
        alpha.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.play(t1).with(t2).with(t3).with(t4).with(alpha);

        // The set's duration overrides each child animator's duration, so all five run for 1000 ms
        // together.
        set.setDuration(1000);
        set.start();
        // Final copies tie the cleanup to the views from this run, even if a later startAnimate
        // replaces the fields.
        final TextView animView = flyView;
        final ViewGroup overlay = container;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animView.setLayerType(View.LAYER_TYPE_NONE, null);
                animView.setVisibility(View.GONE);
                overlay.removeView(animView);
                // The null check skips removal when the overlay is already detached from the decor
                // view.
                ViewGroup parent = (ViewGroup) overlay.getParent();
                if (parent != null) {
                    parent.removeView(overlay);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Unlike the three-argument version, this one also stores offsetY, which layoutAt uses, and
     * the drawable that startAnimate sets as the view's background.
     */
    public void setViewParam(View startView, View cartView, int offsetX, int offsetY, Drawable drawable) {
        this.startView = startView;
        this.endView = cartView;
        this.startLocation = locateView(startView);
        this.endLocation = locateView(cartView);
        this.deltaX = endLocation[0] - startLocation[0];
        this.deltaY = endLocation[1] - startLocation[1];
        this.endWidth = cartView.getWidth();
        this.endHeight = cartView.getHeight();

        this.startWidth = startView.getWidth();
        this.startHeight = startView.getHeight();

        this.offsetX = offsetX;
        this.offsetY = offsetY;

        this.drawable = drawable;
    }
}
