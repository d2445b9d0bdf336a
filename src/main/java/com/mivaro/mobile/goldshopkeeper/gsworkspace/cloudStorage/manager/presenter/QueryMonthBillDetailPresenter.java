/*
 * Queries the detail of one monthly bill for QueryMonthBillDetailView. queryMonthBillDetail wraps
 * the params in a task tagged 1024 and sends it through the presenter's own PSCActivityNetTask
 * reference. onNetResult passes the bean's data to queryMonthBillDetailSuccess, or a message to
 * queryMonthBillDetailFailed. Replies with another id, or with no task, result or attached view,
 * are dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.ErrorBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryMonthBillDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.MonthBillDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.QueryMonthBillDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.QueryMonthBillDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;

import org.json.JSONObject;

public class QueryMonthBillDetailPresenter extends PSCBaseActivityPresenter<QueryMonthBillDetailView> {
    /**
     * The presenter seen through its net-task interface; queryMonthBillDetail sends its task
     * through it.
     */
    private PSCActivityNetTask activityNetTask = QueryMonthBillDetailPresenter.this;

    public QueryMonthBillDetailPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null || mvpView == null) {
            return;
        }
        Object data = result.getData();
        int itemId = task.getId();
        switch (itemId) {
            case 1024:
                if (data instanceof MonthBillDetailBean) {
                    MonthBillDetailBean bean = (MonthBillDetailBean) data;
                    // Null data is treated as a failure: PSCNetBackUtils shows the failure
                    // message, and the bean's msg goes to the view.
                    if (bean.getData() != null) {
                        mvpView.queryMonthBillDetailSuccess(bean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(bean);
                        mvpView.queryMonthBillDetailFailed(bean.getMsg());
                    }
                } else {
                    // Any payload that is not a MonthBillDetailBean is read as this module's
                    // ErrorBean for its error message.
                    ErrorBean bean = (ErrorBean) data;
                    mvpView.queryMonthBillDetailFailed(bean.getErrorMsg());
                }
                break;
            default:
                break;
        }
    }

    public void queryMonthBillDetail(QueryMonthBillDetailParams params) {
        SuningNetTask<JSONObject> task = new QueryMonthBillDetailTask(params);
        // Id 1024 must match the case in onNetResult. No loading type is set here, and onNetResult
        // does not hide a loading view.
        task.setId(1024);
        activityNetTask.executeNetTask(task);
    }


}
