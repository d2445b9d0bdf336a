/*
 * Defines the callbacks that a return-audit list screen implements: show a list of audit records
 * with a type string, show an empty state, or show a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;

import java.util.List;

/**
 * 黄金销售-退货审核-工单主页View层
 *
 */

public interface GSReturnAuditListView extends BaseView {
    void showAuditList(List<GSReturnAuditMainResp.DataBean.ResultObjectBean> list,String type);

    void showEmptyView();

    void showLoadError();
}
