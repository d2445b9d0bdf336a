/*
 * Loads a store's Blue-A vouchers for one page. query hands the store code and paging values to a
 * QueryRequestSender, which tags the request with id 119. The result comes back through
 * onTaskResult, which routes that id to one of three view calls: the list, the empty state or the
 * error state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.sender.QueryRequestSender;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.view.BlueAListView;

/**
 * 查询店内Blue-A券Presenter
 */
public class BlueAListPresenter extends BasePresenter<BlueAListView> {

    private QueryRequestSender sender;

    public BlueAListPresenter(SuningActivity context) {
        // The presenter passes itself as the RequestExecutor, so tasks run by the sender report
        // back to this presenter's onTaskResult.
        sender = new QueryRequestSender(this,context);
    }

    /**
     * 查询blueA卷
     */
    public void query(String storeCode,int pageNum,int pageSize) {
        sender.sendQuery(storeCode,pageNum, pageSize);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // A null view means no screen is attached, so the result is dropped rather than delivered.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // 119 must stay equal to the id set in QueryRequestSender.sendQuery, or results fall
            // into the default branch and are ignored.
            case 119:
                GSqureyBlueAListResp blueAListResp;
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof GSqureyBlueAListResp) {
                    blueAListResp = (GSqureyBlueAListResp) result.getData();
                    if (blueAListResp != null) {
                        GSqureyBlueAListResp.DataBean pageDataBean = blueAListResp.getData();
                        // A page with zero vouchers goes to showEmptyView, even when it is not the
                        // first page requested.
                        if (pageDataBean != null && pageDataBean.getSupplierVoucherList() != null
                            && pageDataBean.getSupplierVoucherList().size() > 0) {
                            view.showBlueAList(pageDataBean);
                        } else {
                            view.showEmptyView();
                        }
                    } else {
                        view.showEmptyView();
                    }
                } else {
                    // A failed result or data of another type shows the error view, and the task
                    // is passed to StatisticsToolsUtil for reporting.
                    view.showErrorView();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;

        }
    }
}
