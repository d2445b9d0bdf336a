/*
 * Callback the store-list popups call with the tapped row position before they dismiss.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.view;

public interface OnMainTabListChange {

    /**
     * 主列表标签页改变
     *
     * @param position
     */
    public void mainListViewTabChange(int position);
}
