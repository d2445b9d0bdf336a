/*
 * Loads the per-POS settlement records for one date, POS and store, and pushes the outcome to a
 * GSposFundsView. getFundsRecordInfo sends task 123 through the repository. onNetResult then maps
 * the response to one of three view calls: getDataSuccess with the record list, noData for a
 * missing or empty list, or loadError for a failed or mistyped response.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model.GSdayFundsListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSposFundsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSDayFundsRecordDetailPresenter extends PSCBaseActivityPresenter<GSposFundsView> {

    private GSdayFundsListRepository repository;

    public GSDayFundsRecordDetailPresenter(SuningLsyBaseActivity lsyBaseActivity) {
        // The presenter passes itself as the net task, so requests made by the repository run
        // through this presenter.
        repository = new GSdayFundsListRepository(this, lsyBaseActivity);
    }


    public void getFundsRecordInfo(String settlementDate, String posCode, String storeCode) {
        repository.getFundsRecordInfo(settlementDate, posCode, storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when result or mvpView is null, and ids other than 123 are
        // ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 123:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSfundsPOSBean) {
                        GSfundsPOSBean data = (GSfundsPOSBean) result.getData();
                        if (data == null) {
                            mvpView.noData();
                        } else {
                            List<GSfundsPOSBean.DataBean> bean = data.getData();
                            if (bean == null || bean.size() <= 0) {
                                mvpView.noData();
                            } else {
                                mvpView.getDataSuccess(bean);
                            }
                        }
                    } else {
                        mvpView.loadError();
                        // The failing task is reported for statistics only on this error branch.
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
