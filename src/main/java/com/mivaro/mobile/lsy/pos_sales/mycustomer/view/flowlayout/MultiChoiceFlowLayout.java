package com.mivaro.mobile.lsy.pos_sales.mycustomer.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;

/**
 * FlowLayout showing every tag of a TagAdapter; each tag view keeps its own selected state, so
 * any number of tags can be chosen.
 */
public class MultiChoiceFlowLayout extends FlowLayout {

    public MultiChoiceFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
