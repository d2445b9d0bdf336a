/*
 * Presenter for the return-order detail screen. getReturnOrderDetail forwards the order code to
 * the repository, which was built with this presenter as its net task. The response therefore
 * comes back into onNetResult, where task id 2 selects the detail handling. There the parsed
 * bean's inner data is sent to the view, and any failed, empty or unparsed result becomes a
 * failure callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.model.GSReturnOrderDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.IRequestReturnOrderDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSReturnOrderDetailPresenter extends PSCBaseActivityPresenter<IRequestReturnOrderDetailView> {

    private GSReturnOrderDetailRepository repository;

    public GSReturnOrderDetailPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the net task the repository executes through, which is
        // why results come back to onNetResult.
        repository = new GSReturnOrderDetailRepository(this, activity);
    }


    /**
     * 获取退货单详情
     *
     * @param orderCode
     */
    public void getReturnOrderDetail(String orderCode) {
        repository.getReturnOrderDetail(orderCode);

    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult result) {
        // The base class handling runs first for every result, before the view-specific branching
        // below.
        super.onNetResult(suningJsonTask, result);

        // Results are dropped when there is no view attached, so a response arriving after the
        // view is detached calls nothing.
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSReturnOrderDetailBean bean = (GSReturnOrderDetailBean) result.getData();
                    // The task reports success only when the bean itself says success. A
                    // successful bean with no inner data is still shown as a failure.
                    if (bean != null && bean.getData() != null) {
                        mvpView.getReturnOrderDetailSuccess(bean.getData());
                    } else {
                        mvpView.getReturnOrderDetailFail();
                    }
                } else {
                    mvpView.getReturnOrderDetailFail();
                    // Statistics are recorded only when the request result itself failed, not in
                    // the empty-data case above.
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);

                }
                break;
        }
    }
}
