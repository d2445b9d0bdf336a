/*
 * Pull-to-refresh header that shows a lion image with a hint text and keys its look to the pull
 * states that LoadingLayout drives. While the user pulls, the head rotates in step with the pull
 * scale. Once refreshing starts, a repeating spin replaces that rotation, and onPull is ignored
 * until onReset clears the refreshing flag. Height queries read the header container, with a
 * density-based fallback before layout.
 */
package com.mivaro.mobile.weex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.weex.R;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class WeexRefreshHeadLayout extends LoadingLayout {

    private ImageView lionHead;
    private ImageView lionOpen;
    private RelativeLayout headerContainer;
    private RotateAnimation rotateAnimation;
    private TextView hintText;

    /**
     * True from onRefreshing until onReset; it blocks pull-driven rotation while the spin
     * animation runs.
     */
    private boolean refreshing;

    public WeexRefreshHeadLayout(Context context) {
        super(context);
        init();

    }

    public WeexRefreshHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        headerContainer = findViewById(R.id.ucwv_pull_refresh_header_container);
        lionHead = findViewById(R.id.ucwv_img_lion_head);
        lionOpen = findViewById(R.id.ucwv_img_lion_open);
        // Turns from 720 to 0 degrees around the image center, which is two full turns per
        // 3-second cycle at constant speed, restarting forever until onPrepareReset clears it.
        rotateAnimation = new RotateAnimation(720, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        hintText = findViewById(R.id.ucwv_tv_lion_header_hint);
        // Puts the hint text and open-lion image in their reset state from the start.
        onReset();
        resetHeader();
    }

    private void resetHeader() {
        // Fixes the header container at the full screen width and 110 dp high, converted to pixels
        // by DimenUtils.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int height = DimenUtils.dip2px(getContext(), 110);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, height);
        headerContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.weex_refresh_header_lion_layout, null);
        return view;
    }

    @Override
    public int getContentHeight() {
        // Prefers the laid-out height, then the measured height, and before either exists returns
        // 60 dp in pixels; for example, density 3 gives 180.
        if (null != headerContainer && headerContainer.getHeight() != 0) {
            return headerContainer.getHeight();
        } else if (null != headerContainer && headerContainer.getMeasuredHeight() != 0) {
            return headerContainer.getMeasuredHeight();
        }
        return (int) (getResources().getDisplayMetrics().density * 60);
    }


    public int getRefreshTrigger() {
        if (null != headerContainer) {
            // Before layout this is 0.
            return headerContainer.getHeight();
        }
        return 0;
    }

    @Override
    protected void onPrepareReset() {
        lionHead.clearAnimation();
    }

    @Override
    public void onPull(float scale) {
        // Rotation from pulling is skipped during refresh so it does not fight the running
        // animation.
        if (refreshing) {
            return;
        }
        // For example, scale 0.5 gives 360 degrees and scale 1 gives 720, matching the spin's
        // start angle.
        float degree = 720 * scale;
        lionHead.setRotation(degree);
    }

    @Override
    protected void onPullToRefresh() {
        hintText.setText(R.string.pull_to_refresh_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        // Starts the spin and swaps in the closed-lion image; the flag is set so later onPull
        // calls stop rotating the head.
        lionHead.startAnimation(rotateAnimation);
        lionOpen.setImageResource(R.drawable.weex_lion_close);
        hintText.setText(R.string.pull_to_refresh_header_hint_loading);
        refreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        hintText.setText(R.string.pull_to_refresh_header_hint_ready);
    }

    @Override
    protected void onReset() {
        hintText.setText(R.string.pull_to_refresh_header_hint_normal);
        lionOpen.setImageResource(R.drawable.weex_lion_open);
        refreshing = false;
    }
}
