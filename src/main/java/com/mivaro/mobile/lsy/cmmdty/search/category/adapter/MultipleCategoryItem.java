/*
 * Wraps one entry of a multi-type category grid: either a title row or a single goods cell that
 * holds a lower-level category bean, with getItemType telling the adapter which layout to use.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.adapter;

import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity;

public class MultipleCategoryItem implements MultiItemEntity {
    public static final int TITLE = 1;
    public static final int GOODS = 2;
    public PSCCategoryModel.DataBean.DownCategoryListBean bean;
    public String title;
    /**
     * Number of grid columns the entry takes: 3 for a title, so it fills a row, and 1 for a goods
     * cell.
     */
    public int spanSize;
    public int twoPos;

    private int itemType;

    public MultipleCategoryItem(String title) {
        this.title = title;
        itemType = TITLE;
        spanSize = 3;
    }

    public MultipleCategoryItem(PSCCategoryModel.DataBean.DownCategoryListBean bean, String title, int twoPos) {
        this.twoPos = twoPos;
        this.title = title;
        this.bean = bean;
        itemType = GOODS;
        spanSize = 1;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
