/*
 * Lets a wheel picker read items by index, count them and locate one.
 */
package com.mivaro.mobile.lsy.order.custom.pickerview.adapter;

public interface WheelAdapter<T> {
  T getItem(int index);

  int getItemsCount();

  int indexOf(T o);
}
