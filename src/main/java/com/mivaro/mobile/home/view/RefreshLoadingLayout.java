/*
 * Pull-to-refresh header that shows a car image, a moving background and a hint text, driven by
 * the state callbacks of LoadingLayout. While pulling, the car slides from the left edge toward
 * the horizontal center. On refresh it is pinned at the center, swapped to a second image, and the
 * background animates; reset returns the car to the left with the first image. The refreshing
 * flag, set in onRefreshing and cleared in onReset, stops onPull from moving the car during a
 * refresh. resetHeader sizes the header and car from the screen width, and subclasses can override
 * getScaleFlag and onInit and use the protected setters.
 */
package com.mivaro.mobile.home.view;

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
import com.mivaro.mobile.home.R;

public class RefreshLoadingLayout extends LoadingLayout {
    private View carContainer;
    private LinearLayout headerContent;
    private ImageView carImage;
    private View carBackground;
    private MovingBackgroundView movingBackground;
    private TextView hintTextView;
    private View titleView;
    /**
     * True from onRefreshing until onReset.
     */
    private boolean refreshing;

    public RefreshLoadingLayout(Context context) {
        super(context);
        init();
    }

    public RefreshLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Multiplier on the pull scale in onPull; higher values bring the car to the center sooner.
     */
    protected float getScaleFlag() {
        return 1.0f;
    }

    private void init() {
        // These lookups read the layout built in createLoadingView, and onReset and resetHeader
        // below dereference their results.
        headerContent = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        carContainer = findViewById(R.id.fl_ptr_car);
        movingBackground = (MovingBackgroundView) findViewById(R.id.mbv_ptr_car);
        carBackground = findViewById(R.id.iv_ptr_carbg);
        carImage = (ImageView) findViewById(R.id.iv_ptr_car);
        hintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);
        titleView = findViewById(R.id.iv_ptr_title);
        // onReset runs before resetHeader, so the car starts at the left with its first image and
        // the background stopped before sizes are applied; onInit runs last as the subclass hook.
        onReset();
        resetHeader();
        onInit();
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return LayoutInflater.from(context).inflate(R.layout.lsy_home_pull_to_refresh_header3, null);
    }

    @Override
    public int getContentHeight() {
        if (headerContent != null) {
            return headerContent.getHeight();
        }
        // Fallback of 60 dp when headerContent is absent: density 3 gives 180 px.
        float density = getResources().getDisplayMetrics().density;
        return (int) (density * 60);
    }

    public int getRefreshTrigger() {
        // Sum of the car area and the hint text heights; it stays 0 until those views have been
        // laid out.
        int height = 0;
        if (carContainer != null) {
            height += carContainer.getHeight();
        }
        if (hintTextView != null) {
            height += hintTextView.getHeight();
        }
        return height;
    }

    protected void onInit() {

    }

    @Override
    protected void onPrepareReset() {
        movingBackground.stop();
        movingBackground.setVisibility(View.INVISIBLE);
        carBackground.setVisibility(View.INVISIBLE);
        // Slides the car off the right edge over 200 ms; onReset later puts its translation back
        // to 0.
        carImage.animate()
                .translationX(getWidth())
                .setDuration(200)
                .start();

    }

    /** {@inheritDoc} */
    @Override
    public void onPull(float scaleOfLayout) {
        if (refreshing) {
            return;
        }
        // Scale it to allow the car ease into the center of the screen
        int targetX = (getWidth() - carImage.getWidth()) >> 1;
        // Progress is scaled by getScaleFlag and clamped at the center: scale 0.2 gives 64.8 with
        // flag 1 and 194.4 with flag 3, and anything past 324 stays at 324.
        float tmpX = targetX * scaleOfLayout * getScaleFlag();
        if (tmpX > targetX) {
            tmpX = targetX;
        }

        carImage.setTranslationX(tmpX);
    }

    @Override
    protected void onPullToRefresh() {
        hintTextView.setText(R.string.pull_to_refresh_header_hint_normal);

        // The title follows the car: when setCarVisibility has hidden the car, the title's
        // visibility is left as it is.
        if(carContainer.getVisibility() == View.VISIBLE){
            titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRefreshing() {

        carBackground.setVisibility(View.VISIBLE);
        movingBackground.setVisibility(View.VISIBLE);
        movingBackground.start();

        // Force the car to the center of the screen
        int targetX = (getWidth() - carImage.getWidth()) >> 1;
        carImage.setTranslationX(targetX);

        carImage.setImageResource(R.drawable.lsy_home_bg_ptr_car2);
        hintTextView.setText(R.string.pull_to_refresh_header_hint_loading);
        // Set last; from here onPull returns early until onReset.
        refreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        hintTextView.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        carImage.clearAnimation();
        // Returns the car to the left edge, replacing whatever translation onPull, onRefreshing or
        // onPrepareReset left.
        carImage.setTranslationX(0);
        carImage.setImageResource(R.drawable.lsy_home_bg_ptr_car1);
        movingBackground.stop();
        movingBackground.setVisibility(View.INVISIBLE);
        carBackground.setVisibility(View.INVISIBLE);
        // Lets onPull move the car again.
        refreshing = false;
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }

    protected void resetHeader() {
        setCarVisibility(View.VISIBLE);
        // Clears any image set through setHeaderContainerBackground so the plain header shows with
        // the car.
        headerContent.setBackgroundDrawable(null);
        int headerScreenWidth = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                headerScreenWidth, headerScreenWidth);
        headerContent.setLayoutParams(params);

        // The car is 2/5 of the screen wide, with height 91/260 of that width: a 1080 px screen
        // gives 432 by 151, with integer division dropping 151.2 to 151.
        int carWidth = headerScreenWidth * 2 / 5;
        int carHeight = carWidth * 91 / 260;
        params = new FrameLayout.LayoutParams(carWidth, carHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // Moving background and car background share the car's size, centered horizontally, each
        // with its own params object.
        movingBackground.setLayoutParams(params);
        params = new FrameLayout.LayoutParams(carWidth, carHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        carBackground.setLayoutParams(params);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, carHeight);
        // The car container spans the full width and is as tall as the car.
        carContainer.setLayoutParams(lp);
    }

    protected void setCarVisibility(int visibility) {
        // Title and car container are shown or hidden together.
        titleView.setVisibility(visibility);
        carContainer.setVisibility(visibility);
    }

    protected void setHeaderContainerBackground(Drawable drawable) {
        headerContent.setBackgroundDrawable(drawable);
    }

    protected void setHintText(CharSequence title) {
        hintTextView.setText(title);
    }
}
