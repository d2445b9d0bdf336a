/*
 * Fetches the underwriting order list for a fragment screen: getSalesOrderList hands the query
 * parameters to a repository built in the constructor, and the response comes back through
 * onNetResult, which routes it to the attached view. Only JSON-object tasks with id 1 are handled.
 * A failed or empty response calls loadError and then hands the task to StatisticsToolsUtil, while
 * a parsed bean has its success flag checked once more before its inner data reaches the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model.GSUnderWritingOrderListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.IRequestUnderWritingOrderListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

public class GSUnderWritingListPresenter extends PSCBaseFragmentPresenter<IRequestUnderWritingOrderListView> {
    public GSUnderWritingListPresenter(SuningLsyBaseFragment fragment) {
        orderListRepository = new GSUnderWritingOrderListRepository(this, fragment);
    }

    /**
     * Set once in the constructor; every request from this presenter goes through it.
     */
    private GSUnderWritingOrderListRepository orderListRepository;

    public void getSalesOrderList(GSUnderWritingOrderListParam param) {
        orderListRepository.getSalesOrderList(param);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Both checks run after super.onNetResult, so the base class still sees null results;
        // returning on a null mvpView keeps the view calls below from throwing
        // NullPointerException.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // task id 1: order list request
        if (id == 1) {
            if (result == null || !result.isSuccess() || result.getData() == null) {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
                return;
            }
            // The cast assumes the id-1 task carries a GSUnderWritingOrderListBean as its data,
            // the type GSUnderWritingOrderListTask puts there; other data here would throw
            // ClassCastException.
            GSUnderWritingOrderListBean bean = (GSUnderWritingOrderListBean) result.getData();
            if (bean != null && bean.isSuccess()) {
                // The view gets bean.getData(), the payload inside the response bean, not the bean
                // itself.
                mvpView.getSalesOrderListSuccess(bean.getData());
            } else {
                mvpView.noData();
            }
        }
    }

    /**
     * Array-based tasks get no view handling here and only reach the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
