/*
 * Loads a sales order's detail by order code for an activity and reports it to the view.
 * getOrderDetail forwards the code to a repository that holds this presenter and the activity.
 * onNetResult handles only a task with id 2, casting its data to SalesDetailsInfo and passing the
 * inner data to getOrderDetailSuccess. Unlike the purchase-order detail presenter, a failed
 * network result calls getOrderDetailFail rather than loadError, and it also records the task for
 * statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model.SalesDetailsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestSalesDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 销售单详情
 */
public class SalesDetailsPresenter extends PSCBaseActivityPresenter<IRequestSalesDetailsView> {


    /**
     * Built once in the constructor from this presenter and the activity.
     */
    private SalesDetailsRepository repository;

    public SalesDetailsPresenter(SuningLsyBaseActivity activity) {
        super();
        repository = new SalesDetailsRepository(this, activity);
    }

    /**
     * 获取销售单详情
     */
    public void getOrderDetail(String orderCode) {
        repository.getOrderDetail(orderCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null){
            if (mvpView == null) return;
            switch (task.getId()){
                //销售单详情
                case 2:
                    if(result != null && result.isSuccess() && result.getData() != null){
                        // When the reply comes from GetSalesDetailsTask, a successful result only
                        // ever wraps a bean whose own success flag is set, so no second flag check
                        // is made here.
                        SalesDetailsInfo detailsInfo = (SalesDetailsInfo) result.getData();
                        if(detailsInfo != null){
                            mvpView.getOrderDetailSuccess(detailsInfo.getData());
                        }else {
                            mvpView.getOrderDetailFail();
                        }

                    }else {
                        mvpView.getOrderDetailFail();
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
