/*
 * Callbacks for a distribution list: one receives the data part of the response, and two others
 * report an empty result or an error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;

public interface DistributionListView extends BaseView {
    void showDistributionList(GsDistributionListRespBean.DataBean dataBean);

    void showEmpty();

    void showError();
}
