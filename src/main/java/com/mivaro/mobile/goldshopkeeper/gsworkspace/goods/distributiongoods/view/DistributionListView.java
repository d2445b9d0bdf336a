package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;

/**
 * Shows a page of distribution goods, the goods categories, or the empty and failed states.
 */
public interface DistributionListView extends BaseView {

    void showDistributionList(GsDistributionListRespBean.DataBean dataBean);

    void showNoData();

    void showLoadFailed();

    void showCategoryList(GsCategoryListNewBean categoryList);
}
