/*
 * Drives a fault-service screen by forwarding each query or submit call, with its arguments
 * unchanged, to an AfterServiceActivityRepository created with the hosting activity and this
 * presenter. Replies come back through onNetResult, where the task id selects which view callback
 * fires. The payload is type-checked and unwrapped into the bean or list the view expects. On
 * failure the task is reported to statistics before the failure callback gets the raw payload.
 * Nothing reaches the view when the result is null or no view is attached.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.model.AfterServiceActivityRepository;
import com.mivaro.mobile.pscassistant.order.afterservice.view.NewFaultServiceView;

import java.util.List;

public class MSTNewFaultServicePresenter extends PSCBaseActivityPresenter<NewFaultServiceView> {
    /**
     * Created once per presenter with the activity and this presenter, and used by all six request
     * methods below.
     */
    private final AfterServiceActivityRepository afterServiceRepository;

    public MSTNewFaultServicePresenter(SuningLsyBaseActivity activity) {
        afterServiceRepository = new AfterServiceActivityRepository(activity, this);
    }

    //查询时间段
    public void queryTimeList(String provinceCode, String cityCode, String modelCode, String businessDate, String skdmCode, String provinceName) {
        // Arguments go through with no null or empty check here, so any validation is left to the
        // caller or the repository.
        afterServiceRepository.queryTimeList(provinceCode, cityCode, modelCode, businessDate, skdmCode, provinceName);
    }

    //查区域
    public void queryDistrictListNew(String FwOmsOrderNo) {
        afterServiceRepository.queryDistrictListNew(FwOmsOrderNo);
    }

    //查创建售后页面信息
    public void getCreateAfterServicePageInfo(String generalA, String cityCode, String generalACode, String FwOmsOrderNo) {
        afterServiceRepository.getCreateAfterServicePageInfo(generalA, cityCode, generalACode, FwOmsOrderNo);
    }

    //获取修改售后详情
    public void getModifyAfterServicePageInfo(String generalA, String cityCode, String generalACode, String modelCode) {
        afterServiceRepository.getModifyAfterServicePageInfo(generalA, cityCode, generalACode, modelCode);
    }

    //创建售后服务
    public void createAfterService(CreateAfterServiceParams params, String operateType) {
        afterServiceRepository.createAfterService(params, operateType);
    }

    //修改售后服务
    public void modifyAfterService(ModifyAfterServiceParams params, String modelCode) {
        afterServiceRepository.modifyAfterService(params, modelCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter runs first, so its handling still happens when this method returns
        // early below.
        super.onNetResult(task, result);
        // A null mvpView means no view is attached, so the reply is dropped rather than delivered.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        // Every case ends in a break, so case order has no effect. Ids 2 and 4 share one branch.
        switch (id) {
            case 1:
                // Success needs both the success flag and a CreateAfterServiceDetailBean payload.
                // Only the bean's inner info, which may itself be null, is passed to the view.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CreateAfterServiceDetailBean) {
                    CreateAfterServiceDetailBean bean = (CreateAfterServiceDetailBean) result.getData();
                    CreateAfterServiceInfo info = bean.getData();
                    mvpView.getCreatePageSuccess(info);
                } else {
                    // The payload is cast and passed on as is, so the view gets null when the
                    // failed response carried no data.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getCreatePageFail((CreateAfterServiceDetailBean) result.getData());
                }
                break;
            case 2:
            // Only the success flag is checked here. The payload is read only on failure, cast to
            // HandleAfterServiceResult for modifyFail.
            case 4:
                if (result.isSuccess()) {
                    mvpView.modifySuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.modifyFail((HandleAfterServiceResult) result.getData());
                }
                break;
            case 5:
                if (result.isSuccess()) {
                    // A success whose data is null or not an MSTAreaResp fires neither callback.
                    if (result.getData() != null) {
                        if (result.getData() instanceof MSTAreaResp) {
                            mvpView.getDistrictListSuccess((MSTAreaResp) result.getData());
                        }
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getDistrictListFail((MSTAreaResp) result.getData());
                }
                break;
            case 3:
                // Mirrors case 1 for the modify page. The inner ModifyAfterServiceInfo may be
                // null.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ModifyAfterServiceDetailBean) {
                    ModifyAfterServiceDetailBean bean = (ModifyAfterServiceDetailBean) result.getData();
                    ModifyAfterServiceInfo info = bean.getData();
                    mvpView.getModifyPageSuccess(info);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getModifyPageFail((ModifyAfterServiceDetailBean) result.getData());
                }
                break;
            case 7:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ServiceTimeListBean) {
                    ServiceTimeListBean bean = (ServiceTimeListBean) result.getData();
                    // The list may be null or empty. It is passed on unchecked, so
                    // queryTimeSuccess must handle both.
                    List<ServiceTimeInfo> list = bean.getData();
                    mvpView.queryTimeSuccess(list);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.queryTimeFail((ServiceTimeListBean) result.getData());
                }
                break;
            default:
                // Unlisted ids, 6 for example, are ignored after the base handling.
                break;
        }
    }
}
