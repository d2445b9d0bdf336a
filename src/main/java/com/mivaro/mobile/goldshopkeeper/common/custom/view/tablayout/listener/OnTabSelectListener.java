/*
 * Callback that receives a tab's index when that tab is chosen and when it is chosen again.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.tablayout.listener;

/**  
 *@description 底部导航条监听接口
 */
public interface OnTabSelectListener {
    void onTabSelect(int index);
    void onTabReselect(int index);
}
