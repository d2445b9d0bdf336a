/*
 * Backs the create-after-service activity: it builds an AfterServiceActivityRepository with itself
 * as the activity net task, forwards page-info, create, district and time-slot requests, and
 * routes replies in onNetResult by task id. Ids 1 and 2 come from the create page-info and submit
 * requests, 5 from the district lookup and 7 from the time query, the numbers the repository
 * assigns. The handling of ids 5 and 7 matches MSTModifyInstallServicePresenter; only the
 * page-info and submit branches differ in types and view methods.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.model.AfterServiceActivityRepository;
import com.mivaro.mobile.pscassistant.order.afterservice.view.CreateAfterServiceView;

import java.util.List;

public class MSTNewAfterServicePresenter extends PSCBaseActivityPresenter<CreateAfterServiceView> {
    private final AfterServiceActivityRepository afterServiceActivityRepository;

    public MSTNewAfterServicePresenter(SuningLsyBaseActivity suningLsyBaseActivity) {
        afterServiceActivityRepository = new AfterServiceActivityRepository(suningLsyBaseActivity, this);
    }

    /**
     * The submit request is tagged id 2, so its reply is handled by case 2 below.
     */
    public void createAfterService(CreateAfterServiceParams param, String stdCityCode) {
        afterServiceActivityRepository.createAfterService(param, stdCityCode);
    }

    public void getCreateAfterServicePageInfo(String orderId, String orderSource, String stdCityCode, String orderType) {
        afterServiceActivityRepository.getCreateAfterServicePageInfo(orderId, orderSource, stdCityCode, orderType);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // After super.onNetResult, a null result or a missing view drops the reply without
        // touching the view.
        if (result == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case 1:
                // Page info requires success and a non-null CreateAfterServiceDetailBean; the view
                // receives the CreateAfterServiceInfo inside it.
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof CreateAfterServiceDetailBean) {
                    CreateAfterServiceDetailBean afterServiceDetailBean = (CreateAfterServiceDetailBean) result.getData();
                    CreateAfterServiceInfo createAfterServiceInfo = afterServiceDetailBean.getData();
                    mvpView.getPageInfoSuccess(createAfterServiceInfo);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Because of this cast, failure data must be a CreateAfterServiceDetailBean or
                    // null.
                    mvpView.getPageInfoFail((CreateAfterServiceDetailBean) result.getData());
                }
                break;
            case 2:
                // Creating needs only the success flag; no data is read on success.
                if (result.isSuccess()) {
                    mvpView.createAfterServiceSuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.createAfterServiceFail((HandleAfterServiceResult) result.getData());
                }
                break;
            case 5:
                // A success whose data is not an MSTAreaResp triggers no view call at all.
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData() instanceof MSTAreaResp) {
                        mvpView.getDistrictListSuccess((MSTAreaResp) result.getData());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getDistrictListFail((MSTAreaResp) result.getData());
                }
                break;
            case 7:
                // Requires success and a non-null ServiceTimeListBean before the list inside it is
                // passed to the view.
                if (result.isSuccess() && result.getData() != null
                        && result.getData() instanceof ServiceTimeListBean) {
                    ServiceTimeListBean listBean = (ServiceTimeListBean) result.getData();
                    List<ServiceTimeInfo> serviceTimeList = listBean.getData();
                    mvpView.queryTimeSuccess(serviceTimeList);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Failure data is cast to ServiceTimeListBean, so data of any other non-null
                    // type throws a ClassCastException here.
                    mvpView.queryTimeFail((ServiceTimeListBean) result.getData());
                }
                break;
        }
    }

    public void queryDistrictListNew(String storeCode) {
        afterServiceActivityRepository.queryDistrictListNew(storeCode);
    }

    /**
     * The repository tags this request with id 7, so its reply lands in the time-slot branch.
     */
    public void queryTimeList(String orderId, String orderSource, String date, String custNum, String cityCode, String channelType) {
        afterServiceActivityRepository.queryTimeList(orderId, orderSource, date, custNum, cityCode, channelType);
    }
}
