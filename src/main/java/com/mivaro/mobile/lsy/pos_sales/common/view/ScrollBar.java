/*
 * Defines a contract for a scrolling indicator: it supplies its view, derives width and height
 * from a text width, declares its placement through Gravity, and receives paging progress in
 * onPageScrolled.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.view.View;

public interface  ScrollBar {
	enum Gravity
    {
        TOP , TOP_FLOAT, BOTTOM , BOTTOM_FLOAT , CENTENT, CENTENT_BACKGROUND
    }

    View getSlideView();

    int getHeight(int textWidth);

    int getWidth(int textWidth);

    void onPageScrolled(int position, float positionOffset, int offset);

    Gravity getGravity();
    
}
