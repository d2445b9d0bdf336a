/*
 * Holds one check for product list items: whether both the start item and the end item are empty.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.controller;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;

public class StoreManagerRecProductItemController {
    public boolean isStartItemAndEndItemEmpty(StoreManagerRecProductBean.DataBean.DataListBean startItem,
                                              StoreManagerRecProductBean.DataBean.DataListBean endItem) {
        // True only when ObjectUtils.isEmpty holds for both items; one empty item alone gives
        // false.
        return ObjectUtils.isEmpty(startItem) && ObjectUtils.isEmpty(endItem);
    }
}
