/*
 * A footer loading view for the pull-to-refresh list, built from a layout holding a head image, a
 * face image and a hint text. The base class reports states through the `on…` callbacks, and each
 * one changes the hint text, the face image or the head's rotation. While the user drags, `onPull`
 * turns the head in proportion to the pull. `onRefreshing` starts an endless spin and sets
 * `mOnRefreshing`, which blocks pull rotation until `onReset` clears it. The view fields are
 * assigned only in `createLoadingView`, so every callback that uses them depends on it having run
 * first.
 */
package com.mivaro.mobile.study.learningfiles.customview;

import android.annotation.SuppressLint;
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
import com.mivaro.mobile.study.R;

public class RotateLoadingFootLayout extends LoadingLayout {

    /**
     * 720 degrees is two full turns. It is the spin's start angle and also the pull factor, so a
     * scale of 0.5 turns the head 360 degrees.
     */
    private static final float ROTATE_DEGREE = 720f;

    private TextView mHintTextView;

    private LinearLayout mHeaderContainer;

    private RotateAnimation mRotateAnimation;
    private ImageView mLionHeader;
    private ImageView mLionFace;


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
     * Makes the content container a square as wide as the screen; for example, a 1080px-wide
     * display gives 1080 by 1080.
     */
    protected void resetHeader() {
        int width = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, width);
        mHeaderContainer.setLayoutParams(lp);
    }

    private void init(Context context) {
        // Starts the footer in the `RESET` state through the base class's `setState`.
        setState(ILoadingLayout.State.RESET);
    }


    @SuppressLint("InflateParams")
    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated with no parent, so any layout params on the layout's root are not applied; the
        // returned view is handed to the base class.
        View container = LayoutInflater.from(context).inflate(R.layout.lsystudy_lsy_base_pull_to_refresh_footer_home, null);
        mHeaderContainer = (LinearLayout) container.findViewById(R.id.pull_to_refresh_header_content);

        mLionHeader = (ImageView) container.findViewById(R.id.lion_head);
        mLionFace = (ImageView) container.findViewById(R.id.lion_open);

        // Turns from 720 to 0 degrees around the image centre, which is two counter-clockwise
        // turns every 3000 ms at constant speed, restarting forever; fill-after keeps the last
        // frame applied.
        mRotateAnimation = new RotateAnimation(ROTATE_DEGREE, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mHintTextView = (TextView) container.findViewById(R.id.pull_to_refresh_header_hint_textview);
        // Sets the starting hint and open face; it must come after `mHintTextView` and `mLionFace`
        // are found, because `onReset` uses both.
        onReset();
        resetHeader();
        return container;
    }

    @Override
    public int getContentHeight() {
        int height = 0;
        // Measured height is 0 until the container has been measured; the 60dp fallback, for
        // example 180px at density 3, applies only when the container is null.
        if (null != mHeaderContainer) {
            height = mHeaderContainer.getMeasuredHeight();
        } else {
            height = (int) (60 * getResources().getDisplayMetrics().density);
        }
        return height;
    }



    /**
     * Adds up `lionrl`'s height and top margin plus `rl_content`'s height and both margins,
     * falling back to 60dp when the sum is 0. The casts require both views to sit directly in a
     * `LinearLayout`, and before layout their heights read 0.
     */
    public int getLoadTrigger(){
        int contentHeight = 0;
        View lionrl = findViewById(R.id.lionrl);
        View rl_content = findViewById(R.id.rl_content);
        if(lionrl!=null){
            contentHeight += lionrl.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lionrl.getLayoutParams();
            contentHeight+=linearParams.topMargin;
        }
        if(rl_content!=null){
            contentHeight += rl_content.getHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
            contentHeight+=linearParams.topMargin;
            contentHeight+=linearParams.bottomMargin;
        }
        if(contentHeight==0){
            contentHeight = (int) (60 * getResources().getDisplayMetrics().density);
        }
        return  contentHeight;
    }



    @Override
    protected void onNoMoreData() {
        // Shows the no-more-data text and leaves the face image and any running spin as they are.
        mHintTextView.setVisibility(View.VISIBLE);
        mHintTextView.setText(R.string.lsy_base_pull_to_refresh_no_more_data);
    }

    @Override
    protected void onPrepareReset() {
        // Stops the spin; the rotation value set earlier by `onPull` is a view property and stays
        // in place.
        mLionHeader.clearAnimation();
    }

    @Override
    public void onPull(float scale) {
        // Pull rotation is skipped while refreshing so it does not compete with the running spin;
        // otherwise a scale of 0.25 gives 180 degrees.
        if (!mOnRefreshing) {
            mLionHeader.setRotation(ROTATE_DEGREE * scale);
        }
    }

    @Override
    protected void onPullToRefresh() {
        mHintTextView.setVisibility(View.VISIBLE);
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal2);
    }

    @Override
    protected void onRefreshing() {
        mHintTextView.setVisibility(View.VISIBLE);
        // Starts the endless spin and switches to the closed face; the flag set below freezes
        // `onPull` until `onReset`.
        mLionHeader.startAnimation(mRotateAnimation);
        mLionFace.setImageResource(R.drawable.lsystudy_ucwv_lion_close);
        mHintTextView.setText(R.string.pull_to_refresh_refreshing_label);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setVisibility(View.VISIBLE);
        mHintTextView.setText(R.string.pull_to_refresh_from_bottom_release_label);
    }

    @Override
    protected void onReset() {
        // Restores the default hint and the open face and clears the refreshing flag. It neither
        // stops the spin, which `onPrepareReset` does, nor changes the hint's visibility.
        mHintTextView.setText(R.string.pull_to_refresh_header_hint_normal2);
        mLionFace.setImageResource(R.drawable.lsystudy_ucwv_lion_open);
        mOnRefreshing = false;
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }

}
