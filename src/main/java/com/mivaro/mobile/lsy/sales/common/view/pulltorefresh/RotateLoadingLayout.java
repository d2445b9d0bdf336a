/*
 * Builds the header shown while pulling down to refresh: a lion head that turns with the drag and
 * a hint text that tracks the state. createLoadingView only inflates the header layout. init then
 * looks up the head, face, hint and container in this view's own hierarchy right after the
 * superclass constructor returns, so they are found only if that inflated layout is attached by
 * then. The callbacks then behave like the footer's: the pull rotates the head, refreshing starts
 * an endless spin and shows the closed face, and reset restores the idle text and the open face.
 */
package com.mivaro.mobile.lsy.sales.common.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.ILoadingLayout.State;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Rotate Loading Layout.
 */
public class RotateLoadingLayout extends LoadingLayout {

    /**
     * Head rotation at a full pull (scale 1), and the start angle of the spin. 720 degrees is two
     * turns.
     */
    private static final float ROTATE_DEGREE = 720F;

    private LinearLayout mHeaderContainer;
    private TextView mHintTextView;
    private ImageView mLionHeader;
    private ImageView mLionFace;
    private RotateAnimation mRotateAnimation;
    /**
     * Set by onRefreshing and cleared by onReset. While it is true, onPull leaves the head's
     * rotation to the running animation.
     */
    private boolean mOnRefreshing;

    public RotateLoadingLayout(Context context) {
        super(context);
        init();
    }

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // findViewById searches this layout's current children, so each lookup returns null if the
        // inflated header is not yet among them.
        mHeaderContainer = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        mLionHeader = (ImageView) findViewById(R.id.lion_head);
        mLionFace = (ImageView) findViewById(R.id.lion_open);

        // Runs from 720 down to 0 degrees around the image centre, so it makes two turns every
        // 3000 ms at constant speed and restarts forever until cleared.
        mRotateAnimation = new RotateAnimation(ROTATE_DEGREE, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);

        mHintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);

        // onReset and resetHeader dereference the fields found above, so this order must stay.
        onReset();

        resetHeader();
    }

    /**
     * Sums lionrl's height and top margin with rl_content's height and top and bottom margins. For
     * example, 80+10 plus 40+5+5 gives 140px. Both casts require the parent to be a LinearLayout.
     */
    public int getRefreshTrigger() {
        int trigger = 0;
        View lionLayout = findViewById(R.id.lionrl);
        View contentLayout = findViewById(R.id.rl_content);

        if (lionLayout != null) {
            ViewGroup.LayoutParams mParams = lionLayout.getLayoutParams();
            trigger += (lionLayout.getHeight() + ((LinearLayout.LayoutParams) mParams).topMargin);
        }

        if (contentLayout != null) {
            ViewGroup.LayoutParams mParams = contentLayout.getLayoutParams();
            trigger += (contentLayout.getHeight() + ((LinearLayout.LayoutParams) mParams).topMargin + (
                    (LinearLayout.LayoutParams) mParams).bottomMargin);
        }

        // Falls back to 60dp when nothing has been measured yet, for example 180px at density 3.
        if (trigger == 0) {
            float density = getResources().getDisplayMetrics().density;
            trigger = (int) (60.0f * density);
        }

        return trigger;
    }

    @Override
    public int getContentHeight() {
        // The container's measured height, which stays 0 until it has been measured.
        if (null != mHeaderContainer) {
            return mHeaderContainer.getMeasuredHeight();
        }
        float density = getResources().getDisplayMetrics().density;
        return (int) (60.0f * density);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View container = LayoutInflater.from(context).inflate(R.layout.lsy_sales_pull_to_refresh_header_home, null);
        return container;
    }

    @Override
    protected void onPrepareReset() {
        mLionHeader.clearAnimation();
    }

    @Override
    public void onPull(float scale) {
        if (!mOnRefreshing) {
            // A scale of 0.5 turns the head 360 degrees. The guard stops this from overriding the
            // spin during refresh.
            mLionHeader.setRotation(ROTATE_DEGREE * scale);
        }
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        mLionHeader.startAnimation(mRotateAnimation);
        mLionFace.setImageResource(R.drawable.ucwv_lion_close);
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_loading);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_normal);
        mLionFace.setImageResource(R.drawable.ucwv_lion_open);
        mOnRefreshing = false;
    }

    @Override
    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }

    /**
     * Sizes the header container as a square with the screen width in pixels for both sides. It
     * throws if the container was not found in init.
     */
    protected void resetHeader() {
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int pullToRefreshHeaderHeight = mDisplayMetrics.widthPixels;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pullToRefreshHeaderHeight,
                pullToRefreshHeaderHeight);
        mHeaderContainer.setLayoutParams(params);

    }
}
