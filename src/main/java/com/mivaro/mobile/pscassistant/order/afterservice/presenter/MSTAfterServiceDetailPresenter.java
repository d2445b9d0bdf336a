/*
 * Loads one after-service record for a detail activity: getAfterServiceDetail forwards to
 * AfterServiceActivityRepository, built with this presenter as its net task, and onNetResult
 * unwraps the reply for the view. Every result is handled as a detail response, because the detail
 * task is sent without an id and no id is checked here.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.model.AfterServiceActivityRepository;
import com.mivaro.mobile.pscassistant.order.afterservice.view.AfterServiceDetailView;

public class MSTAfterServiceDetailPresenter extends PSCBaseActivityPresenter<AfterServiceDetailView> {
    private final AfterServiceActivityRepository afterServiceActivityRepository;

    public MSTAfterServiceDetailPresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        afterServiceActivityRepository = new AfterServiceActivityRepository(suningLsyBaseActivity, this);
    }

    public void getAfterServiceDetail(String orderId, String orderSource, String stdCityCode, String orderType, String serviceCategory) {
        afterServiceActivityRepository.getAfterServiceDetail(orderId, orderSource, stdCityCode, orderType, serviceCategory);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // After base handling, a null result or a missing view stops processing here.
        if (result == null || mvpView == null) {
            return;
        }
        // A success flag alone is not enough; the data must be a non-null AfterServiceDetailBean
        // before its inner AfterServiceInfo is passed on.
        if (result.isSuccess() && result.getData() != null
            && result.getData() instanceof AfterServiceDetailBean) {
            AfterServiceDetailBean afterServiceDetailBean = (AfterServiceDetailBean) result.getData();
            AfterServiceInfo serviceInfo = afterServiceDetailBean.getData();
            mvpView.getSuccess(serviceInfo);
        } else {
            StatisticsToolsUtil.bizCustomData(task);
            // On failure the view gets the whole bean rather than its inner info, and the cast
            // requires data of that type or null.
            mvpView.getFail((AfterServiceDetailBean) result.getData());
        }
    }
}
