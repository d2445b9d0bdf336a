/*
 * Extends PSCIMvpView with one callback that hands the view a list of PSCFloorModelNew.DataBean
 * items for building categories.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

/**
 * MVP-view层
 */

public interface StoreManagerRecActivityRequestView extends PSCIMvpView {

    void generateCategoryList(List<PSCFloorModelNew.DataBean> dataBeans);
}
