/*
 * Fetches one page of purchase orders for a fragment and tells its view whether there is anything
 * to show. getMiningSalesOrderList passes the query parameters to a repository that holds this
 * presenter and the fragment. Replies reach onNetResult, where only a task with id 1 is handled. A
 * successful result whose MiningSalesListBean carries a non-empty data list goes to
 * getMiningSalesOrderListSuccess, and a successful but empty reply calls noData. A failed or
 * data-less result calls loadError and records the task for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model.MiningSalesRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

/**
* 采购单列表
*/
public class MiningSalesListPresenter extends PSCBaseFragmentPresenter<IRequestMiningSalesListView> {

    /**
     * Built once in the constructor from this presenter and the fragment.
     */
    private MiningSalesRepository repository;

    public MiningSalesListPresenter(SuningLsyBaseFragment fragment) {
        super();
        repository = new MiningSalesRepository(this, fragment);
    }

    /**
     * 获取采购单列表
     */
    public void getMiningSalesOrderList(MiningSalesOrderListParam param) {
         repository.getMiningSalesOrderList(param);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null){
            // A reply that arrives when no view is attached is dropped, so the view callbacks
            // below can assume mvpView is set.
            if (mvpView == null) return;
            switch (task.getId()){
                //获取采购单列表
                case 1:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        MiningSalesListBean listBean = (MiningSalesListBean) result.getData();
                        // Missing and empty lists are treated alike. For example, a reply whose
                        // dataList has size 0 calls noData, so this branch never passes a page
                        // with zero rows to the success callback.
                        if(listBean != null && listBean.getData() != null && GeneralUtils.isNotNullOrZeroSize(listBean.getData().getDataList())){
                            mvpView.getMiningSalesOrderListSuccess(listBean.getData());
                        }else {
                            mvpView.noData();
                        }
                    }else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
