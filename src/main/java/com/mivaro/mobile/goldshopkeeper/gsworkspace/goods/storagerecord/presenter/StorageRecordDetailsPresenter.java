/*
 * Fetches the details of one stock-in record and shows them in an InStockDetailView.
 * requestReturnRecords forwards the caller's parameters to a ReturnRecordRequester, and the reply
 * is handled in onJsonTaskResult, which acts only on task 1005. Unlike the list presenters, a
 * business failure here shows the error view rather than the empty view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request.ReturnRecordRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.InStockDetailView;

import java.util.List;

/**
 * 入库详情
 */
public class StorageRecordDetailsPresenter extends BasePresenter<InStockDetailView> {
    /**
     * 详情获取请求对象
     */
    private ReturnRecordRequester requester;

    public StorageRecordDetailsPresenter(SuningActivity activity) {
        // The requester is created once, so it exists before any request can be made.
        requester = new ReturnRecordRequester(this, activity);
    }

    public void requestReturnRecords(List<NameValuePair> params) {
        // Parameters are forwarded unchanged; the reply reaches the view only through
        // onJsonTaskResult.
        requester.requestReturnRecords(params);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // A null result or a missing view ends handling with no view call and no statistics.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1005:
                // A network failure or a payload that is not a GSInStockDetailBeanReq shows the
                // error view and logs the task.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GSInStockDetailBeanReq) {
                    GSInStockDetailBeanReq inStockDetailReq = (GSInStockDetailBeanReq) result.getData();
                    // When the bean reports failure, the task is logged and the error view is
                    // shown.
                    if (inStockDetailReq.isSuccess()) {
                        // A successful reply with no detail body shows the empty view and is not
                        // logged; otherwise the detail goes to showStockDetail.
                        if (!GeneralUtils.isNotNull(inStockDetailReq.getData())) {
                            view.showEmptyView();
                        } else  {
                            view.showStockDetail(inStockDetailReq.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showErrorView();
                        return;
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showErrorView();
                    return;
                }
                break;
            default:
                break;
        }
    }
}
