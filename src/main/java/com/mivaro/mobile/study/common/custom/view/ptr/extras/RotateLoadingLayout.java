/*
 * A pull-to-refresh header that inflates its own layout, sizes it to a square of screen width, and
 * moves a car image over a scrolling background as the user pulls, releases and refreshes. The
 * base class drives it through state callbacks. onPull slides the car toward the centre in
 * proportion to the pull. onRefreshing centres the car, swaps its image and starts the background.
 * onPrepareReset drives the car off to the right, and onReset puts it back at the start with the
 * background hidden.
 */
package com.mivaro.mobile.study.common.custom.view.ptr.extras;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.custom.view.MovingBackgroundView;

public class RotateLoadingLayout extends LoadingLayout {

    static final int ROTATION_ANIMATION_DURATION = 3000;
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    private ImageView mCar;
    private MovingBackgroundView mCarBackground;
    private View mCarLayout;
    private LinearLayout mHeaderContainer;
    private TextView mHintTextView;

    public RotateLoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mHeaderContainer = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        mCarLayout = findViewById(R.id.fl_ptr_car);
        mCarBackground = (MovingBackgroundView) findViewById(R.id.mbv_ptr_car);
        mCar = (ImageView) findViewById(R.id.iv_ptr_car);
        mHintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);

        // Puts the car at translation zero with its first image and the background stopped and
        // hidden, so the header starts in its idle look.
        onReset();
        setHeaderSize();

    }

    private void onHeaderBackgroundSuccess(Bitmap bitmap) {
        setCarVisibility(View.GONE);

        mHeaderContainer.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));

        int width = getResources().getDisplayMetrics().widthPixels;
        // Only applies the square size when the display reports a positive width.
        if (width > 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
            mHeaderContainer.setLayoutParams(params);
        }
    }

    private void setCarVisibility(int visibility) {
        mCarLayout.setVisibility(visibility);
    }

    private void setHeaderSize() {
        int width = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
        mHeaderContainer.setLayoutParams(params);

        // Integer arithmetic makes the background two fifths of the screen width with a 260:91
        // aspect, e.g. width 1080 gives 432 by 151 (151.2 truncated).
        width = width * 2 / 5;
        int height = width * 91 / 260;
        params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mCarBackground.setLayoutParams(params);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View header2 = LayoutInflater.from(context).inflate(R.layout.lsystudy_pull_to_refresh_header2, null);
        return header2;
    }

    @Override
    public int getContentSize() {
        // Falls back to 60 dp, e.g. 180 px at density 3, until the header container has been laid
        // out with a non-zero height.
        int contentSize = (int) (60 * getResources().getDisplayMetrics().density);
        if (mHeaderContainer != null && mHeaderContainer.getHeight() != 0) {
            contentSize = mHeaderContainer.getHeight();
        }
        return contentSize;
    }

    /**
     * Left empty, so no last-updated label is shown.
     */
    @Override
    public void setLastUpdatedLabel(CharSequence label) {
    }

    @Override
    protected void onPrepareReset() {
        mCarBackground.stop();
        mCarBackground.setVisibility(View.INVISIBLE);
        // Slides the car past the right edge over 200 ms while the header closes.
        mCar.animate().translationX(getWidth()).setDuration(200L).start();
    }

    @Override
    public void onPull(float scaleOfLayout) {
        // Shift binds looser than subtraction, so this is half of (header width minus car width),
        // the offset that centres the car. For example, 1080 and 200 give 440, and a scale of 0.5
        // moves the car 220 px.
        float translationX = scaleOfLayout * (getWidth() - mCar.getWidth() >> 1);
        mCar.setTranslationX(translationX);
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        mCarBackground.setVisibility(View.VISIBLE);
        mCarBackground.start();
        // The same centring offset as a full pull, so the car sits in the middle while the
        // background scrolls.
        int translationX = getWidth() - mCar.getWidth() >> 1;
        mCar.setTranslationX(translationX);
        mCar.setImageResource(R.mipmap.lsystudy_bg_ptr_car2);
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_loading);
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        mCar.clearAnimation();
        mCar.setTranslationX(0f);
        mCar.setImageResource(R.mipmap.lsystudy_bg_ptr_car1);
        mCarBackground.stop();
        mCarBackground.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }
}
