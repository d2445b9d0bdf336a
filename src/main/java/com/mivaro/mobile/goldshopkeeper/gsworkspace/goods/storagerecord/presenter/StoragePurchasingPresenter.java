/*
 * Serves the stock-in screen with two calls, a barcode query and a stock-in save, both sent
 * through one PurchasingRecordRequester and answered in onJsonTaskResult by task id.
 * requestPurchasingRecords and requestStockRecords pass parameters straight through. Task 1003
 * results end in setBarCode or showEmptyView, and task 1004 results end in onInStockSuccess or
 * onInStockFailure. Most failure paths also send the task to StatisticsToolsUtil.bizCustomData; an
 * empty barcode in a successful reply does not. Results with any other id, and every JSON-array
 * result, go only to BasePresenter.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSQueryBarCodeReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSSaveInStockReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request.PurchasingRecordRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.StoragePurchasingView;

import java.util.List;

/**
 * 条码查询及入库保存
 */
public class StoragePurchasingPresenter extends BasePresenter<StoragePurchasingView> {
    /**
     * 请求对象
     */
    private PurchasingRecordRequester requester;

    public StoragePurchasingPresenter(SuningActivity activity) {
        // One requester is shared by both request methods, so both replies return to this
        // presenter's single callback.
        requester = new PurchasingRecordRequester(this, activity);
    }

    /**
     * Forwards the parameters unchanged; the reply is handled later in onJsonTaskResult.
     */
    public void requestPurchasingRecords(List<NameValuePair> params) {
        requester.requestPurchasingRecords(params);
    }

    /**
     * Forwards the parameters unchanged; the reply is handled later in onJsonTaskResult.
     */
    public void requestStockRecords(List<NameValuePair> params) {
        requester.requestStockRecords(params);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // A null result or a missing view ends handling with no view call and no statistics.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1003:
                // For the barcode query, a network failure or a payload of another type shows the
                // empty view, not an error view, and logs the task.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSQueryBarCodeReq) {
                    GSQueryBarCodeReq barCodeRes = (GSQueryBarCodeReq) result.getData();
                    // A null bean or a bean whose success flag is false is handled the same way as
                    // a network failure.
                    if (!GeneralUtils.isNotNull(barCodeRes) || !barCodeRes.isSuccess()) {
                        view.showEmptyView();
                        StatisticsToolsUtil.bizCustomData(task);
                        return;
                    }
                    // A successful reply whose data is null or zero length shows the empty view
                    // but, unlike the branches above, is not logged.
                    if (!GeneralUtils.isNotNullOrZeroLenght(barCodeRes.getData())) {
                        view.showEmptyView();
                        return;
                    }
                    // Only a non-empty value from a successful reply reaches setBarCode.
                    view.setBarCode(barCodeRes.getData());
                } else {
                    view.showEmptyView();
                    StatisticsToolsUtil.bizCustomData(task);
                    return;
                }
                break;
            case 1004:
                // For the save, every failure, whether network, payload type or business flag,
                // ends in onInStockFailure with the task logged; only a bean reporting success
                // leads to onInStockSuccess.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSSaveInStockReq) {
                    GSSaveInStockReq saveInStockReq = (GSSaveInStockReq) result.getData();
                    if (saveInStockReq.isSuccess()) {
                        if (!GeneralUtils.isNotNull(saveInStockReq)) {
                            view.onInStockFailure();
                            return;
                        }
                        view.onInStockSuccess();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.onInStockFailure();
                        return;
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onInStockFailure();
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
