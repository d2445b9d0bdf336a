/*
 * Loads the return-order detail for the screen shown after a successful refund. It sends one
 * request through MSTReturnMoneySuccessLastRepository and handles only the result with task id 1.
 * That result goes to the view as detail data, a detail failure carrying the task id, or loadError
 * when the transport failed or returned no data.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.MSTReturnMoneySuccessLastRepository;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTReturnSuccessLastView;

import java.util.List;

public class MSTReturnMoneySuccessPresenter extends PSCBaseActivityPresenter<MSTReturnSuccessLastView> {

    /**
     * Built in the constructor with this presenter and the activity, and used only by
     * getReturnDetails.
     */
    private MSTReturnMoneySuccessLastRepository returnMoneySuccessLastRepository;

    public MSTReturnMoneySuccessPresenter(SuningLsyBaseActivity activity) {
        returnMoneySuccessLastRepository = new MSTReturnMoneySuccessLastRepository(this, activity);
    }

    /**
     * 退货单详情
     *
     * @param nameValuePairs
     */
    public void getReturnDetails(List<NameValuePair> nameValuePairs) {
        // The request list is forwarded unchanged; its reply is expected in case 1 of onNetResult.
        returnMoneySuccessLastRepository.getReturnDetails(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view ends handling with nothing reported.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1:
                    // The cast is not type-checked, so this branch relies on task id 1 always
                    // carrying a ReturnOrderDetailBean.
                    if (result.isSuccess() && result.getData() != null) {
                        ReturnOrderDetailBean returnOrderDetail = (ReturnOrderDetailBean) result.getData();
                        if (!GeneralUtils.isNull(returnOrderDetail)) {
                            mvpView.getReturnDetailsDataSuccess(returnOrderDetail, task.getId());
                        } else {
                            // Passes the id (1) so the view can tell which request failed; this
                            // path and loadError both record statistics.
                            mvpView.getReturnDetailsDataFailed(task.getId());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }  
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-task results get only the base handling.
        super.onNetResult(task, result);
    }
}
