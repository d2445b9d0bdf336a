/*
 * Drives the check bill list screen: loadList passes the begin and end dates to
 * CheckBillRequester, which was built with this presenter, and finished tasks return in
 * onTaskResult. A successful PSCCheckBillResp is split two ways. A non-empty data list is shown,
 * while a missing response, a missing data block or an empty list shows the empty state. A failed
 * result, or one holding other data, shows the error state and sends the task to statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request.CheckBillRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.view.CheckBillListView;

public class ListPresenter extends BasePresenter<CheckBillListView> {

    private CheckBillRequester model;

    public ListPresenter(SuningActivity context) {
        model = new CheckBillRequester(this, context);
    }

    /**
     * @param beginDate  开始时间
     * @param endDate    结束时间
     */
    public void loadList(String beginDate, String endDate) {
        // The dates go through unchanged; the activity passes the yyyy-MM-dd text of its two date
        // fields.
        model.queryCheckBill(beginDate, endDate);
    }


    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        // Only task id 120 is acted on; any other id is ignored after the base class call.
        switch (task.getId()) {
            // check bill list query
            case 120:
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof PSCCheckBillResp) {
                    PSCCheckBillResp response = (PSCCheckBillResp) result.getData();
                    if (response != null) {
                        PSCCheckBillResp.DataBeanX data = response.getData();
                        if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                            view.showList(data);
                        } else {
                            view.showEmpty();
                        }
                    } else {
                        view.showEmpty();
                    }
                } else {
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
