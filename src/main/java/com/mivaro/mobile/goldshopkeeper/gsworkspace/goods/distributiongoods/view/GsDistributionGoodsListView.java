/*
 * MVP view for the distribution goods list. A presenter reports loaded categories and a loaded
 * page of goods through two separate success callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsDistributionGoodsListView extends PSCIMvpView {

    void getCategoryListSuccess(GsCategoryListNewBean data);

    void getGoodsListSuccess(GsDistributionListRespBean.DataBean data);
}
