/*
 * Draws the car-style refresh header. A car image slides across as the user pulls, then stops at
 * the centre while a moving background runs during the refresh. The base class drives it through
 * the state callbacks. onPull moves the car until onRefreshing sets mOnRefreshing, which freezes
 * it. onPrepareReset drives the car off to the right, and onReset returns everything to the idle
 * pose and clears the flag. init looks up the child views inflated by createLoadingView, then
 * sizes them from the screen width in resetHeader.
 */
package com.mivaro.mobile.ucwv.view.ptr;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.ILoadingLayout;
import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.mobile.lsy.base.webview.customview.MovingBackgroundView;

/**
 * 默认刷新头
 */
public class RotateLoadingLayout extends LoadingLayout {


    private TextView mHintTextView;
    private View mCarLayout;
    private MovingBackgroundView mCarBackground;
    private View mCarBackFront;
    private ImageView mCar;
    /**
     * True from onRefreshing until onReset; while it is set, pull progress no longer moves the
     * car.
     */
    private boolean mOnRefreshing;

    private LinearLayout mHeaderContainer;
    private View mTitle;

    public RotateLoadingLayout(final Context context) {
        super(context);
        init();
    }

    public RotateLoadingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The views are found on this layout, so the view from createLoadingView must already be
     * attached by the base constructor. onReset runs here because it dereferences every car view.
     */
    private void init() {
        mHeaderContainer = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        mCarLayout  = findViewById(R.id.fl_ptr_car);
        mCarBackground = (MovingBackgroundView) findViewById(R.id.mbv_ptr_car);
        mCarBackFront = findViewById(R.id.iv_ptr_carbg);
        mCar = (ImageView) findViewById(R.id.iv_ptr_car);
        mHintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);
        mTitle = findViewById(R.id.iv_ptr_title);
        
        onReset();
        //set header height
        resetHeader();
    }

    @Override
    protected View createLoadingView(final Context context,
                                     final AttributeSet attrs) {
        final View container = LayoutInflater.from(context).inflate(
                R.layout.ucwv_pull_to_refresh_header2, null);
        return container;
    }

    /**
     * Until init assigns the container, this falls back to 60dp, for example 180px at density 3.
     */
    @Override
    public int getContentHeight() {
        if (mHeaderContainer != null)
            return mHeaderContainer.getHeight();
        return (int) (60 * getResources().getDisplayMetrics().density);
    }


    /**
     * The sum of the car area and hint heights, both of which are 0 until laid out.
     */
    public int getRefreshTrigger() {
        int height = mCarLayout != null ? mCarLayout.getHeight() : 0;
        return height + (mHintTextView != null ? mHintTextView.getHeight() : 0);
    }

    @Override
    protected void onPrepareReset() {
        mCarBackground.stop();
        mCarBackground.setVisibility(View.INVISIBLE);
        mCarBackFront.setVisibility(View.INVISIBLE);
        // Slides the car out past the right edge over 200ms while the header closes.
        mCar.animate().translationX(getWidth()).setDuration(200).start();
    }

    @Override
    public void onPull(float scale) {
        if (mOnRefreshing)
            return;
        // Subtraction binds before the shift, so this is half the free width: a 1080px header with
        // a 200px car gives 440.
        float maxWidth = getWidth() - mCar.getWidth() >> 1;
        float value = scale * maxWidth;
        // Caps the car's travel at the centre. A scale of 0.5 gives 220, while 1.5 would give 660
        // and is clamped to 440.
        if (value > maxWidth) {
            value = maxWidth;
        }
        mCar.setTranslationX(value);
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal);

        // The title reappears only if the car area has not been hidden through setCarVisibility.
        if (mCarLayout.getVisibility() == View.VISIBLE) {
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRefreshing() {
        mCarBackFront.setVisibility(View.VISIBLE);
        mCarBackground.setVisibility(View.VISIBLE);
        mCarBackground.start();
        // Uses the same centring formula as onPull, so the car stops exactly where a full pull
        // left it.
        int x = getWidth() - mCar.getWidth() >> 1;
        mCar.setTranslationX(x);
        mCar.setImageResource(R.drawable.ucwv_bg_ptr_car2);

        mHintTextView.setText(R.string.pull_to_refresh_header_hint_loading);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        mCar.clearAnimation();
        mCar.setTranslationX(0);
        mCar.setImageResource(R.drawable.ucwv_bg_ptr_car1);
        mCarBackground.stop();
        mCarBackground.setVisibility(View.INVISIBLE);
        mCarBackFront.setVisibility(View.INVISIBLE);

        mOnRefreshing = false;
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }

    /**
     * Makes the header a screen-width square and sizes the car band to 2/5 of the width at a
     * 91:260 aspect; on a 1080px screen that is 432 by 151 after integer truncation. The moving
     * background and its front layer share that size and are centred horizontally. The car band
     * spans the full width at the same height.
     */
    protected void resetHeader() {
        setCarVisibility(View.VISIBLE);
        mHeaderContainer.setBackgroundDrawable(null);
        int width = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,width);
        
        mHeaderContainer.setLayoutParams(params);
        width = width * 2 / 5;
        int height = width * 91 / 260;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mCarBackground.setLayoutParams(layoutParams);
        layoutParams = new FrameLayout.LayoutParams(width,height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mCarBackFront.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mCarLayout.setLayoutParams(param);
    }

    /**
     * The title and the car band are always toggled together.
     */
    protected void setCarVisibility(int visibility) {
        mTitle.setVisibility(visibility);
        mCarLayout.setVisibility(visibility);
    }

    protected void setHeaderContainerBackground(Drawable drawable) {
        mHeaderContainer.setBackgroundDrawable(drawable);
    }

}
