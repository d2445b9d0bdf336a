package com.mivaro.mobile.yunxin.ui.view.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The star rating of a product (0 to 5, halves shown); it cannot be changed by the user.
 */
public class GoodsRatingView extends RatingBar {

    public GoodsRatingView(Context context) {
        this(context, null);
    }

    public GoodsRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public GoodsRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumStars(5);
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    public void setGoodsRating(float rating) {
        setRating(Math.max(0f, Math.min(5f, rating)));
    }
}
