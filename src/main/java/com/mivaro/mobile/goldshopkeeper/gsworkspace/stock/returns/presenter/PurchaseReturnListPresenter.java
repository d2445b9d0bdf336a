/*
 * Drives the purchase-return list screen: loadList passes query parameters to a model built from
 * this presenter and the fragment, and onTaskResult turns the result of task id 1 into one of the
 * view's three states. A failed result or one without data shows the error state. A successful
 * result whose list is missing or empty shows the empty state. Otherwise the inner data bean goes
 * to showList.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter2.PurReturnListCallback;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.presenter2.PurReturnListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view.PurchaseReturnListView;

/**
 * 采购退货单列表的V-P层
 */

public class PurchaseReturnListPresenter
        extends BasePresenter2<PurchaseReturnListView> {

    private PurReturnListCallback model;

    public PurchaseReturnListPresenter(BaseFragment context) {
        // The model is given this presenter and the fragment; loadList only delegates to it.
        this.model = new PurReturnListPresenter(this, context);
    }

    public void loadList(PurReturnListParam params) {
        model.requestList(params);
    }


    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Without a result or an attached view there is nothing to update, so the result is
        // dropped after the base class has seen it.
        if (result == null || view == null) return;
        switch (task.getId()) {
            // Only task id 1 is handled; results for any other id are ignored here.
            case 1:
                //请求列表
                if (result == null || !result.isSuccess()
                        || result.getData() == null) {
                    view.showError();
                    // Failures also pass the task to the statistics helper.
                    StatisticsToolsUtil.bizCustomData(task);
                } else {
                    PurReturnListBean data = (PurReturnListBean) result.getData();
                    // Empty means the bean, its inner data or its data list is null, or the list
                    // has no items.
                    if (data == null || data.getData() == null
                            || !GeneralUtils.isNotNullOrZeroSize(data.getData().getDataList())) {

                        view.showEmpty();
                    } else {
                        view.showList(data.getData());
                    }
                }
                break;
        }
    }

    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }
}
