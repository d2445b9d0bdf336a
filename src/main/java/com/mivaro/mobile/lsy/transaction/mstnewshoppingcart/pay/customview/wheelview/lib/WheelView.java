package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.adapter.WheelAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.listener.OnItemSelectedListener;

/**
 * Wheel of the trade pickers (the common picker wheel), fed by this package's adapters.
 */
public class WheelView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final WheelAdapter adapter) {
        super.setAdapter(new com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }

            @Override
            public Object getItem(int index) {
                return adapter.getItem(index);
            }

            @Override
            public int indexOf(Object item) {
                return adapter.indexOf(item);
            }
        });
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : listener::onItemSelected);
    }
}
