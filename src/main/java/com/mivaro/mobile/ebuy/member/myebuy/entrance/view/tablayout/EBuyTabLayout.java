package com.mivaro.mobile.ebuy.member.myebuy.entrance.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab bar of the guess-you-like categories.
 */
public class EBuyTabLayout extends TabLayout {

    /** Tab selection callbacks of the my-ebuy page. */
    public interface MyEbuyOnTabSelectedListener extends TabLayout.OnTabSelectedListener {
    }

    public EBuyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
