/*
 * Callbacks for a home screen view: notice list success or failure, daily sales data, an
 * abnormal-pricing count shown as text or hidden, CPA data or its failure, and a data-free signal
 * once queryJumpUrl succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSCpaDataResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesBean;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSHomeFragmentView extends PSCIMvpView {
    void  getNoticeListSuccess(List<GSHomeNoticeBean> beans);
    void  getNoticeListFail();
    void dailySalesAnalysisSuccess(GSHomeSalesBean bean);
    void showAbnormalPricing(String num);
    void hideAbnormalPricing();
    void showCpaData(GSCpaDataResp.GSCpaData cpaData);
    void showCpaGetFail();

    void queryJumpUrlSuccess();
}
