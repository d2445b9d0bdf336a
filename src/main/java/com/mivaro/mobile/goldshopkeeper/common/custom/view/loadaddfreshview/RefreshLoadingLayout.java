/*
 * Pull-down refresh header with a rotating image, a front image and a hint text. Both constructors
 * call init, which finds the child views by id, builds an endless one-turn-per-second rotation and
 * resets to idle. State callbacks then change the hint, onPull turns the image with the pull
 * distance, onRefreshing starts the spin and swaps the front image, and onReset undoes both.
 * Subclasses adjust the header through protected hooks such as setHintText, setCarVisibility and
 * setHeaderContainerBackground.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.loadaddfreshview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.ILoadingLayout;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 下拉刷新控件
 */

public class RefreshLoadingLayout extends LoadingLayout {

    private LinearLayout headerContent;
    public ImageView refreshView, refreshFront;
    private RotateAnimation rotateAnimation;
    private TextView hintText;
    private FrameLayout lionLayout;
    /**
     * Front image as inflated, kept so onReset can put it back after onRefreshing replaces it.
     */
    private Drawable frontDrawable;

    public RefreshLoadingLayout(Context context) {
        super(context);
        init();
    }

    public RefreshLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return LayoutInflater.from(context).inflate(R.layout.load_add_pull_lion, null);
    }

    @Override
    public int getContentHeight() {
        // Falls back to 60dp when headerContent was not found, for example 120 pixels at density
        // 2.0; a found container reports 0 until it is laid out.
        return headerContent != null ? headerContent.getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    public int getRefreshTrigger() {
        final int layoutHeight = null != lionLayout ? lionLayout.getHeight() : 0;
        final int textHeight = null != hintText ? hintText.getHeight() : 0;

        // Example: a lion layout 100 pixels high and a hint 40 pixels high give a trigger of 140;
        // a view that was not found counts as 0.
        return layoutHeight + textHeight;
    }

    protected void onInit() {
    }

    @Override
    protected void onPrepareReset() {
    }

    private void init() {
        // The views are searched among this layout's children, so the inflated loading view must
        // already be attached when the constructor body runs; a missing refreshFront throws at the
        // next line.
        headerContent = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        lionLayout = (FrameLayout) findViewById(R.id.lion_layout);
        refreshView = (ImageView) findViewById(R.id.ig1);
        refreshFront = (ImageView) findViewById(R.id.ig2);
        frontDrawable = refreshFront.getDrawable();

        // Pivot at the image centre, constant speed, one turn per 1000 ms, repeating until
        // clearAnimation is called.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);

        hintText = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);

        onReset();

        resetHeader();

        onInit();
    }

    @Override
    public void onPull(float scaleOfLayout) {
        int w = refreshView.getMeasuredWidth();
        int h = refreshView.getMeasuredHeight();

        // 按下拉比例绕中心旋转图标
        Matrix mx = new Matrix();
        // Example: at scale 0.5 the image turns 90 degrees about its centre, where w >> 1 and h >>
        // 1 are half the measured size. The matrix only shows when the ImageView's scale type is
        // MATRIX.
        mx.setRotate(180 * scaleOfLayout, w >> 1, h >> 1);
        refreshView.setImageMatrix(mx);
    }

    @Override
    protected void onPullToRefresh() {
        hintText.setText(R.string.pull_to_refresh_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        hintText.setText(R.string.pull_to_refresh_header_hint_loading);
        // Refreshing swaps the front image and starts the spin. onReset clears the animation
        // and restores the front image.
        refreshFront.setImageResource(R.drawable.lion_close);
        refreshView.startAnimation(rotateAnimation);
    }

    @Override
    protected void onReleaseToRefresh() {
        hintText.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        refreshView.clearAnimation();
        refreshFront.setImageDrawable(frontDrawable);
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }


    /**
     * 请在子类重写控制头部刷新容器的显示隐藏
     */
    protected void resetHeader() {
    }

    protected float getScaleFlag() {
        return 1;
    }

    protected void setCarVisibility(int visibility) {
        lionLayout.setVisibility(visibility);
    }

    protected void setHeaderContainerBackground(Drawable background) {
        headerContent.setBackgroundDrawable(background);
    }

    protected void setHintText(CharSequence text) {
        hintText.setText(text);
    }
}
