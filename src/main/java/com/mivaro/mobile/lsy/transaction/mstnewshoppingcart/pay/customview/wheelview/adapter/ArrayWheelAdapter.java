package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.adapter;

import java.util.ArrayList;

/**
 * Wraps a list without copying it, so later changes to the list show on the wheel.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    /** The default items length */
    public static final int DEFAULT_LENGTH = 4;

    // items
    private ArrayList<T> items;

    /**
     * Constructor
     * 传入长度
     * @param items the items
     */
    public ArrayWheelAdapter(ArrayList<T> items) {
        this(items,DEFAULT_LENGTH);
    }

    /**
     * Constructor
     * @param items the items
     * @param length the max items length
     */
    public ArrayWheelAdapter(ArrayList<T> items, int length) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // An out-of-range index gives an empty string instead of throwing.
        return "";
    }

    @Override
    public int getItemsCount() {
        // A null list passed in fails here and in getItem.
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
