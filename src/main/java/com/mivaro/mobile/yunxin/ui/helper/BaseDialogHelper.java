package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;

/**
 * Full-width dialog at the bottom of the screen whose content comes from setContentView, which is
 * called once while the helper is constructed. The content slides in and out unless the animation
 * is disabled.
 */
public abstract class BaseDialogHelper {

    protected Activity mThat;
    protected Dialog mDialogWindow;
    private FrameLayout mRootView;
    private View mContentView;
    private ProgressBar mLoadingView;
    private int mAnimIn = R.anim.order_list_bottom_in;
    private int mAnimOut = R.anim.order_list_bottom_out;
    private boolean mAnimEnable = true;
    private boolean mClosing;

    public BaseDialogHelper(Activity that) {
        mThat = that;
        mDialogWindow = new Dialog(that);
        mDialogWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogWindow.setCanceledOnTouchOutside(true);
        mRootView = new FrameLayout(that);
        mContentView = setContentView();
        if (mContentView != null) {
            mRootView.addView(mContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mLoadingView = new ProgressBar(that);
        mLoadingView.setVisibility(View.GONE);
        mRootView.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDialogWindow.setContentView(mRootView);
        Window window = mDialogWindow.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * @return the dialog's content, built once from the constructor
     */
    public abstract View setContentView();

    public void showDialog() {
        if (mThat == null || mThat.isFinishing() || mDialogWindow.isShowing()) {
            return;
        }
        mClosing = false;
        mDialogWindow.show();
        if (mAnimEnable && mContentView != null) {
            mContentView.startAnimation(AnimationUtils.loadAnimation(mThat, mAnimIn));
        }
    }

    public void closeDialog() {
        if (!mDialogWindow.isShowing() || mClosing) {
            return;
        }
        hideLoading();
        if (!mAnimEnable || mContentView == null) {
            dismiss();
            return;
        }
        mClosing = true;
        Animation out = AnimationUtils.loadAnimation(mThat, mAnimOut);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mClosing = false;
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mContentView.startAnimation(out);
    }

    private void dismiss() {
        if (mDialogWindow.isShowing() && mThat != null && !mThat.isFinishing()) {
            mDialogWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialogWindow.isShowing();
    }

    protected void setAnim(int animIn, int animOut) {
        mAnimIn = animIn;
        mAnimOut = animOut;
    }

    protected void setAnimEnable(boolean enable) {
        mAnimEnable = enable;
    }

    protected void setBackground(Drawable drawable) {
        mRootView.setBackground(drawable);
    }

    protected void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    protected void showToast(String msg) {
        ToastUtils.showToast(mThat, msg);
    }
}
