package com.mivaro.mobile.goldshopkeeper.common.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Base of the pickers: a panel (contentContainer) that slides up from the bottom of the screen over
 * a dimmed layer, or sits in a dialog when isDialog() is true. Subclasses inflate their layout into
 * contentContainer.
 */
public class BasePickerView {

    private static final int ANIMATION_DURATION = 200;

    protected final Context context;
    protected ViewGroup contentContainer;
    /**
     * Where the picker is added; the activity's content view when left null.
     */
    public ViewGroup decorView;
    /**
     * The view the picker was opened for, handed back with the selection.
     */
    protected View clickView;

    protected int titleColorDefault = 0xFF000000;
    protected int topBarBgColorDefault = 0xFFF5F5F5;
    protected int wheelBgColorDefault = 0xFFFFFFFF;

    private ViewGroup rootView;
    private Dialog dialog;
    private Animation inAnim;
    private Animation outAnim;
    private boolean outSideCancelable = true;
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public boolean isDialog() {
        return false;
    }

    protected void initViews(int gravity) {
        contentContainer = new FrameLayout(context);
        if (isDialog()) {
            dialog = new Dialog(context);
            dialog.setContentView(contentContainer);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            return;
        }
        if (decorView == null) {
            decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        FrameLayout layer = new FrameLayout(context);
        layer.setBackgroundColor(0x60000000);
        layer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity == 0 ? Gravity.BOTTOM : gravity));
        rootView = layer;
    }

    /**
     * The panel slides in from below and out again.
     */
    protected void init() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(ANIMATION_DURATION);
        outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        outAnim.setDuration(ANIMATION_DURATION);
    }

    /**
     * A touch on the dimmed layer outside the panel closes the picker when that is allowed.
     */
    protected void initEvents() {
        if (rootView == null) {
            return;
        }
        // The panel keeps its own touches, so they never reach the dimmed layer.
        contentContainer.setClickable(true);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && outSideCancelable) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public void setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
    }

    public void setDialogOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return rootView != null && rootView.getParent() != null;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        if (inAnim != null) {
            contentContainer.startAnimation(inAnim);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        if (!isShowing() || dismissing) {
            return;
        }
        if (outAnim == null) {
            decorView.removeView(rootView);
            return;
        }
        dismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removed after the frame, since a view can't leave its parent during drawing.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                        dismissing = false;
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }
}
