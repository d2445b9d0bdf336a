/*
 * Single callback that gives the business scope screen the whole GsCategoryListBean, not just its
 * list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 营业范围接口回调
 */


public interface GsChooseCategoryView extends PSCIMvpView {
    void getCategoryListSuccess(GsCategoryListBean bean);
}
