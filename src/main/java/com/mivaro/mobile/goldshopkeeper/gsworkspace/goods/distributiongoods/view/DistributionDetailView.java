package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;

/**
 * Shows the detail of one distribution goods, or the empty and failed states.
 */
public interface DistributionDetailView extends BaseView {

    void showDistributionDetail(GsDistributionDetailRespBean.DataBean dataBean);

    void showNoData();

    void showLoadFailed();
}
