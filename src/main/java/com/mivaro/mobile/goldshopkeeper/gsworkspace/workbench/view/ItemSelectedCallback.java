/*
 * Callback that receives the tapped row's position from the store list popups.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view;

public interface ItemSelectedCallback {

    void onItemSelected(int position);
}
