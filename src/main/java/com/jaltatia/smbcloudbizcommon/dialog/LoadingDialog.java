package com.jaltatia.smbcloudbizcommon.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Loading dialog: a spinner (or a given image) and an optional text on a dark rounded panel.
 * Text and image can be changed while it shows.
 */
public class LoadingDialog extends BaseDialog {
    public static final String TAG = "LoadingDialog";
    private static final String ARG_TEXT = "loading_text";

    private String loadingText;
    private int loadingImageRes;
    private boolean dialogShow;
    private TextView textView;
    private ImageView imageView;
    private ProgressBar progressBar;

    public static LoadingDialog newInstance(@Nullable String text) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        dialog.setArguments(args);
        return dialog;
    }

    public boolean isDialogShow() {
        return dialogShow;
    }

    public void setDialogShow(boolean show) {
        this.dialogShow = show;
    }

    public void setLoadingTv(@Nullable String text) {
        loadingText = text;
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows image {@code resId} instead of the spinner; 0 shows the spinner. */
    public void setLoadingIv(int resId) {
        loadingImageRes = resId;
        if (imageView != null && progressBar != null) {
            if (resId != 0) {
                imageView.setImageResource(resId);
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (loadingText == null && getArguments() != null) {
            loadingText = getArguments().getString(ARG_TEXT);
        }
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setMinimumWidth(dp(100));
        panel.setMinimumHeight(dp(100));
        panel.setPadding(dp(16), dp(16), dp(16), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        panel.setBackground(bg);

        progressBar = new ProgressBar(inflater.getContext());
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        imageView = new ImageView(inflater.getContext());
        panel.addView(imageView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        textView = new TextView(inflater.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(10);
        panel.addView(textView, textParams);

        setLoadingTv(loadingText);
        setLoadingIv(loadingImageRes);
        return panel;
    }

    @Override
    protected boolean getCancelable() {
        return false;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void dismiss() {
        dialogShow = false;
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        textView = null;
        imageView = null;
        progressBar = null;
        dialogShow = false;
    }
}
