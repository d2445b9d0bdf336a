package com.mivaro.mobile.weex.view.vp4;

import android.content.Context;

import com.mivaro.mobile.weex.view.vp3.BannerLayoutManager;

/**
 * Horizontal carousel: the current page in the centre at full size, its neighbours at sideScale
 * (0.8 unless set) and itemSpace apart; the pages repeat endlessly.
 */
public class CarouselLayoutManager extends BannerLayoutManager {

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL);
        setSideScale(0.8f);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener == null ? null : new BannerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }

            @Override
            public void onScrolled(boolean isLeft) {
            }
        });
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
