package com.mivaro.mobile.lsy.pos_sales.cutprice.widget.wheelview.adapter;

import java.util.List;

/**
 * Wheel items taken from a list; length is how many rows the wheel shows at once.
 */
public class ArrayWheelAdapter<T> extends com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(List<T> items, int length) {
        super(items, length);
    }
}
