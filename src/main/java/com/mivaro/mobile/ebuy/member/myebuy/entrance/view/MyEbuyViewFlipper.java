package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.BaseListAdapter2;

import java.util.List;

/**
 * Flipper whose pages are the views of a list adapter, one per item.
 */
public class MyEbuyViewFlipper extends ViewFlipper {

    public MyEbuyViewFlipper(Context context) {
        super(context);
    }

    public MyEbuyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the pages from the list and starts again at the first one. */
    public <T> void handleDataList(List<T> dataList, BaseListAdapter2<T> adapter) {
        adapter.setItems(dataList);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        setDisplayedChild(0);
    }

    /** True when there is more than one page to flip through. */
    public boolean isLoop() {
        return getChildCount() > 1;
    }

    public void showNextView() {
        showNext();
    }
}
