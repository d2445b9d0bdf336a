/*
 * Loading dialog that steps a LevelImageView through drawable levels with an ObjectAnimator, shows
 * an optional description, and can report cancellation. initData starts an endless animation of
 * the image level from 1 to 25 every 2000 ms and shows the description only when it is not blank.
 * dismiss and onCancel both stop the animation, and onCancel first calls the listener. Description
 * and listener are plain fields, set before showing as DialogManger does.
 */
package com.mivaro.mobilepos.libsmartpos.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.ui.view.LevelImageView;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

/**
 * 交易loading框
 *
 */
public class LoadingDialog extends BaseDialog {
    public static final int DIALOG_WIDTH = 100;
    public static final int DIALOG_HEIGHT = 100;
    /**
     * ObjectAnimator uses this name to find and call the view's setImageLevel setter.
     */
    public static final String IMAGE_PROPERTY_NAME = "imageLevel";
    public static final int MAX_LEVEL = 25;
    /**
     * Each pass through the 25 levels takes 2000 ms, which is about 80 ms per level.
     */
    public static final int ANIMATOR_DURATION = 2000;


    private LevelImageView loadingIcon;
    private ObjectAnimator animator;

    private String description;
    private TextView descriptionView;
    private CancelLoadingListener cancelListener;

    public LoadingDialog() {
    }

    /**
     * 启动加载动画
     */
    private void startAnimation() {
        loadingIcon.setImageResource(R.drawable.common_anim_loading);
        loadingIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loadingIcon.setMaxLevel(MAX_LEVEL);
        // The level runs from 1 to MAX_LEVEL; setMaxLevel above uses the same limit.
        animator = ObjectAnimator.ofInt(loadingIcon, IMAGE_PROPERTY_NAME, 1, MAX_LEVEL);
        // RESTART jumps back to level 1 after level 25 instead of running backwards.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setDuration(ANIMATOR_DURATION);
        animator.start();
    }

    /**
     * 停止加载动画
     */
    private void stopAnimation() {
        if (loadingIcon != null) {
            // clearAnimation only clears view animations, so the ObjectAnimator is cancelled
            // separately below.
            loadingIcon.clearAnimation();
        }

        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    @Override
    protected void bindViews(View view) {
        loadingIcon = (LevelImageView) view.findViewById(R.id.iv_loading_icon);
        descriptionView = (TextView) view.findViewById(R.id.tv_description);
    }

    @Override
    public void dismiss() {
        // The animation stops before the dialog goes, including when DialogManger.hideLoading
        // dismisses it.
        stopAnimation();
        super.dismiss();
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.common_loading_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.LoadingDialog;
    }

    @Override
    protected int getHeight() {
        return ScreenUtil.dp2px(getActivity(), DIALOG_HEIGHT);
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.dp2px(getActivity(), DIALOG_WIDTH);
    }

    @Override
    protected void initData() {
        startAnimation();
        descriptionView.setText(description);
        // A null or blank description hides the text view, so no empty line takes up space.
        if (!StringUtil.isEmptyWithBlank(description)) {
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This runs when the dialog is cancelled, for example by the back key, since the base
        // class leaves it cancelable; a plain dismiss does not call it.
        if (cancelListener != null) {
            cancelListener.onCancelLoading();
        }
        stopAnimation();
        super.onCancel(dialog);
    }

    /**
     * 初始化事件监听
     */
    @Override
    protected void setEventListener() {

    }

    /**
     * Read only in onCancel; DialogManger sets it to null before dismissing.
     */
    public void setCancelLoadingListener(CancelLoadingListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Read only in initData, so a change after the dialog is on screen shows the next time
     * initData runs.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public interface CancelLoadingListener {
        void onCancelLoading();
    }
}
