package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Search field with clear and scan buttons; search and scan taps go to the listener.
 */
public class SearchEditText extends com.mivaro.mobile.pscassistant.goods.search.custom.SearchEditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
