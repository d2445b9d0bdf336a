/*
 * Draws the lion-style refresh header. The lion head turns in step with the pull and spins
 * continuously during the refresh, and the face image closes while loading and opens again on
 * reset. onPull stops responding once onRefreshing sets mOnRefreshing, and only onReset clears
 * that flag. onPrepareReset stops the spin before the header is reset. init looks up the inflated
 * views, builds the spin animation once and makes the header a screen-width square.
 */
package com.mivaro.mobile.ucwv.view.ptr;

import android.content.Context;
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
import com.mivaro.mobile.ucwv.R;

/**
 * 刷新头样式2
 */
public class RotateLoadingLayout2 extends LoadingLayout {

    /**
     * Degrees of head rotation for a pull of scale 1.
     */
    private static final float ROTATE_DEGREE = 720;

    private TextView mHintTextView;
    private RotateAnimation mRotateAnimation;
    private ImageView mLionHeader;
    private ImageView mLionFace;
    private boolean mOnRefreshing;

    private LinearLayout mHeaderContainer;

    public RotateLoadingLayout2(final Context context) {
        super(context);
        init();
    }


    public RotateLoadingLayout2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * findViewById works here only because the base constructor has already attached the view from
     * createLoadingView.
     */
    private void init() {
        mHeaderContainer = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        mLionHeader = (ImageView) findViewById(R.id.lion_head);
        mLionFace = (ImageView) findViewById(R.id.lion_open);
        // Turns from 720 to 0 degrees about the view centre, which is two full turns every 3000ms.
        // It repeats forever at constant speed until onPrepareReset clears it, and fill-after
        // keeps the last frame applied.
        mRotateAnimation = new RotateAnimation(720, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mHintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        onReset();
        // set header height
        resetHeader();
    }

    @Override
    protected View createLoadingView(final Context context,
            final AttributeSet attrs) {
        final View container = LayoutInflater.from(context).inflate(
                R.layout.ucwv_pull_to_refresh_header3, null);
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
     * Looks up both views on every call instead of caching them; a view that is missing counts as
     * height 0.
     */
    public int getRefreshTrigger() {
        View titleView = findViewById(R.id.iv_title);
        View mLionLayout = findViewById(R.id.ll_content);
        int height = titleView != null ? titleView.getHeight() : 0;
        return height
                + (mLionLayout != null ? mLionLayout.getHeight() : 0);
    }

    @Override
    protected void onPrepareReset() {
        mLionHeader.clearAnimation();
    }

    @Override
    public void onPull(float scale) {
        if (mOnRefreshing)
            return;
        // Not clamped: a scale of 0.25 turns the head 180 degrees, and 1.5 turns it 1080.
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

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }

    /**
     * Sizes the content container to a square as wide as the screen, for example 1080 by 1080.
     */
    protected void resetHeader() {
        int width = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,
                width);
        mHeaderContainer.setLayoutParams(params);
    }

}
