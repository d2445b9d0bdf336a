/*
 * Plays a fly-to-target effect: a TextView carrying a given drawable starts at a source view's
 * window position, moves toward a target view while shrinking and fading, and is then removed.
 * Callers set the geometry with setViewParam, which records both views' window coordinates and
 * sizes and so needs them already laid out, optionally pick the path with setFrom, then call
 * startAnimate. Each startAnimate adds its own transparent full-screen LinearLayout to the
 * activity's decor view to draw on, and the end listener removes it again. The context must be an
 * Activity, since the overlay is attached to its window.
 */
package com.mivaro.mobile.pscassistant.common.custom.view;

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
    private TextView flyView;
    private View sourceView, targetView;
    private ViewGroup overlayContainer;
    private int[] sourceLocation, targetLocation;
    /**
     * deltaX/deltaY are target minus source in window pixels; offsetY keeps its last five-argument
     * setViewParam value and is 0 if that was never called.
     */
    private int deltaX, deltaY, sourceWidth, sourceHeight, targetWidth, targetHeight, offsetX, offsetY;

    private Context context;
    /**
     * Only the five-argument setViewParam sets this.
     */
    private Drawable flyBackground;
    private boolean reverse = false;
    public OptCartAnimate(Context context) {
        this.context = context;
    }

    /**
     * Sizes the view like the source view and places it through margins at the given window
     * position minus the offsets, e.g. position (100, 800) with offsets (0, 50) gives margins 100
     * and 750.
     */
    private View positionView(View view, int[] posInMainView) {
        int x = posInMainView[0], y = posInMainView[1];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                sourceWidth, sourceHeight);
        layoutParams.leftMargin = x - offsetX;
        layoutParams.topMargin = y - offsetY;
        view.setLayoutParams(layoutParams);
        return view;
    }
    // 添加一个view来容纳动画view
    private ViewGroup createOverlay() {
        ViewGroup viewGroup = (ViewGroup) (((Activity) context).getWindow()).getDecorView();
        LinearLayout overlay = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(params);
        overlay.setId(Integer.MAX_VALUE);
        overlay.setBackgroundResource(android.R.color.transparent);
        // Added as the last child so it draws above the activity content.
        viewGroup.addView(overlay);
        return overlay;
    }
    // 获得childView距离window左上角的距离
    private int[] getWindowLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    public void setFrom(boolean from) {
        this.reverse = from;
    }
    /**
     * Three-argument variant: sets only offsetX, leaving offsetY and the drawable as an earlier
     * five-argument call left them.
     */
    public void setViewParam(View sourceView, View targetView, int offset) {
        this.sourceView = sourceView;
        this.targetView = targetView;

        this.sourceLocation = getWindowLocation(sourceView);
        this.targetLocation = getWindowLocation(targetView);
        this.deltaX = targetLocation[0] - sourceLocation[0];
        this.deltaY = targetLocation[1] - sourceLocation[1];
        this.targetWidth = targetView.getWidth();
        this.targetHeight = targetView.getHeight();
        this.sourceWidth = sourceView.getWidth();
        this.sourceHeight = sourceView.getHeight();
        this.offsetX = offset;
    }
    public void startAnimate(){
        overlayContainer = null;
        overlayContainer = createOverlay();
        flyView = new TextView(context);
        flyView.setBackgroundDrawable(flyBackground);
        // Hardware layer only while animating; reset to none in onAnimationEnd.
        flyView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        overlayContainer.addView(flyView);
        ObjectAnimator animTransX = null, animTransY, animScaleX, animScaleY;

        // Pivot values are pixels, so scaling happens about a point half a pixel from the top-left
        // corner and the view shrinks toward that corner.
        flyView.setPivotX(0.5f);
        flyView.setPivotY(0.5f);
        positionView(flyView, sourceLocation);
                // With deltaX 500, deltaY -700 and an 80x60 target, the default path ends
                // translated by (540, -730) at scale 0, while reverse ends at (500, -670) at half
                // scale.
                if (reverse){
                    animTransX = ObjectAnimator.ofFloat(flyView, "translationX", new float[]{0, deltaX});
                    animTransY = ObjectAnimator.ofFloat(flyView, "translationY", new float[]{0, deltaY + targetHeight / 2});
                    animScaleX = ObjectAnimator.ofFloat(flyView, "scaleX", new float[]{1.0f, 0.5f});
                    animScaleY = ObjectAnimator.ofFloat(flyView, "scaleY", new float[]{1.0f, 0.5f});
                } else {
                    animTransX = ObjectAnimator.ofFloat(flyView, "translationX", new float[]{0, deltaX + targetWidth / 2});
                    animTransY = ObjectAnimator.ofFloat(flyView, "translationY", new float[]{0, deltaY - targetHeight / 2});
                    animScaleX = ObjectAnimator.ofFloat(flyView, "scaleX", new float[]{1.0f, 0});
                    animScaleY = ObjectAnimator.ofFloat(flyView, "scaleY", new float[]{1.0f, 0});
                }
                animTransX.setInterpolator(new LinearInterpolator());
                // Linear X with accelerating Y bends the path into a curve; all five animators run
                // together for one second.
                animTransY.setInterpolator(new AccelerateInterpolator());
                animScaleX.setInterpolator(new LinearInterpolator());
                animScaleY.setInterpolator(new LinearInterpolator());
                ObjectAnimator alpha = ObjectAnimator.ofFloat(flyView, "alpha", new float[]{1.0f, 0.5f});
                alpha.setInterpolator(new LinearInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animTransX).with(animTransY).with(animScaleX).with(animScaleY).with(alpha);
                animatorSet.setDuration(1000);
                animatorSet.start();
                // Local copies keep the listener tied to this run's view and overlay even if
                // another startAnimate replaces the fields before it ends.
                final TextView animView = flyView;
                final ViewGroup overlay = overlayContainer;
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animView.setLayerType(View.LAYER_TYPE_NONE, null);
                        animView.setVisibility(View.GONE);
                        // Removes the flying view, then the overlay itself from the decor view, so
                        // each run leaves no views behind.
                        overlay.removeView(animView);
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
     * Five-argument variant that also sets offsetY and the drawable; like the other overload it
     * must run after both views are laid out, or widths and locations read as zero.
     */
    public void setViewParam(View sourceView, View targetView, int offsetX, int offsetY, Drawable cartDrawable) {
        this.sourceView = sourceView;
        this.targetView = targetView;

        this.sourceLocation = getWindowLocation(sourceView);
        this.targetLocation = getWindowLocation(targetView);
        this.deltaX = targetLocation[0] - sourceLocation[0];
        this.deltaY = targetLocation[1] - sourceLocation[1];
        this.targetWidth = targetView.getWidth();
        this.targetHeight = targetView.getHeight();
        this.sourceWidth = sourceView.getWidth();
        this.sourceHeight = sourceView.getHeight();

        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flyBackground = cartDrawable;
    }

}
