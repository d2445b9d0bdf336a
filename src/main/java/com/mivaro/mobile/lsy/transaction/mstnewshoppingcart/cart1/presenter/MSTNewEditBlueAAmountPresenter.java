/*
 * Presenter for editing a blue A amount: it forwards an input-info query and an amount change to a
 * repository built with this presenter and the activity, and onNetResult turns JSON task replies
 * into view callbacks. Task 8 reports change success or failure, and task 13 passes the limit
 * price to the view.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryBlueAInputResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model.MSTNewEditBlueARepository;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewBlueAView;

import java.util.List;

public class MSTNewEditBlueAAmountPresenter extends PSCBaseActivityPresenter<MSTNewBlueAView> {
    private MSTNewEditBlueARepository blueARepository;

    public MSTNewEditBlueAAmountPresenter(SuningLsyBaseActivity responseActivity) {
        blueARepository = new MSTNewEditBlueARepository(MSTNewEditBlueAAmountPresenter.this, responseActivity);
    }

    public void queryInputBlueAInfo(List<NameValuePair> params) {
        blueARepository.queryInputBlueAInfo(params);
    }

    public void changeBlueAAmount(List<NameValuePair> params) {
        blueARepository.changeBlueAAmount(params);
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array replies receive only the base class handling.
        super.onNetResult(task, result);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class has already processed the reply before this guard can return early.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 8: // change blue A amount
                // Success is read from the transport result alone; on failure statistics are
                // recorded and the payload, which may be null, goes to changeFailed.
                if (result.isSuccess()) {
                    mvpView.changeSuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.changeFailed((BaseRespBean) result.getData());
                }
                break;
            case 13: // query blue A input info
                // Only a successful reply whose inner data object is non-null reaches the view;
                // every other outcome of task 13 ends here with no callback and no statistics.
                if (result.isSuccess() && (result.getData() != null)) {
                    MSTQueryBlueAInputResp resp = (MSTQueryBlueAInputResp) result.getData();
                    if (resp != null && resp.getData() != null) {
                        // Only the limit price is taken from the inner data; the rest of the reply
                        // is not read here.
                        mvpView.getLimitPriceSuccess(resp.getData().getLimitPrice());
                    }
                }
                break;
            default:
                break;
        }
    }
}
