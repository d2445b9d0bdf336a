package com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter;

/**
 * The items of a wheel.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
