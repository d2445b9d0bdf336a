/*
 * Supplies list view-type codes (header 1, default 0, footer -1) that items report.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.contract;

/**
 * 页面显示的item view type接口
 */

public interface ItemViewType {
    int ITEM_HEADER = 1;
    int ITEM_DEFAULT = 0;
    int ITEM_FOOTER = -1;

    int obtainItemViewType();
}
