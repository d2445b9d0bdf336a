/*
 * Requests the audit trail of an order document through ModifyOrderRepository and reports the
 * outcome to the view. onNetResult handles task id 37. A successful result whose data carries code
 * "000000" goes to the success callback, another code goes to the error callback with that code
 * and message, and a failed or empty result becomes a generic load error. Both failure paths are
 * also logged through StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.model.ModifyOrderRepository;
import com.mivaro.mobile.lsy.order.view.IRequestModifyOrderView;

public class ModifyOrderPresenter extends PSCBaseActivityPresenter<IRequestModifyOrderView> {

    /**
     * Created in the constructor with this presenter and the activity.
     */
    private ModifyOrderRepository modifyOrderRepository;

    public ModifyOrderPresenter(SuningLsyBaseActivity activity) {
        this.modifyOrderRepository = new ModifyOrderRepository(this, activity);
    }

    /**
     * 获取审核流程单据列表
     */
    public void getOrderAuditTrail(String account, String docNo){
        modifyOrderRepository.getOrderAuditTrail(account,docNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 37:
                // A network-level failure or missing data skips the code check and falls through
                // to loadError.
                if(result != null && result.isSuccess() && result.getData() != null){
                    OrderAuditTrailData orderAuditTrail = (OrderAuditTrailData) result.getData();
                    // Success is decided by the body's code, not only by result.isSuccess().
                    if(orderAuditTrail != null && orderAuditTrail.getCode() != null && orderAuditTrail.getCode().equals("000000")){
                        mvpView.getOrderAuditTrailSuccess(orderAuditTrail);
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getOrderAuditTrailError(orderAuditTrail.getCode(),orderAuditTrail.getMsg());
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }

                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
