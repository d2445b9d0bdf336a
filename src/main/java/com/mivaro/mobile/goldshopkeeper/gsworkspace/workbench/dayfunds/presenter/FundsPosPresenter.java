/*
 * Loads the per-terminal list behind one funds record and tells the attached PosListView which
 * state to show. requestFundsPos passes the call to a DayFundsRequester built with this presenter
 * as its executor, so the reply returns through onTaskResult. There, task id 123, which
 * DayFundsRequester.requestFundsPos sets, picks the handling. A successful reply with rows goes to
 * showPosList, and one without rows goes to showEmpty. Anything else goes to showNetError and is
 * passed to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.requester.DayFundsRequester;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view.PosListView;

import java.util.List;

/**
 * 当日资金pos明细presenter
 *
 */

public class FundsPosPresenter extends BasePresenter<PosListView> {
    private DayFundsRequester requester;

    public FundsPosPresenter(SuningActivity context) {
        this.requester = new DayFundsRequester(this, context);
    }

    public void requestFundsPos(String uuid, String storeCode, String operationStatus) {
        requester.requestFundsPos(uuid, storeCode, operationStatus);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Replies that arrive while view is null are dropped, and task ids other than 123 are
        // ignored.
        if (result != null && view != null) {
            switch (task.getId()) {
                case 123: {
                    // The instanceof check also turns a payload of any other type into the error
                    // branch rather than an empty list.
                    if (result != null && result.isSuccess() && result.getData() != null && result
                            .getData() instanceof GSfundsPOSBean) {
                        GSfundsPOSBean bean = (GSfundsPOSBean) result.getData();
                        if (bean != null) {
                            List<GSfundsPOSBean.DataBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                view.showPosList(data);
                            } else {
                                view.showEmpty();
                            }
                        } else {
                            view.showEmpty();
                        }
                    } else {
                        view.showNetError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }
                break;
            }
        }
    }
}
