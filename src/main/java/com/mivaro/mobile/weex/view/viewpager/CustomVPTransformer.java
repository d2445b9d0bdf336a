/*
 * Scales ViewPager pages down as they move away from a point shifted 0.45 page from the centre.
 * Each page is pivoted on its inner edge, so a shrinking page stays close to the page next to it.
 * Pages more than one page away from that point are held at the minimum scale.
 */
package com.mivaro.mobile.weex.view.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomVPTransformer implements ViewPager.PageTransformer {

    /**
     * scale is the smallest size a page can reach; a page at the shifted centre is drawn at full
     * size 1.0.
     */
    private float scale = 0.90f;//缩放率
    public CustomVPTransformer(){
    }
    public CustomVPTransformer(float scale){
        this.scale = scale;
    }
    @Override
    public void transformPage(View page, float position) {
        //position表示page相对于viewpager中心位置的偏移量，偏移量为-1~0~1

        position = position - 0.45f;
        // Every branch sets both pivots and both scales, because ViewPager reuses page views and
        // old values would otherwise remain.
        if (position < -1) {
            page.setPivotX(page.getMeasuredWidth() * 0.9999f);
            page.setPivotY(page.getMeasuredHeight() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);

        } else if (position <= 1) { // [-1,1]

            if (position < 0) {
                // Pages on the left pivot near their right edge, so they shrink toward the middle.
                page.setPivotX(page.getMeasuredWidth() * 0.9999f);
                page.setPivotY(page.getMeasuredHeight() * 0.5f);
                // With scale 0.9, a raw position of -0.05 shifts to -0.5 and gives 0.9 + 0.1 × 0.5
                // = 0.95.
                float scaleFactor = scale + (1 - scale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                page.setPivotX(page.getMeasuredWidth() * 0.00001f);
                page.setPivotY(page.getMeasuredHeight() * 0.5f);
                // With scale 0.9, a raw position of 0.95 shifts to 0.5 and gives 0.95; a raw
                // position of 0.45 shifts to 0 and gives 1.0.
                float scaleFactor = scale + (1 - scale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }

        } else {
            page.setPivotX(page.getMeasuredWidth() * 0.00001f);
            page.setPivotY(page.getMeasuredHeight() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
