package com.mivaro.mobile.lsy.pos_sales.common.adapter;

import java.util.ArrayList;

/**
 * The simple Array wheel adapter
 *
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    /** The default items length */
    public static final int DEFAULT_LENGTH = 4;

    // items
    private ArrayList<T> items;

    /**
     * Constructor
     * @param items the items
     * @param length the items length, not used
     */
    public ArrayWheelAdapter(ArrayList<T> items, int length) {
        // The length argument is ignored. The given list is stored itself, not copied, so later
        // changes to it show up in the wheel.
        this.items = items;
    }

    /**
     * Constructor
     * @param items the items
     */
    public ArrayWheelAdapter(ArrayList<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // An out-of-range index returns an empty string rather than throwing.
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object object) {
        return items.indexOf(object);
    }
}
