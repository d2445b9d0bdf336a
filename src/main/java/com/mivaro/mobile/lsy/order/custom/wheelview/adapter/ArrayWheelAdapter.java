package com.mivaro.mobile.lsy.order.custom.wheelview.adapter;

import java.util.List;

/**
 * The items of a list shown in a wheel; length is how many of them are shown.
 */
public class ArrayWheelAdapter<T> extends com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(List<T> items, int length) {
        super(items, length);
    }
}
