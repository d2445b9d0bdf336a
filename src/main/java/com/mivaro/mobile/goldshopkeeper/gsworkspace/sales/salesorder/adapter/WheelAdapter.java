package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

/**
 * Supplies row text and width to a wheel picker. Both adapters here return "" rather than null for
 * rows they cannot show.
 */
public interface WheelAdapter extends com.mivaro.mobile.lsy.components.view.wheel.adapter.WheelAdapter {
    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    String getItem(int index);

    /**
     * Gets maximum item length.
     *
     * @return the maximum item length
     */
    int getMaximumLength();
}
