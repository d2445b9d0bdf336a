/*
 * Builds the footer shown while the user pulls up to load more: a lion head that turns as the user
 * drags and a hint text that changes with the state. createLoadingView inflates the footer layout,
 * caches its child views in fields and builds the spin animation. The state callbacks then swap
 * the hint text and the lion face image. mOnRefreshing is set by onRefreshing and cleared by
 * onReset. While it is set, onPull leaves the head alone so manual rotation does not fight the
 * running spin. getLoadTrigger measures how far the footer must be pulled, with a density-based
 * fallback.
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
public class RotateLoadingFootLayout extends LoadingLayout {

    /**
     * Rotation reached at a pull scale of 1, and the start angle of the refreshing spin. 720
     * degrees is two full turns.
     */
    private static final float ROTATE_DEGREE = 720F;

    private LinearLayout mHeaderContainer;
    private TextView mHintTextView;
    private ImageView mLionHeader;
    private ImageView mLionFace;
    private RotateAnimation mRotateAnimation;
    private boolean mOnRefreshing;

    public RotateLoadingFootLayout(Context context) {
        super(context);
        init(context);
    }

    public RotateLoadingFootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Moves the view into the RESET state as soon as the superclass constructor has returned.
     */
    private void init(Context context) {
        setState(State.RESET);
    }

    /**
     * Adds the height plus top margin of lionrl to the height plus both vertical margins of
     * rl_content. A view that is missing adds nothing. For example, lionrl 80px with a 10px top
     * margin and rl_content 40px with 5px margins on each side gives 80+10+40+5+5 = 140.
     */
    public int getLoadTrigger() {
        int trigger = 0;
        View lionLayout = findViewById(R.id.lionrl);
        View contentLayout = findViewById(R.id.rl_content);

        if (lionLayout != null) {
            ViewGroup.LayoutParams mParams = lionLayout.getLayoutParams();
            // The cast needs lionrl to sit inside a LinearLayout. Any other LayoutParams type
            // throws ClassCastException.
            trigger += (lionLayout.getHeight() + ((LinearLayout.LayoutParams) mParams).topMargin);
        }

        if (contentLayout != null) {
            ViewGroup.LayoutParams mParams = contentLayout.getLayoutParams();
            trigger += (contentLayout.getHeight() + ((LinearLayout.LayoutParams) mParams).topMargin + (
                    (LinearLayout.LayoutParams) mParams).bottomMargin);
        }

        // Before layout, the heights are still 0, so the trigger falls back to 60dp. At density 3
        // that is 180px.
        if (trigger == 0) {
            float density = getResources().getDisplayMetrics().density;
            trigger = (int) (60.0f * density);
        }

        return trigger;
    }

    @Override
    public int getContentHeight() {
        // getMeasuredHeight returns 0 until the container has been through a measure pass.
        if (null != mHeaderContainer) {
            return mHeaderContainer.getMeasuredHeight();
        }
        float density = getResources().getDisplayMetrics().density;
        return (int) (60.0f * density);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View container = LayoutInflater.from(context).inflate(R.layout.lsy_sales_pull_to_refresh_footer_home, null);
        // The fields filled here are dereferenced by every state callback without null checks, so
        // those callbacks need this method to have run first.
        mHeaderContainer = (LinearLayout) container.findViewById(R.id.pull_to_refresh_header_content);
        mLionHeader = (ImageView) container.findViewById(R.id.lion_head);
        mLionFace = (ImageView) container.findViewById(R.id.lion_open);

        // Spins around the image centre from 720 down to 0 degrees, linearly, over each 3000 ms
        // cycle, repeating without end. fillAfter keeps the last frame's transform.
        mRotateAnimation = new RotateAnimation(ROTATE_DEGREE, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);

        mHintTextView = (TextView) container.findViewById(R.id.pull_to_refresh_header_hint_textview);

        // Sets the idle hint and the open face before the view is returned.
        onReset();

        resetHeader();
        return container;
    }

    @Override
    protected void onNoMoreData() {
        mHintTextView.setVisibility(VISIBLE);
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_no_more_data);
    }

    @Override
    protected void onPrepareReset() {
        mLionHeader.clearAnimation();
    }

    @Override
    public void onPull(float scale) {
        if (!mOnRefreshing) {
            // The rotation scales with the pull, so a scale of 0.25 turns the head to 180 degrees.
            mLionHeader.setRotation(ROTATE_DEGREE * scale);
        }
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setVisibility(VISIBLE);
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_normal2);
    }

    @Override
    protected void onRefreshing() {
        mHintTextView.setVisibility(VISIBLE);
        mLionHeader.startAnimation(mRotateAnimation);
        mLionFace.setImageResource(R.drawable.ucwv_lion_close);
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_refreshing_label);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setVisibility(VISIBLE);
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label);
    }

    @Override
    protected void onReset() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_normal2);
        mLionFace.setImageResource(R.drawable.ucwv_lion_open);
        mOnRefreshing = false;
    }

    @Override
    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }

    /**
     * Makes the header container a square whose side is the screen width in pixels. The params
     * type requires the container's parent to accept FrameLayout.LayoutParams.
     */
    protected void resetHeader() {
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int pullToRefreshHeaderHeight = mDisplayMetrics.widthPixels;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pullToRefreshHeaderHeight,
                pullToRefreshHeaderHeight);
        mHeaderContainer.setLayoutParams(params);

    }
}
