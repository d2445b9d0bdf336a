/*
 * Loads a page of stock-in records for an InStockListView. requestTransferRecords forwards the
 * caller's parameters to a TransferRecordRequester, and the reply is handled in onJsonTaskResult,
 * which acts only on task 1002. Only a network failure or a payload of the wrong type shows the
 * load-error view. A missing data body or a bean that reports failure shows the empty view
 * instead, and all three cases log the task to statistics. A successful reply with an empty list
 * also shows the empty view, but is not logged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSStorageRecordListReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request.TransferRecordRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.InStockListView;

import java.util.List;

/**
 * 入库记录列表
 */
public class StorageRecordListPresenter extends BasePresenter<InStockListView> {
    /**
     * 列表获取请求对象
     */
    private TransferRecordRequester requester;

    public StorageRecordListPresenter(SuningActivity activity) {
        // The requester is created once, so it exists before requestTransferRecords can be called.
        requester = new TransferRecordRequester(this, activity);
    }

    public void requestTransferRecords(List<NameValuePair> params) {
        // Parameters are forwarded unchanged; the outcome reaches the view only through
        // onJsonTaskResult.
        requester.requestTransferRecords(params);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // A null result or a missing view ends handling silently, with nothing shown and nothing
        // logged.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1002:
                // This outer branch is the only path to showLoadError.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSStorageRecordListReq) {
                    GSStorageRecordListReq inStockListReq = (GSStorageRecordListReq) result.getData();
                    // A null bean or a bean without its data body shows the empty view, not an
                    // error, after logging the task.
                    if (GeneralUtils.isNotNull(inStockListReq) && GeneralUtils.isNotNull(inStockListReq.getData())) {
                        if (inStockListReq.isSuccess()) {
                            // A null or zero-size record list shows the empty view, so
                            // showInStockList only receives a non-empty list.
                            if (!GeneralUtils.isNotNullOrZeroSize(inStockListReq.getData().getDataList())) {
                                view.showEmptyView();
                                return;
                            }
                            List<GSInStockListVoBean> inStockList = inStockListReq.getData().getDataList();
                            // The list and the server's total page count are passed to the view
                            // together.
                            view.showInStockList(inStockList, inStockListReq.getData().getTotalPageCount());
                        } else {
                            // A business failure reported by the bean is logged and shown as
                            // empty.
                            StatisticsToolsUtil.bizCustomData(task);
                            view.showEmptyView();
                            return;
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showEmptyView();
                        return;
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showLoadError();
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onJsonArrayTaskResult(task, result);
    }
}
