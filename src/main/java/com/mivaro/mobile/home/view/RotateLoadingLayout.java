/*
 * Refresh header that adds a second stage to the pull and can swap the car for a downloaded
 * background. While in release-to-refresh, pulling past twice the refresh trigger sets
 * animationState to 2 and shows animationHintText; falling back below sets it to 1 and shows the
 * ready hint. PullToRefreshListView reads isShowAnimation to choose between the animation callback
 * and a normal refresh. loadHeaderBackground fetches a bitmap from the image cache and either
 * shows it as the header background with the car hidden or restores the default header.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.commonview.pading.ILoadingLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;

public class RotateLoadingLayout extends RefreshLoadingLayout {

    private CharSequence animationHintText;
    /**
     * -1 until a pull first reaches release state, then 1 for ready and 2 for animation; it keeps
     * its last value outside the release state.
     */
    private int animationState = -1;

    public RotateLoadingLayout(Context context) {
        super(context);
    }

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleFlag() {
        // Three times the base rate, so the car reaches the center after a third of the pull.
        return 3.0f;
    }

    private void onHeaderBackgroundSuccess(Bitmap bitmap) {
        // Hides car and title so the background is seen alone.
        setCarVisibility(View.GONE);
        setHeaderContainerBackground(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public int getContentHeight() {
        // Uses the whole header height rather than the content block, which scales the pull
        // distance in onPull.
        return getHeight();
    }

    protected boolean isShowAnimation() {
        return animationState == 2;
    }

    public void loadHeaderBackground(String backgroundUrl) {
        ImageLoaderUtil.getInstance().getBitmapFromCache(getContext(), backgroundUrl, new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // A null bitmap restores the default header instead of leaving an old background.
                if (bitmap != null) {
                    SuningLog.e("refresh pull updateEnteringInfo bitmap------------->" + bitmap);
                    onHeaderBackgroundSuccess(bitmap);
                } else {
                    resetHeaderBackground();
                }
            }
        });
    }

    @Override
    public void onPull(float scaleOfLayout) {
        super.onPull(scaleOfLayout);
        if (getState() == ILoadingLayout.State.RELEASE_TO_REFRESH) {
            // Example: header height 600 and scale 0.5 give 300; a trigger of 140 doubles to 280,
            // so the state becomes 2.
            int distance = (int) (getContentHeight() * scaleOfLayout);
            int refreshDistance = getRefreshTrigger() * 2;
            int tempState = animationState;
            if (distance >= refreshDistance) {
                animationState = 2;
                // The hint changes only on a state change, not on every pull event.
                if (tempState != 2) {
                    setHintText(animationHintText);
                }
            } else {
                animationState = 1;
                if (1 != tempState) {
                    setHintText(getResources().getString(R.string.pull_to_refresh_header_hint_ready));
                }
            }
        }
    }

    public void resetHeaderBackground() {
        resetHeader();
    }

    public void setAnimationHintText(CharSequence animationHintText) {
        this.animationHintText = animationHintText;
    }
}
