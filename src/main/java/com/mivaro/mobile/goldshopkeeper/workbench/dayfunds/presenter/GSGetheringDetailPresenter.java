/*
 * Loads the receipt details for one settlement id and pushes the outcome to a
 * GSGetheringDetailView. getGetheringDetails sends task 124 through the repository. onNetResult
 * then calls getDataSuccess with the GSgetheringDetailBean list when it has entries, and noData
 * when it is null or empty. It calls loadError when the call failed, carried no data or carried
 * another bean type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.model.GSdayFundsListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view.GSGetheringDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSGetheringDetailPresenter extends PSCBaseActivityPresenter<GSGetheringDetailView> {

    private GSdayFundsListRepository repository;

    public GSGetheringDetailPresenter(SuningLsyBaseActivity lsyBaseActivity) {
        // Passing this makes the presenter the activity-bound net task used for every request of
        // its repository.
        repository = new GSdayFundsListRepository(this, lsyBaseActivity);
    }


    public void getGetheringDetails(String settlementId) {
        repository.getGetheringDetails(settlementId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a null mvpView drops the response silently, and only id 124 is handled.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 124:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSgetheringDetailBean) {
                        GSgetheringDetailBean data = (GSgetheringDetailBean) result.getData();
                        if (data == null) {
                            mvpView.noData();
                        } else {
                            List<GSgetheringDetailBean.DataBean> bean = data.getData();
                            if (bean == null || bean.size() <= 0) {
                                mvpView.noData();
                            } else {
                                mvpView.getDataSuccess(bean);
                            }
                        }
                    } else {
                        mvpView.loadError();
                        // Only the error branch reports the task for statistics; the noData cases
                        // do not.
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
