package com.mivaro.mobile.lsy.pos_sales.common.adapter;

/**
 * WheelAdapter interface
 *
 */
public interface WheelAdapter<T> {
    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    public T getItem(int index);

    /**
     * This is the reverse lookup of getItem. The array adapter returns -1 when the item is absent.
     */
    public int indexOf(T t);
}
