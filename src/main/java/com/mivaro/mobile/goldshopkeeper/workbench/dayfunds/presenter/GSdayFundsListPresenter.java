/*
 * Loads the amount detail list for a time range in an activity and reports to a
 * GSdayFundsListView. getFundsRecordListInfo sends task 122 through the activity repository.
 * onNetResult passes the DataBean to showDataGetSuccess when detailData has rows, and calls noData
 * when data or its rows are missing. It calls loadError and reports the task for statistics when
 * the call failed or carried another bean type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model.GSdayFundsListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSdayFundsListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 日销款 - 金额明细 - Presenter
 */
public class GSdayFundsListPresenter extends PSCBaseActivityPresenter<GSdayFundsListView> {

    private GSdayFundsListRepository repository;

    public GSdayFundsListPresenter(SuningLsyBaseActivity lsyBaseActivity) {
        // The presenter hands itself to the repository as the activity-bound net task that its
        // requests run through.
        repository = new GSdayFundsListRepository(this, lsyBaseActivity);
    }

    public void getFundsRecordListInfo(String startTime, String endTime) {
        repository.getFundsRecordListInfo(startTime, endTime);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Responses with a null result, or arriving while mvpView is null, are dropped, as are ids
        // other than 122.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 122:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSfundsRecordBean) {
                        GSfundsRecordBean data = (GSfundsRecordBean) result.getData();
                        if (data == null) {
                            mvpView.noData();
                        } else {
                            GSfundsRecordBean.DataBean bean = data.getData();
                            // A response with totals but no rows still counts as no data.
                            if (bean == null || bean.getDetailData() == null || bean.getDetailData().size() <= 0) {
                                mvpView.noData();
                            } else {
                                mvpView.showDataGetSuccess(bean);
                            }
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
