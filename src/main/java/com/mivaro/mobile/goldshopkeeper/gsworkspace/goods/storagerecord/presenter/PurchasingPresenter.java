/*
 * Loads a page of purchase orders and hands the outcome to an OrderItemListView. The caller passes
 * query parameters to requestOrderRecords, which forwards them to an OrderRecordRequester built
 * with a reference to this presenter, and the reply is handled later in onJsonTaskResult. That
 * callback lets BasePresenter see the result first, then, for task 1001, checks the network result
 * and the response bean's own success flag before calling showOrderItems, showEmptyView or
 * showLoadError. The view field is inherited from BasePresenter, and a result that arrives while
 * it is null is dropped.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSPurchaseBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request.OrderRecordRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.OrderItemListView;

import java.util.List;

/**
 * 采购单列表
 */
public class PurchasingPresenter extends BasePresenter<OrderItemListView> {
    /**
     * 列表获取请求对象
     */
    private OrderRecordRequester requester;

    /**
     * The requester is created once here, so it always exists before requestOrderRecords can be
     * called.
     */
    public PurchasingPresenter(SuningActivity activity) {
        requester = new OrderRecordRequester(this, activity);
    }

    /**
     * Parameters are forwarded unchanged, and nothing is returned: the outcome reaches the view
     * only through onJsonTaskResult.
     */
    public void requestOrderRecords(List<NameValuePair> params) {
        requester.requestOrderRecords(params);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter is called first so it sees every result, including those rejected
        // below.
        super.onJsonTaskResult(task, result);
        // A null result or a missing view ends handling silently: nothing is shown and nothing is
        // sent to statistics.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1001:
                // A network failure or a payload that did not parse to GSPurchaseBeanReq is
                // treated as a load error.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSPurchaseBeanReq) {
                    GSPurchaseBeanReq procurementBeanReq = (GSPurchaseBeanReq) result.getData();
                    // A bean without its data body counts as a load error, whereas a bean that
                    // reports failure counts as empty.
                    if (GeneralUtils.isNotNull(procurementBeanReq) && GeneralUtils.isNotNull(procurementBeanReq.getData())) {
                        // The bean's own success flag is the business outcome; when it is false
                        // the task is logged and the empty view is shown, not the error view.
                        if (procurementBeanReq.isSuccess()) {
                            // A null or zero-size order list shows the empty view, so
                            // showOrderItems only ever receives a non-empty list.
                            if (!GeneralUtils.isNotNullOrZeroSize(procurementBeanReq.getData().getPurchaseOrderList())) {
                                view.showEmptyView();
                                return;
                            }
                            List<GSOrderItemVoBean> orderItems = procurementBeanReq.getData().getPurchaseOrderList();
                            if (!GeneralUtils.isNotNullOrZeroSize(orderItems)) {
                                view.showEmptyView();
                                return;
                            }
                            // The items and the server's total page count go to the view in one
                            // call.
                            view.showOrderItems(orderItems, procurementBeanReq.getData().getTotalPageCount());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            view.showEmptyView();
                            return;
                        }
                    } else {
                        view.showLoadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        return;
                    }
                } else {
                    view.showLoadError();
                    StatisticsToolsUtil.bizCustomData(task);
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
