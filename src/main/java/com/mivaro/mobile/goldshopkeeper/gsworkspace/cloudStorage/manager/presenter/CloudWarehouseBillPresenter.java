/*
 * Loads monthly cloud-warehouse fee bills and pays them for the attached CloudWarehouseBillView.
 * queryWarehouseFeeMonthBills and payWarehouseFeeMonthBill each wrap their params in a task and
 * tag it (512 for the query, 4096 for payment). They send it through the presenter's own net-task
 * reference. onNetResult switches on that id and calls the matching success or failure method on
 * the inherited mvpView. A reply with no task, no result or no attached view is dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.ErrorBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.PayWarehouseFeeMonthBillParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryWarehouseFeeMonthBillsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.WarehouseFeeMonthBillsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.CloudWarehouseBillView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.PayWarehouseFeeMonthBillTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.QueryWarehouseFeeMonthBillsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;

import org.json.JSONObject;

public class CloudWarehouseBillPresenter extends PSCBaseActivityPresenter<CloudWarehouseBillView> {
    /**
     * The presenter itself, seen through its PSCActivityNetTask interface; both request methods
     * send their tasks through this reference.
     */
    private PSCActivityNetTask activityNetTask = CloudWarehouseBillPresenter.this;

    public CloudWarehouseBillPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // If any of these is missing, handling stops here and no view callback runs for that
        // reply.
        if (task == null || result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        int itemID = task.getId();
        switch (itemID) {
            case 512:
                if (data instanceof WarehouseFeeMonthBillsBean) {
                    WarehouseFeeMonthBillsBean bean = (WarehouseFeeMonthBillsBean) data;
                    // A bean whose data is null counts as a failure: PSCNetBackUtils shows the
                    // failure message, and the view gets the bean's msg text.
                    if (bean.getData() != null) {
                        mvpView.queryWarehouseBillsSuccess(bean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(bean);
                        mvpView.queryWarehouseBillsFailed(bean.getMsg());
                    }
                } else {
                    // A payload that is not a WarehouseFeeMonthBillsBean is treated as this
                    // module's ErrorBean, and its error message is passed on.
                    ErrorBean bean = (ErrorBean) data;
                    mvpView.queryWarehouseBillsFailed(bean.getErrorMsg());
                }
                break;
            case 4096:
                if (data instanceof DataStringBean) {
                    DataStringBean bean = (DataStringBean) data;
                    // Payment succeeds only when the DataStringBean's string data is non-null;
                    // that string goes to the view unchanged.
                    if (bean.getData() != null) {
                        mvpView.payWarehouseFeeMonthBillSuccess(bean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(bean);
                        mvpView.payWarehouseFeeMonthBillFail();
                    }
                } else {
                    // Any other payload type reports a plain failure with no message.
                    mvpView.payWarehouseFeeMonthBillFail();
                }
                break;
        }
    }

    public void queryWarehouseFeeMonthBills(QueryWarehouseFeeMonthBillsParams params) {
        SuningNetTask<JSONObject> task = new QueryWarehouseFeeMonthBillsTask(params);
        // Id 512 must match the case in onNetResult; the switch has no default, so an unmatched
        // reply is ignored.
        task.setId(512);
        activityNetTask.executeNetTask(task);
    }

    public void payWarehouseFeeMonthBill(PayWarehouseFeeMonthBillParams params) {
        SuningNetTask<JSONObject> task = new PayWarehouseFeeMonthBillTask(params);
        // Id 4096 selects the payment branch of onNetResult.
        task.setId(4096);
        activityNetTask.executeNetTask(task);
    }
}
