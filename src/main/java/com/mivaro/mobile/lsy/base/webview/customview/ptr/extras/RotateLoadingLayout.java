/*
 * A pull-to-refresh header that animates a car image across the view as the user pulls, then shows
 * a moving background and a second car image while refreshing. The hint text follows the pull,
 * release-ready and loading states. Views are looked up once in init, which also resets the car
 * and sizes the header and car area from the screen width. onPull, onRefreshing, onPrepareReset
 * and onReset move the car and start or stop the background between those states.
 */
package com.mivaro.mobile.lsy.base.webview.customview.ptr.extras;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.webview.customview.MovingBackgroundView;

public class RotateLoadingLayout extends LoadingLayout {
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    static final int ROTATION_ANIMATION_DURATION = 3000;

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

    /**
     * Looks up the header views by id, so they must already exist in this view's hierarchy when
     * the constructor calls this; a missing id leaves a null that later state callbacks would
     * dereference. onReset runs first so the car starts at translation 0 with the first image,
     * then the header is sized.
     */
    private void init(Context context) {
        mHeaderContainer = ((LinearLayout) findViewById(R.id.pull_to_refresh_header_content));

        mCarLayout = findViewById(R.id.fl_ptr_car);
        mCarBackground = (MovingBackgroundView) findViewById(R.id.mbv_ptr_car);
        mCar = (ImageView) findViewById(R.id.iv_ptr_car);

        mHintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);
        onReset();

        setHeaderSize();
    }


    /**
     * Swaps the car for a bitmap header background and makes the header container a square of
     * screen width. The size is only applied when the reported width is positive.
     */
    private void onHeaderBackgroundSuccess(Bitmap bitmap) {
        setCarVisibility(View.GONE);

        mHeaderContainer.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (screenWidth > 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, screenWidth);

            mHeaderContainer.setLayoutParams(layoutParams);
        }
    }

    private void setCarVisibility(int visibility) {
        mCarLayout.setVisibility(visibility);
    }

    /**
     * Makes the header a square as wide as the screen and sizes the car background to two fifths
     * of that width, with a 91:260 height-to-width ratio using integer division. For a 1080 px
     * screen, the car area is 432 by 151 (432*91/260 = 151.2, truncated), centred horizontally.
     */
    private void setHeaderSize() {
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(screenWidth, screenWidth);
        mHeaderContainer.setLayoutParams(headerParams);

        int carLayoutWidth = screenWidth * 2 / 5;
        int carLayoutHeight = carLayoutWidth * 91 / 260;
        FrameLayout.LayoutParams carParams = new FrameLayout.LayoutParams(carLayoutWidth, carLayoutHeight);
        carParams.gravity = Gravity.CENTER_HORIZONTAL;
        mCarBackground.setLayoutParams(carParams);
    }

    /**
     * Inflates the header layout without a parent, so the layout params it gets are replaced later
     * by setHeaderSize.
     */
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return LayoutInflater.from(context).inflate(R.layout.lsy_base_pull_to_refresh_header2, null);
    }

    /**
     * Falls back to 60 dp (180 px at density 3) when the container is missing or not yet laid out
     * (height 0). Otherwise it returns the container's measured height, which after setHeaderSize
     * is close to the screen width.
     */
    public int getContentSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int defaultHeaderHeight = (int) (metrics.density * 60);
        if (mHeaderContainer != null) {
            if (mHeaderContainer.getHeight() == 0) {
                return defaultHeaderHeight;
            } else {
                return mHeaderContainer.getHeight();
            }
        } else {
            return defaultHeaderHeight;
        }
    }

    /**
     * Stops and hides the moving background and slides the car out by the full view width over 200
     * ms. onReset later returns it to 0.
     */
    protected void onPrepareReset() {

        mCarBackground.stop();
        mCarBackground.setVisibility(View.INVISIBLE);
        mCar.animate().translationX(getWidth()).setDuration(200).start();

    }

    /**
     * Moves the car in proportion to the pull. The target is half the spare width, the same
     * position onRefreshing sets, so a full pull ends there. With a 1080 px view and a 200 px car,
     * the target is 440, and a scale of 0.5 gives 220.
     */
    public void onPull(float scaleOfLayout) {
        float begin = (getWidth() - mCar.getWidth()) >> 1;
        float curX = scaleOfLayout * begin;
        mCar.setTranslationX(curX);
    }

    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal);
    }

    /**
     * Shows and starts the moving background, snaps the car to the centred offset used by onPull,
     * and swaps to the second car image.
     */
    protected void onRefreshing() {
        mCarBackground.setVisibility(View.VISIBLE);
        mCarBackground.start();
        float midX = (getWidth() - mCar.getWidth()) >> 1;
        mCar.setTranslationX(midX);
        mCar.setImageResource(R.mipmap.lsy_base_bg_ptr_car2);
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_loading);

    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    public void setLastUpdatedLabel(CharSequence label) {
    }

    /**
     * Returns the car to translation 0 with the first image, and stops and hides the background.
     * This undoes both onRefreshing and the slide-out from onPrepareReset.
     */
    protected void onReset() {
        mCar.clearAnimation();
        mCar.setTranslationX(0);
        mCar.setImageResource(R.mipmap.lsy_base_bg_ptr_car1);
        mCarBackground.stop();
        mCarBackground.setVisibility(View.INVISIBLE);

    }

    protected void onStateChanged(State curState, State oldState) {
        super.onStateChanged(curState, oldState);
    }
}
