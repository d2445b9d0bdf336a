/*
 * Draws the lion refresh header used by PullRefreshWebview. The head rotates with the pull and
 * spins nonstop during loading, and the face switches between open and closed images. State flows
 * through the base callbacks: onRefreshing sets mOnRefreshing to freeze pull rotation, and onReset
 * clears it. init finds the inflated views, builds the spin animation and gives the container a
 * fixed 224dp height at full width.
 */
package com.mivaro.mobile.ucwv.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.service.ebuy.utils.DimenUtils;

/**
 * 下拉刷新头
 */
public class WebViewRefreshHeadLayout extends LoadingLayout {


    private static final float ROTATE_DEGREE = 720;

    private TextView mHintTextView;
    private RotateAnimation mRotateAnimation;
    private ImageView mLionHeader;
    private ImageView mLionFace;
    private boolean mOnRefreshing;


    private RelativeLayout mHeaderContainer;

    public WebViewRefreshHeadLayout(final Context context) {
        super(context);
        init();
    }

    public WebViewRefreshHeadLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Relies on the base constructor having attached the view from createLoadingView before these
     * lookups. onReset is called here so the hint and face start in the idle state.
     */
    private void init() {
        mHeaderContainer = (RelativeLayout) findViewById(R.id.ucwv_pull_refresh_header_container);
        mLionHeader = (ImageView) findViewById(R.id.ucwv_img_lion_head);
        mLionFace = (ImageView) findViewById(R.id.ucwv_img_lion_open);
        // Two full turns every 3000ms at constant speed, repeating until onPrepareReset clears it;
        // fill-after keeps the last frame applied.
        mRotateAnimation = new RotateAnimation(720, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mHintTextView = (TextView) findViewById(R.id.ucwv_tv_lion_header_hint);
        onReset();
        // set header height
        resetHeader();
    }

    private void resetHeader() {
        // The height is given in dp and converted to pixels by DimenUtils.dip2px.
        int headerHeight = DimenUtils.dip2px(getContext(), 224);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                headerHeight);
        mHeaderContainer.setLayoutParams(params);
    }

    @Override
    protected View createLoadingView(final Context context,
                                     final AttributeSet attrs) {
        final View container = View.inflate(context, R.layout.ucwv_refresh_header_lion_layout, null);
        return container;
    }

    /**
     * Falls back to 60dp while the container is unset.
     */
    @Override
    public int getContentHeight() {
        if (mHeaderContainer != null)
            return mHeaderContainer.getHeight();
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * Head height plus hint height, using 120 for the head when that view was not found.
     */
    public int getRefreshTrigger() {
        int lionHeaderH = mLionHeader != null ? mLionHeader.getHeight() : 120;
        return lionHeaderH
                + (mHintTextView != null ? mHintTextView.getHeight() : 0);
    }

    @Override
    protected void onPrepareReset() {
        mLionHeader.clearAnimation();
    }

    @Override
    public void onPull(float scale) {
        if (mOnRefreshing)
            return;
        // No clamp: a scale of 0.5 gives 360 degrees.
        float value = scale * ROTATE_DEGREE;
        mLionHeader.setRotation(value);
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        mLionHeader.startAnimation(mRotateAnimation);
        mLionFace.setImageResource(R.drawable.ucwv_lion_close);
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_loading);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {

        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal);
        mLionFace.setImageResource(R.drawable.ucwv_lion_open);
        mOnRefreshing = false;
    }
}
