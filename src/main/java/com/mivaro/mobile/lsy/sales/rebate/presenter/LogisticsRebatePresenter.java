/*
 * Loads the rule-based logistics rebate list for a fragment view. requestRuleRebateList hands the
 * request bean to a LogisticsRebateRepository with task id 1. onNetResult turns the reply for that
 * id into requestLogisticsRebateListSuccess with the payload or requestLogisticsRebateListFail
 * with a message. Replies with any other id fall to the empty default branch.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.sales.rebate.bean.LogisticsRebateListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.LogisticsRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.ILogisticsRebateView;

public class LogisticsRebatePresenter extends PSCBaseFragmentPresenter<ILogisticsRebateView> {

    private LogisticsRebateRepository logisticsRebateRepository;

    public LogisticsRebatePresenter(SuningLsyBaseFragment mvpView) {
        logisticsRebateRepository = new LogisticsRebateRepository(this, mvpView);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Without a result or an attached view the reply is ignored and no callback is made.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:
                    if (result.isSuccess() && result.getData() != null) {
                        NewLogisticsRebateListRespBean newLogisticsRebateListRespBean = (NewLogisticsRebateListRespBean) result.getData();

                        // A delivered response can still carry a failed business flag; then the
                        // server message is passed on instead of the data.
                        if (newLogisticsRebateListRespBean != null && newLogisticsRebateListRespBean.isSuccess()) {
                            mvpView.requestLogisticsRebateListSuccess(newLogisticsRebateListRespBean.getData());
                        } else {
                            mvpView.requestLogisticsRebateListFail(newLogisticsRebateListRespBean.getMsg());
                        }
                    } else {
                        // A failed call or a reply with no payload reports an empty message.
                        mvpView.requestLogisticsRebateListFail("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void requestRuleRebateList(LogisticsRebateListReqBean reqBean) {
        // The id 1 here is what the case in onNetResult matches; changing one without the other
        // leaves the view with no callback.
        logisticsRebateRepository.getRuleRebateList(reqBean, 1);
    }
}
