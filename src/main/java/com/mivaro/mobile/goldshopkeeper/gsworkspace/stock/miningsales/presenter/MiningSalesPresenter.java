package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.MiningSalesListView;

/**
 * Loads the purchase order list through OrderListPresenter and hands the answer (id 1) to the
 * list view: rows, an empty list, or a failure.
 */
public class MiningSalesPresenter extends BasePresenter2<MiningSalesListView> {

    private final OrderListPresenter requester;

    public MiningSalesPresenter(BaseFragment fragment) {
        requester = new OrderListPresenter(this, fragment);
    }

    public void loadOrderList(MiningSalesOrderListParam param) {
        requester.queryOrderList(param);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        if (result == null || view == null || task.getId() != 1) {
            return;
        }
        if (!result.isSuccess() || result.getData() == null) {
            view.onLoadFail();
            StatisticsToolsUtil.bizCustomData(task);
            return;
        }
        MiningSalesListBean bean = (MiningSalesListBean) result.getData();
        if (bean.getData() != null && GeneralUtils.isNotNullOrZeroSize(bean.getData().getDataList())) {
            view.showOrderList(bean.getData());
        } else {
            view.onEmptyData();
        }
    }
}
