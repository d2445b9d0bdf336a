/*
 * Single callback through which a goods pricing screen receives the loaded category list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSGoodsPricingView extends PSCIMvpView{

    void getCategoryListSuccess(GsCategoryListNewBean bean);
}
