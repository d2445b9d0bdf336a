/*
 * Submits a chosen arrival date or self-pickup details through PSCShopCart2Repository and reports
 * the outcome. Both submit methods take an OrderShippingTimeParams. Their replies come back under
 * task ids 16 and 17. On success the view gets its own commit callback. On failure a message is
 * shown through PSCNetBackUtils and the task is recorded for statistics, and the view itself is
 * not called.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdateArrivalDateResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdateSelfPickupInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model.PSCShopCart2Repository;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestDeliveryWayView;

public class PSCDeliveryWayPresenter extends PSCBaseActivityPresenter<PSCIRequestDeliveryWayView> {
    /**
     * Created once in the constructor. Both update methods forward to it.
     */
    private PSCShopCart2Repository repository;

    public PSCDeliveryWayPresenter(SuningLsyBaseActivity activity) {
        repository = new PSCShopCart2Repository(this, activity);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        // Id 16 is the arrival date reply, parsed as PSCUpdateArrivalDateResp, and id 17 is the
        // self-pickup reply, parsed as PSCUpdateSelfPickupInfoResp.
        switch (task.getId()) {
            case 16:
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCUpdateArrivalDateResp) {
                    PSCUpdateArrivalDateResp resp = (PSCUpdateArrivalDateResp) result.getData();
                    // Only the code "000000" counts as success. Any other code passes the server's
                    // code and message to showFailedMessage instead of a view method.
                    if ("000000".equals(resp.getCode())) {
                        mvpView.commitTimeSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(resp.getCode(), resp.getMsg());
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    // With a failed or wrongly typed result there is no code or message to read,
                    // so empty strings are passed.
                    PSCNetBackUtils.showFailedMessage("", "");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 17:
                if (result != null && result.isSuccess() && result.getData() != null &&
                        result.getData() instanceof PSCUpdateSelfPickupInfoResp) {
                    PSCUpdateSelfPickupInfoResp resp = (PSCUpdateSelfPickupInfoResp) result.getData();
                    if ("000000".equals(resp.getCode())) {
                        // The view is notified only here on success. A failed submit reaches it
                        // through no callback of its own.
                        mvpView.commitSelfPickupInfoSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(resp.getCode(), resp.getMsg());
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage("", "");
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }


    /**
     * Starts the arrival date submit. Its outcome is handled under task id 16.
     */
    public void updateArrivalDate(OrderShippingTimeParams orderParams) {
        repository.updateArrivalDate(orderParams);
    }


    /**
     * Starts the self-pickup submit. Its outcome is handled under task id 17.
     */
    public void updateSelfPickupInfo(OrderShippingTimeParams orderParams) {
        repository.updateSelfPickupInfo(orderParams);
    }


}
