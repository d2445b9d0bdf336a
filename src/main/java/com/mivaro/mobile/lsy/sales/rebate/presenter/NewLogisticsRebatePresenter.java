/*
 * Loads freight rebate statistics for a fragment view. getLogisticsRebateListData sends the
 * request bean through a LogisticsRebateRepository under task id 1000000. onNetResult matches that
 * id and calls getAppFreightRebateStatisticsSuccess with the response's data field or
 * getAppFreightRebateStatisticsFail with a message.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.LogisticsRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.INewLogisticsRebateView;

public class NewLogisticsRebatePresenter extends PSCBaseFragmentPresenter<INewLogisticsRebateView> {

    private LogisticsRebateRepository logisticsRebateRepository;

    public NewLogisticsRebatePresenter(SuningLsyBaseFragment mvpView) {
        logisticsRebateRepository = new LogisticsRebateRepository(this, mvpView);
    }

    public void getLogisticsRebateListData(NewLogisticsRebateReqBean bean) {
        // This id must equal the case label in onNetResult; any other id falls into the empty
        // default branch and the view gets no callback.
        logisticsRebateRepository.getLogisticsRebateListData(bean, 1000000);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Without a result or an attached view the reply is dropped.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1000000:
                    if (result.isSuccess() && result.getData() != null) {
                        NewLogisticsRebateRespBean bean = (NewLogisticsRebateRespBean) result.getData();

                        // The payload is read from the public data field rather than through a
                        // getter, and only when the response's own success flag is set.
                        if (bean != null && bean.isSuccess()) {
                            mvpView.getAppFreightRebateStatisticsSuccess(bean.data);
                        } else {
                            mvpView.getAppFreightRebateStatisticsFail(bean.getMsg());
                        }
                    } else {
                        // A failed call or a missing payload carries no server message, so an
                        // empty string is sent.
                        mvpView.getAppFreightRebateStatisticsFail("");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
