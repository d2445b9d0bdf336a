/*
 * Presents a list to a wheel picker through WheelAdapter, returning items by position and finding
 * positions by equality through the list's own indexOf.
 */
package com.mivaro.mobile.lsy.order.custom.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter {
  public static final int DEFAULT_LENGTH = 4;

  private List<T> items;

  public ArrayWheelAdapter(List<T> items) {
    this(items, DEFAULT_LENGTH);
  }

  public ArrayWheelAdapter(List<T> items, int length) {
    this.items = items;

  }

  @Override
  public Object getItem(int index) {
    // Out-of-range indexes, negative ones included, return an empty string instead of throwing.
    if (index >= 0 && index < items.size()) {
      return items.get(index);
    }
    return "";
  }

  @Override
  public int getItemsCount() {
    return items.size();
  }

  @Override
  public int indexOf(Object o) {
    return items.indexOf(o);
  }
}
