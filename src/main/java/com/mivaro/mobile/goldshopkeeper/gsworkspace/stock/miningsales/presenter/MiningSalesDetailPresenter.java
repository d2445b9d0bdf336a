/*
 * Loads a purchase order's detail for an activity screen and routes the outcome to its view.
 * getOrderDetail hands the order number to a repository built with this presenter and the
 * activity. The reply comes back through onNetResult, where a task with id 2 is unpacked as a
 * MiningSalesOrderDeatils. The bean's own success flag picks between the view's success and fail
 * callbacks. A failed or data-less network result calls loadError and records the task for
 * statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model.MiningSalesDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 采购单详情
 */
public class MiningSalesDetailPresenter extends PSCBaseActivityPresenter<IRequestMiningSalesDetailView> {


    /**
     * Created once in the constructor and handed this presenter together with the activity.
     */
    private MiningSalesDetailRepository repository;

    public MiningSalesDetailPresenter(SuningLsyBaseActivity activity) {
        super();
        repository = new MiningSalesDetailRepository(this, activity);
    }

    /**
     * 获取采购单详情
     */
    public void getOrderDetail(String orderNo) {
        repository.getOrderDetail(orderNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing happens when the result is null or no view is attached (mvpView null), so such a
        // reply is dropped without any callback.
        if(result != null){
            if (mvpView == null) return;
            switch (task.getId()){
                //采购单详情
                case 2:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        MiningSalesOrderDeatils deatils = (MiningSalesOrderDeatils) result.getData();
                        // The network result can succeed while the bean's own flag reports
                        // failure; only in that case does the view get getOrderDetailFail instead
                        // of loadError.
                        if(deatils.isSuccess()){
                            mvpView.getOrderDetailSuccess(deatils.getData());
                        }else {
                            mvpView.getOrderDetailFail();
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
