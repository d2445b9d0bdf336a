package com.mivaro.mobile.pscassistant.goods.category.view.magicindicator;

/**
 * A tab title of CommonNavigator, told when its tab becomes selected or not.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
