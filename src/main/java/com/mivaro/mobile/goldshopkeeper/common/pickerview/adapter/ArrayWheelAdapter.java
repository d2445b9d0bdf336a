package com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter;

import java.util.List;

/**
 * Wheel items from a list; at most length of them are shown.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;
    private final int length;

    public ArrayWheelAdapter(List<T> items) {
        this(items, items == null ? 0 : items.size());
    }

    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : Math.min(length, items.size());
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
