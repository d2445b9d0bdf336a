/*
 * Loads a store's funds record for one date and tells the attached FundsRecordView whether to show
 * it, an empty state or a network error. requestDayFundsRecord passes the call to a
 * DayFundsRequester that uses this presenter as executor, so the reply returns here through
 * onTaskResult. Task id 122, set by DayFundsRequester.requestDayFundsRecord, selects the handling.
 * Failed or wrongly typed replies are also passed to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.requester.DayFundsRequester;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.view.FundsRecordView;

/**
 * 当日资金记录presenter
 *
 */

public class FundsRecordPresenter extends BasePresenter<FundsRecordView> {
    private DayFundsRequester requester;

    public FundsRecordPresenter(SuningActivity context) {
        this.requester = new DayFundsRequester(this, context);
    }

    public void requestDayFundsRecord(String storeCode, String date) {
        requester.requestDayFundsRecord(storeCode, date);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Without a view there is nothing to update, so the reply is dropped; other task ids fall
        // through the switch untouched.
        if (result != null && view != null) {
            switch (task.getId()) {
                case 122: {
                    if (result != null && result.isSuccess() && result.getData() != null && result
                            .getData() instanceof GSfundsRecordBean) {
                        GSfundsRecordBean bean = (GSfundsRecordBean) result.getData();
                        if (bean != null) {
                            GSfundsRecordBean.DataBean data = bean.getData();
                            // Empty means a null DataBean, a null detail list or zero entries.
                            // showRecord receives the whole DataBean, not just its detail list.
                            if (data == null || data.getDetailData() == null || data
                                    .getDetailData().size() <= 0) {
                                view.showEmpty();
                            } else {
                                view.showRecord(data);
                            }
                        } else {
                            view.showEmpty();
                        }
                    } else {
                        // Covers an unsuccessful reply, a null payload and a payload of another
                        // type alike.
                        view.showNetError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }
                break;
            }
        }
    }
}
