/*
 * Single callback for brand picking that hands the screen the data list already taken out of
 * GsCategoryListBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsCategoryListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

/**
 * Description : 选择品牌列表回调view
 */

public interface GsChooseBrandView extends PSCIMvpView {
    void getCategoryListSuccess(List<GsCategoryListBean.DataListBean> bean);
}
