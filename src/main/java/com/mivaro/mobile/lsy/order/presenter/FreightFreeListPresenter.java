/*
 * Feeds two freight-free order lists on a fragment: orders still to deliver, and delivered orders
 * filtered by date range and freight code. It also cancels an allocation by freight-free order
 * number. The list requests pass no task id from here and are matched by ids 281 and 307 in
 * onNetResult, while the cancellation is tagged 276. List results reach the view with little
 * checking and are also reported through StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesRepository;
import com.mivaro.mobile.lsy.order.view.IRequestFreightListView;

public class FreightFreeListPresenter extends PSCBaseFragmentPresenter<IRequestFreightListView> {

    private MiningSalesRepository salesRepository;

    public FreightFreeListPresenter(SuningLsyBaseFragment fragment) {
     salesRepository=new MiningSalesRepository(this,fragment);
    }

    public void getToDeliverFreightOrderList(String storeId, String pageIndex, int pageNo) {
        // No task id is passed here. The result reaches the view only if the repository tags the
        // task with 281 or 307, the list cases below.
        salesRepository.getToDeliverFreightOrderList(storeId, pageIndex, pageNo);
    }

    public void getDeliveredFreightOrderList(String storeId, String pageIndex, int pageNo, String startDate, String endDate, String freightCode) {
        salesRepository.getDeliveredFreightOrderList(storeId, pageIndex, pageNo, startDate, endDate, freightCode);
    }

    public void cancelAllocateByFreightCode(String custNum,String storeCode,String freeFreightOrderNo){
        salesRepository.cancelAllocateByFreeFreigh(custNum,storeCode,freeFreightOrderNo, 276);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        super.onNetResult(task, suningNetResult);
        if (suningNetResult != null && mvpView != null) {
            BaseRespBean model = null;
            switch (task.getId()) {
                case 281:
                    // Only the success flag is checked. An unsuccessful result gives the view
                    // null, and a successful one is cast straight to the list bean.
                    FreightFreeListBean successModel = (suningNetResult != null && suningNetResult.isSuccess()) ? (FreightFreeListBean) suningNetResult.getData() : null;
                    mvpView.getMiningSalesOrderListSuccess(successModel);
                    // The task is reported to statistics after the view callback, whether or not
                    // the list arrived.
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                case 307:
                    // Unlike case 281, the success flag is not checked here. Whatever data the
                    // result holds is cast and passed on, including null.
                    FreightFreeListBean deliveredList = (suningNetResult != null) ? (FreightFreeListBean) suningNetResult.getData() : null;
                    mvpView.getDeliveredFreightLisSuccess(deliveredList);
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                case 276:
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null
                            && suningNetResult.getData() instanceof BaseRespBean) {
                        model = (BaseRespBean) suningNetResult.getData();
                        // Only code "000000" counts as a successful cancel. Other codes pass the
                        // bean to the failure callback, and a failed or mistyped result passes
                        // null.
                        if (TextUtils.equals("000000", model.getCode())) {
                            mvpView.cancelAllocateByFreightCodeSuccess(model);
                        } else {
                            mvpView.cancelAllocateByFreightCodeFailure(model);
                        }

                    } else {
                        mvpView.cancelAllocateByFreightCodeFailure(null);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult suningNetResult) {
        // JSON-array results get only the base class handling, with no view callback.
        super.onNetResult(task, suningNetResult);
    }
}
