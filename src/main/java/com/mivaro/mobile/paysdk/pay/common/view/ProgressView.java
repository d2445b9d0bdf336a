/*
 * Shows a loading overlay inside the activity's own view tree: a progress layout is inflated,
 * wrapped in a full-size transparent LinearLayout and added to a container ViewGroup, which is
 * either passed in or found by id. One shared instance holds at most one overlay. Each show method
 * checks that the activity is alive, removes the previous overlay through dismissProgress, fills
 * the fields, then calls init to attach the wrapper. dismissProgress detaches the wrapper and
 * clears every field, and isBack decides whether a tap or a back press may remove the overlay.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 功能描述:支付插件中进度显示封装类<br>
 */
public class ProgressView {

    private View mDialogView;

    /**
     * Single shared instance that keeps the views of the last overlay, so showing from a second
     * activity first removes the first activity's overlay.
     */
    private static ProgressView mInstance = null;

    private ViewGroup mFragmentView;

    private LinearLayout mFLayout;

    private TextView mProgressText;
    /**
     * When true, taps on the overlay are ignored and onKeyDown leaves it in place; each show call
     * sets it from addLEft and reset clears it.
     */
    private boolean isBack = false;

    private ProgressView() {
    }

    /**
     * Synchronized so that two first calls at once still create only one instance.
     */
    public static synchronized ProgressView getInstance() {
        if (mInstance == null) {
            mInstance = new ProgressView();
        }
        return mInstance;
    }

    public void showProgressView(Activity activity, String text) {
        // addLEft defaults to true, so this overlay ignores taps and back presses, and with no
        // container given layout_base is looked up.
        showProgressView(activity, text, true, null);
    }

    public void showNewProbressVew(Activity activity, String text, boolean addLEft) {
        if (ActivityUtil.isActivityDestory(activity)) {
            return;
        }
        // Removes any overlay still showing before the fields are overwritten; otherwise the old
        // wrapper would stay attached with no reference left to remove it.
        dismissProgress();
        mDialogView = activity.getLayoutInflater().inflate(R.layout.paysdk_dialog_progress, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.progress_txt);

        // If the window has no sheet_pay_base_container, the overlay is built but never attached.
        mFragmentView = ((ViewGroup) activity.getWindow().findViewById(R.id.sheet_pay_base_container));
        this.isBack = addLEft;
        mFLayout = new LinearLayout(activity);
        // Null or empty text keeps the text defined in the layout.
        if (!TextUtils.isEmpty(text)) {
            mProgressText.setText(text);
        }
        init();
    }

    public void showDilaogProgressView(Activity activity, String text) {
        dialogProgressView(activity, text, true);
    }

    public void dialogProgressView(Activity activity, String text,
                                   boolean addLEft) {
        if (ActivityUtil.isActivityDestory(activity)) {
            return;
        }
        dismissProgress();
        mDialogView = activity.getLayoutInflater().inflate(R.layout.paysdk_dialog_progress, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.progress_txt);

        // Prefers layout_base and falls back to sheet_layout_base, so the same call works on both
        // kinds of screen.
        mFragmentView = ((ViewGroup) activity.getWindow().findViewById(R.id.layout_base));
        if (mFragmentView == null) {
            mFragmentView = ((ViewGroup) activity.getWindow().findViewById(R.id.sheet_layout_base));
        }
        this.isBack = addLEft;
        mFLayout = new LinearLayout(activity);
        if (!TextUtils.isEmpty(text)) {
            mProgressText.setText(text);
        }
        init();
    }

    public void showProgressView(Activity activity, int resId) {
        showProgressView(activity, ResUtil.getString(resId), true, null);
    }

    public void showProgressView(Activity activity, int resId, boolean addLEft) {
        showProgressView(activity, ResUtil.getString(resId), addLEft, null);
    }

    public void showProgressView(Activity activity, String text, ViewGroup mFragmentView) {
        showProgressView(activity, text, true, mFragmentView);
    }

    /**
     * 描述：sheet 框架中使用
     */
    public void showSheetProgressView(Activity activity, String text, boolean addLEft) {
        if (ActivityUtil.isActivityDestory(activity)) {
            return;
        }
        dismissProgress();
        mDialogView = activity.getLayoutInflater().inflate(R.layout.paysdk_dialog_progress, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.progress_txt);
        mFragmentView = ((ViewGroup) activity.getWindow().findViewById(R.id.sheet_layout_base));
        this.isBack = addLEft;
        mFLayout = new LinearLayout(activity);
        if (!TextUtils.isEmpty(text)) {
            mProgressText.setText(text);
        }
        init();
    }

    public void showProgressView(Activity activity, String text,
                                 boolean addLEft, ViewGroup mFragmentView) {
        if (ActivityUtil.isActivityDestory(activity)) {
            return;
        }
        dismissProgress();
        mDialogView = activity.getLayoutInflater().inflate(R.layout.paysdk_dialog_progress, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.progress_txt);
        // An explicit container wins; otherwise the window's layout_base is used.
        if (mFragmentView != null) {
            this.mFragmentView = mFragmentView;
        } else {
            this.mFragmentView = ((ViewGroup) activity.getWindow().findViewById(R.id.layout_base));
        }


        this.isBack = addLEft;
        mFLayout = new LinearLayout(activity);
        if (!TextUtils.isEmpty(text)) {
            mProgressText.setText(text);
        }
        init();
    }

    /**
     * Relies on mDialogView, mFLayout and mFragmentView having just been set by the calling show
     * method.
     */
    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mFLayout.setLayoutParams(params);
        mFLayout.setBackgroundColor(ResUtil.getColor(R.color.paysdk_transparent));
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.gravity = Gravity.CENTER;
        // The progress view keeps 20 pixels of margin on the left and right and is centred in the
        // wrapper.
        lParams.setMargins(20, 0, 20, 0);
        mFLayout.addView(mDialogView, lParams);
        addDialogContentView();
    }

    private void reset() {
        isBack = false;
        mDialogView = null;
        mFragmentView = null;
        mFLayout = null;
        mProgressText = null;
    }

    private void addDialogContentView() {
        // With no container the wrapper stays detached, and dismissProgress then has nothing to
        // remove.
        if (mFragmentView != null) {
            LinearLayout.LayoutParams fparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mFragmentView.addView(mFLayout, fparams);
        }
        // The wrapper fills the container and has a click listener, so it catches taps meant for
        // the content below; a tap dismisses the overlay only when isBack is false.
        mFLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isBack) {
                    return;
                }
                dismissProgress();
            }
        });
    }

    public void dismissProgress() {
        // With nothing shown both fields are null, so only reset runs.
        if (mFragmentView != null && mFLayout != null) {
            mFragmentView.removeView(mFLayout);
        }
        reset();
    }

    /**
     * Returns false when isBack is true or when a back press removed a complete overlay, and true
     * otherwise. Example: back key, isBack false, overlay attached: dismissed, returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBack) {
                return false;
            } else {
                if (mFragmentView != null && mDialogView != null
                        && mFLayout != null) {
                    dismissProgress();
                    return false;
                }
            }
        }
        return true;
    }
}
