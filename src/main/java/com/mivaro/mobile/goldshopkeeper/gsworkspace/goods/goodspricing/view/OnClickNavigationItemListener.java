/*
 * Listener told which navigation item was tapped, or given search text together with an
 * allPosition index.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

/**
 * Description : 点击导航栏目点击事件
 */

public interface OnClickNavigationItemListener {
    void currentNavigationItem(int position);
    void currentSearchText(int allPosition,String searchText);
}
