/*
 * Extends the pager title contract so callers can read the four edge coordinates of a title's
 * content area.
 */
package com.mivaro.mobile.pscassistant.goods.category.view;

import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.IPagerTitleView;

public interface IMeasurablePagerTitleView extends IPagerTitleView{
    /**
     * 返回标题内容区域四边的坐标
     */
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
