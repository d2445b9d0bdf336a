/*
 * Loads the details of a rebate order from the order code and the rebate order code, via
 * MiningSalesDetailRepository under task id 288. onNetResult reports success only for a successful
 * result holding a RebateOrderInfoRespBean with code "000000" and non-null data. Otherwise the
 * view's error callback gets that bean, or null if no such bean came back.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.RebateOrderInfoRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IRebateOrderInfoView;

public class RebateOrderInfoPresenter extends PSCBaseActivityPresenter<IRebateOrderInfoView> {

    /**
     * Built once in the constructor with this presenter and the activity passed as context.
     */
    private MiningSalesDetailRepository miningSalesDetailRepository;

    public RebateOrderInfoPresenter(SuningLsyBaseActivity context) {
        this.miningSalesDetailRepository = new MiningSalesDetailRepository(this, context);
    }

    public void getRebateOrderInfo(String orderCode, String rebateOrderCode) {
        // 288 must stay equal to the case label in onNetResult.
        miningSalesDetailRepository.getRebateOrderInfo(orderCode, rebateOrderCode, 288);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A detached view or missing result ends handling without any callback.
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 288:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof RebateOrderInfoRespBean) {
                    RebateOrderInfoRespBean rebateOrderInfoRespBean = (RebateOrderInfoRespBean) result.getData();
                    if (TextUtils.equals("000000", rebateOrderInfoRespBean.getCode()) && rebateOrderInfoRespBean.getData() != null) {
                        mvpView.getRebateOrderInfoSuccess(rebateOrderInfoRespBean.getData());
                    } else {
                        mvpView.getRebateOrderInfoError(rebateOrderInfoRespBean);
                    }
                } else {
                    mvpView.getRebateOrderInfoError(null);
                }
                break;
        }
    }
}
