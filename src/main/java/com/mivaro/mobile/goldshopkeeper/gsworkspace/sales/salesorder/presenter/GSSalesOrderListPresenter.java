/*
 * Loads a page of sales order records for a fragment and maps each outcome to a call on the view.
 * getSalesOrderList hands the filter parameters to a repository built with this presenter and the
 * fragment. Results come back through onNetResult, where only JSON tasks with id 1 are handled.
 * They lead to one of three view calls: loadError, noData, or getSalesOrderListSuccess with the
 * bean's data. Nothing reaches the view when it is detached or the result is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model.GSSalesOrderListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.IRequestSalesOrderListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

public class GSSalesOrderListPresenter extends PSCBaseFragmentPresenter<IRequestSalesOrderListView>{

    private GSSalesOrderListRepository repository;

    public GSSalesOrderListPresenter(SuningLsyBaseFragment fragment) {
        super();
        repository = new GSSalesOrderListRepository(this, fragment);
    }

    public void getSalesOrderList(GSSalesOrderListParam param){
        repository.getSalesOrderList(param);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()){
            case 1:
                if (result == null || !result.isSuccess() || result.getData() == null){
                    // A failed or empty network result shows the error state and logs the task
                    // through StatisticsToolsUtil.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }else {
                    GSSalesOrderListBean resultBS  = (GSSalesOrderListBean) result.getData();
                    // This branch differs from the one above: a bean that parsed but reports
                    // isSuccess false shows the empty state through noData rather than an error,
                    // and it is not logged.
                    if (resultBS == null || !resultBS.isSuccess()){
                        mvpView.noData();
                    }else {
                        mvpView.getSalesOrderListSuccess(resultBS.getData());
                    }
                }
                break;

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // JSON-array results are left entirely to the base class.
        super.onNetResult(task, result);
    }
}
