/*
 * Refresh header that can take a cached image as its background. In RELEASE_TO_REFRESH it switches
 * the hint between the ready text and a custom animation hint, depending on whether the pull
 * reaches twice the refresh trigger. pullState keeps the side of that threshold from the last such
 * pull, and isShowAnimation exposes it.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.loadaddfreshview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.commonview.pading.ILoadingLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;

/**
 * 可加载头部背景图、下拉超过两倍触发高度时切换提示文字的刷新头部。
 */
public class RotateLoadingLayout extends RefreshLoadingLayout {

    // -1 初始，1 普通释放刷新，2 显示动画
    private int pullState = -1;
    private CharSequence animationHintText;

    public RotateLoadingLayout(Context context) {
        super(context);
    }

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentHeight() {
        // Uses this header's whole height rather than the inner content height the parent reports.
        return getHeight();
    }

    @Override
    protected float getScaleFlag() {
        return 3;
    }

    public void loadHeaderBackground(String imageUrl) {
        ImageLoaderUtil.getInstance().getBitmapFromCache(getContext(), imageUrl, new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (null != bitmap) {
                    SuningLog.e("refresh pull update bitmap------------->" + bitmap);
                    onHeaderBackgroundSuccess(bitmap);
                } else {
                    resetHeaderBackground();
                }
            }
        });
    }

    public void resetHeaderBackground() {
    }

    @Override
    public void onPull(float scaleOfLayout) {
        super.onPull(scaleOfLayout);
        if (getState() != ILoadingLayout.State.RELEASE_TO_REFRESH) {
            return;
        }

        // Example: a height of 300 and a trigger of 140 give a threshold of 280. At scale 0.8 the
        // pull is 240, giving state 1 and the ready text; at scale 1.0 it is 300, giving state 2
        // and the animation hint. The text changes only on a state change.
        int contentHeight = (int) (getContentHeight() * scaleOfLayout);

        int triggerHeight = getRefreshTrigger() * 2;

        int currentPull = this.pullState;

        if (contentHeight >= triggerHeight) {
            this.pullState = 2;

            if (currentPull != 2) {
                setHintText(animationHintText);
            }
        } else {
            this.pullState = 1;

            if (1 != currentPull) {
                setHintText(getResources().getString(R.string.pull_to_refresh_header_hint_ready));
            }
        }
    }

    private void onHeaderBackgroundSuccess(Bitmap bitmap) {

        // A loaded image replaces the lion area, which is hidden, and becomes the header
        // background.
        setCarVisibility(View.GONE);

        setHeaderContainerBackground(new BitmapDrawable(getResources(), bitmap));
    }

    protected boolean isShowAnimation() {
        return pullState == 2;
    }

    public void setAnimationHintText(CharSequence animationHintText) {
        this.animationHintText = animationHintText;
    }
}
