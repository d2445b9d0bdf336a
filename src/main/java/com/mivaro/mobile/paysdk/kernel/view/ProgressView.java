/*
 * Shows a progress panel as an overlay inside a container view of the current activity's window,
 * through one shared instance. Each show method inflates the progress layout, finds the host
 * container and creates a full-size wrapper. init() then centers the dialog in the wrapper and
 * attaches the wrapper to the host. dismissProgress() detaches the wrapper and reset() clears
 * every reference. The isBack flag decides whether taps on the overlay and the back key dismiss
 * it.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 进度提示框
 */
public class ProgressView {

    /**
     * Created lazily and kept for the process, so every show and dismiss call works on the same
     * set of fields below.
     */
    private static ProgressView sInstance;

    private TextView mProgressText;
    private View mDialogView;
    private ViewGroup mFragmentView;
    private LinearLayout mFLayout;
    /**
     * When true, taps on the overlay and the back key leave it showing; when false, either one
     * dismisses it.
     */
    private boolean isBack = false;

    private ProgressView() {

    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized ProgressView getInstance() {
        if (sInstance == null) {
            sInstance = new ProgressView();
        }
        return sInstance;
    }

    /**
     * Needs mFLayout and mDialogView already set by a show method, or these calls hit null; the 20
     * passed to setMargins is in pixels.
     */
    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mFLayout.setLayoutParams(params);
        mFLayout.setBackgroundColor(ResUtil.getColor(R.color.paysdk_transparent));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        params2.setMargins(20, 0, 20, 0);
        mFLayout.addView(mDialogView, params2);
        addDialogContentView();
    }

    /**
     * Drops every view reference so the singleton does not hold the dismissed activity's views,
     * and restores isBack to its default.
     */
    private void reset() {
        mDialogView = null;
        mFragmentView = null;
        mFLayout = null;
        mProgressText = null;
        isBack = false;
    }

    private void addDialogContentView() {
        // With no host container found, the wrapper is built but never attached, so nothing
        // appears on screen.
        if (mFragmentView != null) {
            mFragmentView.addView(mFLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The wrapper fills the host, so this listener also catches taps outside the dialog
        // itself.
        mFLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isBack) {
                    dismissProgress();
                }
            }
        });
    }

    public void showProgressView(Activity activity, String text) {
        showProgressView(activity, text, true);
    }

    public void showProgressView(Activity activity, int resId) {
        showProgressView(activity, ResUtil.getString(resId), true);
    }

    public void showProgressView(Activity activity, int resId, boolean isBack) {
        showProgressView(activity, ResUtil.getString(resId), isBack);
    }

    /**
     * Finds the host by resource name at run time, trying layout_base first and falling back to
     * sheet_layout_base.
     */
    public void showSDKProgressView(Activity activity, String text, boolean isBack) {
        mDialogView = activity.getLayoutInflater().inflate(R.layout.pay_kernel_dialog_progress, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.progress_txt);
        mFragmentView = (ViewGroup) activity.getWindow().findViewById(ResUtil.getAppResId("layout_base", "id"));
        if (null == mFragmentView) {
            mFragmentView = (ViewGroup) activity.getWindow().findViewById(ResUtil.getAppResId("sheet_layout_base", "id"));
        }
        this.isBack = isBack;
        mFLayout = new LinearLayout(activity);
        // A null or empty text keeps whatever text the inflated layout defines.
        if (!TextUtils.isEmpty(text)) {
            mProgressText.setText(text);
        }
        init();
    }

    public void showProgressView(Activity activity, String text, boolean isBack) {
        mDialogView = activity.getLayoutInflater().inflate(R.layout.pay_kernel_dialog_progress, null);
        mProgressText = (TextView) mDialogView.findViewById(R.id.progress_txt);
        // Uses the compiled R.id.layout_base, with no fallback container.
        mFragmentView = (ViewGroup) activity.getWindow().findViewById(R.id.layout_base);
        this.isBack = isBack;
        mFLayout = new LinearLayout(activity);
        if (!TextUtils.isEmpty(text)) {
            mProgressText.setText(text);
        }
        init();
    }

    public void dismissProgress() {
        // With nothing showing, the null checks skip removal and reset() only clears fields.
        if (mFragmentView != null && mFLayout != null) {
            mFragmentView.removeView(mFLayout);
        }
        reset();
    }

    /**
     * Returns false for the back key when isBack is set or when it has just dismissed a fully
     * set-up overlay; returns true for any other key, and for back when no overlay is set up.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBack) {
                return false;
            }
            if (mFragmentView != null && mDialogView != null && mFLayout != null) {
                dismissProgress();
                return false;
            }
        }
        return true;
    }
}
