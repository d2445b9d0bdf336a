package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.adapter;

/**
 * Valid indexes run from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

    int indexOf(T o);

}
