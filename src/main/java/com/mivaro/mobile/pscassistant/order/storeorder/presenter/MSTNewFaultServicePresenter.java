/*
 * Forwards each fault service order request from the view to a FaultServiceRepository. The
 * repository is built with the activity and this presenter, and the network results come back
 * later through onNetResult. There each result is routed by task id to a success or failure method
 * on NewFaultServiceView. A result that is null, or that arrives with no view attached, is dropped
 * once the base class has seen it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairOrderBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.FaultServiceRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.NewFaultServiceView;

/**
 * 售后故障服务单  我的门店 Presenter
 */

public class MSTNewFaultServicePresenter extends PSCBaseActivityPresenter<NewFaultServiceView> {

    /**
     * Set once in the constructor and never replaced. Every public request method delegates to it,
     * so the presenter itself keeps no request state.
     */
    private final FaultServiceRepository faultServiceRepository;

    public MSTNewFaultServicePresenter(SuningLsyBaseActivity activity) {
        // Passing this lets the repository report finished tasks back through onNetResult below.
        faultServiceRepository = new FaultServiceRepository(activity, this);
    }

    /**
     * 查询故障服务单基础信息
     *
     * @param orderId
     * @param orderCode
     */
    public void getFaultBasicsInfo(String orderId, String orderCode) {
        faultServiceRepository.getFaultServiceInfo(orderId, orderCode);
    }

    /**
     * 查询故障服务单基础及修改信息
     *
     * @param orderId
     * @param orderCode
     */
    public void getFaultBasicsModifyInfo(String orderId, String orderCode) {
        faultServiceRepository.getFaultBasicsModifyInfo(orderId, orderCode);
    }


    /**
     * 更新故障服务单
     *
     * @param repairOrderBean
     */
    public void modifiedFaultService(RepairOrderBean repairOrderBean) {
        faultServiceRepository.modifyFaultServiceInfo(repairOrderBean);
    }

    /**
     * 新建故障服务单
     *
     * @param requestBean
     */
    public void newFaultService(RepairOrderBean requestBean) {
        faultServiceRepository.commitFaultServiceInfo(requestBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class runs first for every result, including ids this switch ignores.
        super.onNetResult(task, result);
        // No view method is called once the view has been detached or when the result is null.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1018:
                    // Success needs both a successful result and a RepairOrderBean payload. A
                    // successful result whose payload is null or of another type falls to the
                    // failure branch.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof RepairOrderBean) {
                        RepairOrderBean okRespBean = (RepairOrderBean) result.getData();
                        mvpView.getFaultBasicsInfoSuccess(okRespBean);
                    } else {
                        // The task is reported to the statistics tool before the view gets the
                        // error message.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getInstallBasicsInfoDefeated(result != null ? result.getErrorMessage() : "");
                    }
                    break;
                case 5:
                    if (result.isSuccess()) {
                        // A success whose payload is missing or is not an MSTAreaResp calls
                        // neither view method, so the view gets no callback at all.
                        if (result.getData() != null && result.getData() instanceof MSTAreaResp) {
                            mvpView.getDistrictListSuccess((MSTAreaResp) result.getData());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getDistrictListFail(result.getErrorMessage());
                    }
                    break;
                case 1019:
                    // Only the success flag is checked here; the payload is not read.
                    if (result.isSuccess()) {
                        mvpView.newFaultServiceSuccess();
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.newFaultServiceDefeated(result.getErrorMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns at once; the district list reaches the view later through onNetResult.
     */
    public void queryDistrictList() {

        faultServiceRepository.queryDistrictList();
    }
}
