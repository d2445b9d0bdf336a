package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants.UnderWritingConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GSUnderWritingOrderListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.OrderListView;

/**
 * Loads the consignment order list of the fragment and hands the answer to its OrderListView:
 * a page of orders, an empty answer, or a failure.
 */
public class OrderListPresenter extends BasePresenter<OrderListView> {

    public OrderListPresenter(BaseFragment fragment) {
        attachFragment(fragment);
    }

    public void queryOrders(GSUnderWritingOrderListParam param) {
        GSUnderWritingOrderListTask task = new GSUnderWritingOrderListTask(param);
        task.setId(UnderWritingConstant.TASK_ID_UNDER_WRITING_LIST);
        execute(task);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        if (result == null || view == null || task.getId() != UnderWritingConstant.TASK_ID_UNDER_WRITING_LIST) {
            return;
        }
        if (!result.isSuccess() || result.getData() == null) {
            view.onLoadError();
            StatisticsToolsUtil.bizCustomData(task);
            return;
        }
        GSUnderWritingOrderListBean bean = (GSUnderWritingOrderListBean) result.getData();
        if (bean.isSuccess() && bean.getData() != null) {
            view.onOrderListLoaded(bean.getData());
        } else {
            view.onLoadFinished();
        }
    }
}
