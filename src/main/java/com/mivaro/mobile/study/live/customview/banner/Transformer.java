package com.mivaro.mobile.study.live.customview.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page change animations of the banner (Banner.setBannerAnimation).
 */
public class Transformer {

    /** Pages slide side by side. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
    /** The centred page is full size, its neighbours shrink towards the sides. */
    public static final Class<? extends ViewPager.PageTransformer> Scale = ScaleTransformer.class;

    protected Transformer() {
    }

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }

    public static class ScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            // With padded pages the centred page sits at the pager's left padding, not at 0.
            ViewPager pager = (ViewPager) page.getParent();
            float offset = position;
            if (pager != null && page.getWidth() > 0) {
                offset = (float) (page.getLeft() - pager.getScrollX() - pager.getPaddingLeft()) / page.getWidth();
            }
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(offset) * (1 - MIN_SCALE));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
