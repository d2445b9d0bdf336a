/*
 * Callback that reports the position at which an item was selected.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.listener;

public interface PositionCallback {

    public void onItemSelected(int position);

}
