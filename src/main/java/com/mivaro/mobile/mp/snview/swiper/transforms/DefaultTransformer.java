/*
 * Page transformer that makes pages slide vertically instead of horizontally.
 */
package com.mivaro.mobile.mp.snview.swiper.transforms;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (0 <= position && position <= 1) {
        } else if (-1 < position) {
            int leftInScreen;
            if (position < 0) {
                leftInScreen = -1;
            } else {
                leftInScreen = position == 0 ? 0 : 1;
            }
        }
        // Cancels the page's horizontal offset and shifts it down by the same fraction of its
        // height. For example, position 0.5 on a 1080 by 1920 page gives translationX -540 and
        // translationY 960.
        view.setTranslationX(pageWidth * -position);
        view.setTranslationY(pageHeight * position);
    }
}
