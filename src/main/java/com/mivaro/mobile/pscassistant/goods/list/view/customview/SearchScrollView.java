package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolling container of the search filter dialogs (scrolled to a chosen filter group).
 */
public class SearchScrollView extends ScrollView {

    public SearchScrollView(Context context) {
        super(context);
    }

    public SearchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
