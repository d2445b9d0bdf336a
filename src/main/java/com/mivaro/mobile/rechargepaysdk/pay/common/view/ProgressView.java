/*
 * Shows one loading overlay at a time inside the current Activity. It inflates a progress layout,
 * wraps it in a full-size transparent LinearLayout, and adds that container to a parent view found
 * by id in the Activity's window. The parent is the base layout for showProgressView and the sheet
 * layout for showSheetProgressView. Each show first calls dismissProgress, so a new overlay
 * replaces the old one. Tapping the container or pressing back dismisses it unless it was shown as
 * uncancelable.
 */
package com.mivaro.mobile.rechargepaysdk.pay.common.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

public class ProgressView {
    /**
     * Lazily created under synchronized getInstance. All Activities share this single instance and
     * its view references.
     */
    private static ProgressView instance = null;
    private View progressLayout;
    private ViewGroup parentView;
    private TextView progressText;
    private LinearLayout container;
    private boolean uncancelable = false;

    private ProgressView() {
    }

    /**
     * If the window has no view with the expected id, parentView is null and the container is
     * never attached, though the tap listener is still set.
     */
    private void attachContainer() {
        if (parentView != null)
            parentView.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uncancelable)
                    dismissProgress();
            }
        });
    }

    private void buildLayout() {
        RelativeLayout.LayoutParams matchwrap2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        matchwrap2.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.setLayoutParams(matchwrap2);
        container.setBackgroundColor(ResUtil.getColor(R.color.paysdk_transparent));
        LinearLayout.LayoutParams matchwrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        matchwrap.gravity = Gravity.CENTER;
        // The margins are raw pixels, not dp.
        matchwrap.setMargins(20, 0, 20, 0);
        container.addView(progressLayout, matchwrap);
        attachContainer();
    }

    /**
     * Drops the view references so the Activity's views are not held after dismissal. progressText
     * is left set until the next show replaces it.
     */
    private void reset() {
        uncancelable = false;
        progressLayout = null;
        parentView = null;
        container = null;
    }

    public static synchronized ProgressView getInstance() {
        if (instance == null)
            instance = new ProgressView();
        return instance;
    }

    /**
     * 消除进度
     */
    public void dismissProgress() {
        // Removes the container only when one is attached, then clears state. Calling it while
        // nothing is shown just resets.
        if (parentView != null && container != null)
            parentView.removeView(container);
        reset();
    }

    /**
     * A back press returns false when the overlay is uncancelable or when a visible overlay has
     * just been dismissed. Every other key, and back with no overlay, returns true.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (uncancelable)
                return false;
            if (parentView != null && progressLayout != null && container != null) {
                dismissProgress();
                return false;
            }
        }
        return true;
    }

    /**
     * 展示萌板式ProgressView
     *
     * @param context
     * @param resid
     */
    public void showProgressView(Activity context, int resid, boolean uncancelable) {
        showProgressView(context, ResUtil.getString(resid), uncancelable);
    }

    /**
     * 展示萌板式ProgressView
     *
     * @param context
     * @param text
     */
    public void showSheetProgressView(Activity context, String text, boolean uncancelable) {
        dismissProgress();
        progressLayout = context.getLayoutInflater().inflate(R.layout.recharge_dialog_progress, null);
        progressText = progressLayout.findViewById(R.id.progress_txt);
        parentView = context.getWindow().findViewById(R.id.sheet_layout_base);
        this.uncancelable = uncancelable;
        container = new LinearLayout(context);
        if (!TextUtils.isEmpty(text))
            progressText.setText(text);
        buildLayout();
    }

    /**
     * 展示萌板式ProgressView
     *
     * @param context
     */
    public void showProgressView(Activity context, int resid) {
        showProgressView(context, ResUtil.getString(resid));
    }

    /**
     * 展示萌板式ProgressView
     *
     * @param context
     * @param text
     */
    public void showProgressView(Activity context, String text) {
        // The two-argument forms default to uncancelable, so the overlay can only be closed by
        // code.
        showProgressView(context, text, true);
    }


    /**
     * 展示萌板式ProgressView
     *
     * @param context
     * @param text
     */
    public void showProgressView(Activity context, String text, boolean uncancelable) {
        dismissProgress();
        progressLayout = context.getLayoutInflater().inflate(R.layout.recharge_dialog_progress, null);
        progressText = progressLayout.findViewById(R.id.progress_txt);
        parentView = context.getWindow().findViewById(R.id.layout_base);
        this.uncancelable = uncancelable;
        container = new LinearLayout(context);
        if (!TextUtils.isEmpty(text))
            progressText.setText(text);
        buildLayout();
    }

}
