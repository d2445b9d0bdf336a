package com.mivaro.mobile.pscassistant.goods.category.view.magicindicator;

/**
 * The mark under the selected tab of CommonNavigator. Coordinates are in the title row: the tab's
 * outer edges and the edges of its text.
 */
public interface IPagerIndicator {

    void onTabSelected(int left, int right, int contentLeft, int contentRight);
}
