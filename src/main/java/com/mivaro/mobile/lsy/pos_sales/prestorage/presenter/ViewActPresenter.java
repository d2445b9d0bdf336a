/*
 * Loads the details of one deposit-against-cash activity: getDepositAgainstCashDetail forwards the
 * activity number to a repository created with this presenter, and onNetResult shows the decoded
 * detail or an error.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.model.GetDepositAgainstCashDetailRepository;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IViewActView;

public class ViewActPresenter extends PSCBaseActivityPresenter<IViewActView> {
    /**
     * No task id is checked: every non-null result is read as ActivityInfoBean, which holds while
     * the detail lookup is the only request this presenter makes. Transport failures call
     * loadError, record the task and show a generic message; business failures only show the
     * server message.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            if (result.isSuccess() && result.getData() != null) {
                ActivityInfoBean response = (ActivityInfoBean) result.getData();
                if (response.isSuccess()) {
                    mvpView.getDepositDetailSuccess(response);
                } else {
                    MSTNetBackUtils.showFailedMessage(response);
                }
            } else {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                MSTNetBackUtils.showFailedMessage(null);
            }
        }
    }

    GetDepositAgainstCashDetailRepository getDepositAgainstCashDetailRepository;

    public ViewActPresenter(SuningLsyBaseActivity context) {
        getDepositAgainstCashDetailRepository = new GetDepositAgainstCashDetailRepository(this, context);
    }

    public void getDepositAgainstCashDetail(String activityNo) {
        getDepositAgainstCashDetailRepository.getDepositAgainstCashDetail(activityNo);
    }
}
