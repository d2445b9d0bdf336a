package com.mivaro.mobile.yunxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.ui.view.template.GoodsRatingView;

/**
 * The star rating of a projected product.
 */
public class MyRatingbar extends GoodsRatingView {

    public MyRatingbar(Context context) {
        super(context);
    }

    public MyRatingbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        setGoodsRating(star);
    }
}
