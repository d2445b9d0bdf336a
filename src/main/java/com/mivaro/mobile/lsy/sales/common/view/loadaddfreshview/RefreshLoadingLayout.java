/*
 * A pull-to-refresh header that maps the base loading layout's state callbacks onto a rotating
 * image, a front image and a hint text. Pulling rotates refreshView by up to 180 degrees through
 * an image matrix. Entering refreshing swaps the front image and starts an endless one-second
 * spin. onReset clears the spin and restores the front drawable captured in init. Subclasses get
 * the hooks onInit and resetHeader, plus setters for the hint, the container background and the
 * image block's visibility.
 */
package com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview;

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
import com.mivaro.mobile.lsy.sales.R;

public class RefreshLoadingLayout extends LoadingLayout {

    /**
     * refreshView is the image that rotates on pull and spins while refreshing; refreshFront is
     * the image drawn over it, whose picture changes while refreshing.
     */
    public ImageView refreshView, refreshFront;

    private LinearLayout mHeaderContainer;
    private TextView mHintTextView;

    private FrameLayout mLionLayout;
    private RotateAnimation mLionFlipAnimation;
    /**
     * The front image as the layout first showed it, kept so onReset can put it back after
     * onRefreshing replaces it.
     */
    private Drawable mFrontDrawable;

    public RefreshLoadingLayout(Context context) {
        super(context);
        init();
    }


    public RefreshLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Looks up child views by id, so they must already be in this view's hierarchy once the super
     * constructor returns.
     */
    private void init() {
        mHeaderContainer = (LinearLayout) findViewById(R.id.pull_to_refresh_header_content);
        mLionLayout = (FrameLayout) findViewById(R.id.lion_layout);

        refreshView = (ImageView) findViewById(R.id.ig1);
        refreshFront = (ImageView) findViewById(R.id.ig2);
        mFrontDrawable = refreshFront.getDrawable();


        // One full turn about the view's own center (pivot 0.5, 0.5 relative to self), repeated
        // without end until onReset clears it.
        mLionFlipAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mLionFlipAnimation.setInterpolator(new LinearInterpolator());
        mLionFlipAnimation.setDuration(1000);
        mLionFlipAnimation.setRepeatCount(Animation.INFINITE);
        mLionFlipAnimation.setRepeatMode(Animation.RESTART);

        mHintTextView = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);

        // Puts the header into its idle look before the subclass hooks run.
        onReset();
        // These hooks run inside the constructor, so an overriding subclass still sees its own
        // field initializers unapplied.
        resetHeader();
        onInit();
    }


    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View container = LayoutInflater.from(context).inflate(R.layout.lsy_sales_load_add_pull_lion, null);
        return container;
    }

    @Override
    public int getContentHeight() {
        // getHeight is 0 until the container has been laid out.
        if (mHeaderContainer != null) {
            return mHeaderContainer.getHeight();
        }
        // Fallback of 60dp when the container is missing; at density 3 this gives 180 px.
        final float density = getResources().getDisplayMetrics().density;
        return (int) (60 * density);
    }

    public int getRefreshTrigger() {
        // Height of the image block plus the hint; a missing view counts as 0.
        return (mLionLayout != null ? mLionLayout.getHeight() : 0) + (mHintTextView != null ? mHintTextView.getHeight() : 0);
    }

    @Override
    public void onPull(float scaleOfLayout) {
        // Rotates about the image's center (width >> 1 halves it): scale 0.5 on a 100x100 image
        // gives 90 degrees about (50, 50).
        final int width = refreshView.getMeasuredWidth();
        final int height = refreshView.getMeasuredHeight();
        final Matrix matrix = new Matrix();
        matrix.setRotate(180 * scaleOfLayout, width >> 1, height >> 1);
        refreshView.setImageMatrix(matrix);
    }

    protected float getScaleFlag() {
        return 1;
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_normal);
    }

    /**
     * The text, front image and spin change together; onReset stops the spin and restores the
     * front image.
     */
    @Override
    protected void onRefreshing() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_loading);
        refreshFront.setImageResource(R.drawable.lion_close);
        refreshView.startAnimation(mLionFlipAnimation);
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.lsy_sales_pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        // Undoes both changes made by onRefreshing.
        refreshView.clearAnimation();
        refreshFront.setImageDrawable(mFrontDrawable);
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }

    @Override
    protected void onPrepareReset() {

    }

    //=============  自定义 fresh header ======================

    protected void onInit() {

    }

    protected void resetHeader() {

    }

    /**
     * Shows or hides the whole image block (mLionLayout).
     */
    protected void setCarVisibility(int visibility) {
        mLionLayout.setVisibility(visibility);
    }

    protected void setHeaderContainerBackground(Drawable drawable) {
        mHeaderContainer.setBackgroundDrawable(drawable);
    }

    protected void setHintText(CharSequence hint) {
        mHintTextView.setText(hint);
    }

}
