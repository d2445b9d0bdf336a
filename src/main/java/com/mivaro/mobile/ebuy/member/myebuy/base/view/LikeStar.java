package com.mivaro.mobile.ebuy.member.myebuy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The "like" star icon of the live floor.
 */
public class LikeStar extends ImageView {

    public LikeStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
