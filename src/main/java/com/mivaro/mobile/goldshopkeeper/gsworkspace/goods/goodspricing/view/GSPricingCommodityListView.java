/*
 * ListView that measures the full height of all its rows instead of the height its parent offers.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Description : 商品列表listView
 */

public class GSPricingCommodityListView extends ListView {
    public GSPricingCommodityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GSPricingCommodityListView(Context context, AttributeSet attrs) {
        super( context,attrs);
    }

    public GSPricingCommodityListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits store the mode. With AT_MOST, ListView adds up the heights of all its rows up to
        // that limit.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
