/*
 * Callbacks through which a presenter delivers one cloud rebate detail, a load error or an empty
 * result. CloudRebateDetailActivity implements it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;

/**
 * 云钻返利
 */
public interface CloudRebateDetailView extends BaseView {
    void showDetail(CloudRebateDetailData.DataBean dataBean);

    void onLoadError();

    void showEmptyState();
}
