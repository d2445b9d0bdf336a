/*
 * Presenter for the return-order list fragment. getReturnOrderList hands the parameters to the
 * repository, which was built with this presenter as its fragment net task. The response therefore
 * returns to onNetResult, and task id 4 picks the list handling. The view gets one of three
 * outcomes: the list data, a no-data state when the bean does not report success, or a load error
 * with statistics when the request result failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.model.GSReturnOrderListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.IRequestReturnOrderListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

public class GSReturnOrderListPresenter extends PSCBaseFragmentPresenter<IRequestReturnOrderListView> {

    private GSReturnOrderListRepository repository;

    public GSReturnOrderListPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter both the executor of the list task and the receiver of
        // its result.
        repository = new GSReturnOrderListRepository(this, fragment);
    }

    /**
     * 获取退货单列表
     *
     * @param param
     */
    public void getReturnOrderList(GSSalesOrderListParam param) {
        repository.getReturnOrderList(param);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult result) {
        super.onNetResult(suningJsonTask, result);
        // With no attached view, the result is discarded after the base class has seen it.
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 4:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSSalesOrderListBean bean = (GSSalesOrderListBean) result.getData();
                    // The bean's own success flag decides between showing the list and the no-data
                    // state. An unsuccessful bean never reaches the view's list callback.
                    if (bean != null && bean.isSuccess()) {
                        mvpView.getReturnOrderListSuccess(bean.getData());
                    } else {
                        mvpView.noData();
                    }
                } else {
                    // A failed result, such as a network error or a failed parse in the task,
                    // shows the load error and records statistics for the task.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;
        }

    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningJsonArrayTask, SuningNetResult result) {
        // Results from array tasks only get the base class handling. No list view callback is made
        // for them.
        super.onNetResult(suningJsonArrayTask, result);

    }
}
