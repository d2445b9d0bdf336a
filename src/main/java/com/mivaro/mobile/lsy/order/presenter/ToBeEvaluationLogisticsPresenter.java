/*
 * Loads one page of logistics orders awaiting evaluation for a fragment's view.
 * queryTobeEvaluatedLogisticsList sends the page number to a MiningSalesRepository under task id
 * 259. onNetResult handles that id, checking the result type and success code before choosing the
 * success or failure callback.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.order.bean.OrderLogisticsTobeEvaluatedRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesRepository;
import com.mivaro.mobile.lsy.order.view.IToBeEvaluationLogisticsView;

public class ToBeEvaluationLogisticsPresenter extends PSCBaseFragmentPresenter<IToBeEvaluationLogisticsView> {
    private MiningSalesRepository miningSalesRepository;

    public ToBeEvaluationLogisticsPresenter(SuningLsyBaseFragment fragment) {
        this.miningSalesRepository = new MiningSalesRepository(this,fragment);
    }
    //查询待评价物流单个列表
    public void queryTobeEvaluatedLogisticsList(int pageNum){
        // 259 must match the case label in onNetResult, or the reply is ignored.
        this.miningSalesRepository.queryTobeEvaluatedLogisticsList(pageNum,259);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result != null && mvpView != null){
            switch (task.getId()){
                case 259:
                    // Success needs an OrderLogisticsTobeEvaluatedRespBean with code "000000" and
                    // non-null data. A bad code or empty data passes the bean to the failure
                    // callback; a failed or mistyped result passes null.
                    if (result !=null && result.isSuccess() && result.getData() != null && result.getData() instanceof  OrderLogisticsTobeEvaluatedRespBean) {
                        OrderLogisticsTobeEvaluatedRespBean resp = (OrderLogisticsTobeEvaluatedRespBean) result.getData();
                        if ("000000".equals(resp.getCode()) && resp.getData() != null) {
                            mvpView.queryTobeEvaluatedLogisticsSuccess(resp.getData());
                        } else {
                            mvpView.queryTobeEvaluatedLogisticsFailure(resp);
                        }
                    } else {
                        mvpView.queryTobeEvaluatedLogisticsFailure(null);
                    }
                    break;
            }
        }
    }
}
