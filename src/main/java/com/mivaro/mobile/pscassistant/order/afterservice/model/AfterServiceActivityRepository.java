/*
 * Builds after-service network tasks for an activity screen and hands each one to a single shared
 * PSCActivityNetTask, which the constructor binds to that activity. Each public method creates one
 * task from its arguments, sometimes tags it with a numeric id, and executes it. Nothing is
 * returned, so outcomes come back only through the net task. The ids set here are the numbers the
 * activity presenters switch on in onNetResult: 1 create-page info, 2 create, 3 modify-page info,
 * 4 modify, 5 district list, 7 time slots.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTCancelAfterServiceTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTCreateAfterServiceTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTGetAfterServiceDetailTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTGetCreateAfterServicePageInfoTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTGetModAfterServiceDetailTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTModifyAfterServiceTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryDistrictListTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTQueryTimeTask;

import org.json.JSONObject;

public class AfterServiceActivityRepository {

    /**
     * Shared executor for every task built here; the presenters in this package pass themselves in
     * as this object.
     */
    private PSCActivityNetTask activityNetTask;

    public AfterServiceActivityRepository(SuningLsyBaseActivity activity, PSCActivityNetTask activityNetTask) {
        this.activityNetTask = activityNetTask;
        // Binding happens once here, so every later task runs against this activity.
        activityNetTask.setActivity(activity);
    }

    public void cancelService(String orderId, String orderSource, String custNum, String stdCityCode) {
        // No id is set, so the task keeps its default id; CancelAfterServicePresenter handles its
        // result without reading the id.
        MSTCancelAfterServiceTask cancelAfterServiceTask = new MSTCancelAfterServiceTask(orderId, orderSource, custNum, stdCityCode);
        activityNetTask.executeNetTask(cancelAfterServiceTask);
    }

    public void getAfterServiceDetail(String orderId, String orderSource, String stdCityCode, String orderType, String serviceCategory) {
        // This task also keeps its default id; MSTAfterServiceDetailPresenter treats every result
        // it gets as a detail response.
        MSTGetAfterServiceDetailTask detailTask = new MSTGetAfterServiceDetailTask(orderId, orderSource, stdCityCode, orderType,
                serviceCategory);
        activityNetTask.executeNetTask(detailTask);
    }

    public void queryDistrictList(String stdCityCode) {
        MSTNewQueryDistrictListTask districtListTask = new MSTNewQueryDistrictListTask();
        // Shares id 5 with queryDistrictListNew, so a presenter's case 5 cannot tell the two
        // requests apart and relies on the result data being an MSTAreaResp.
        districtListTask.setId(5);
        districtListTask.setCityCode(stdCityCode);
        activityNetTask.executeNetTask(districtListTask);
    }

    public void queryDistrictListNew(String storeCode) {
        MSTNewQueryAreaTask newQueryAreaTask = new MSTNewQueryAreaTask();
        // Looks up areas by store code instead of city code; id 5 routes the reply to the same
        // district branch as queryDistrictList.
        newQueryAreaTask.setStoreCode(storeCode);
        newQueryAreaTask.setId(5);
        activityNetTask.executeNetTask(newQueryAreaTask);
    }

    public void queryTimeList(String orderId, String orderSource, String date, String custNum, String cityCode, String channelType) {
        SuningNetTask<JSONObject> timeListTask = new MSTQueryTimeTask(orderId, orderSource, date, custNum, cityCode, channelType);
        // Id 7 selects the time-list branch in the create and modify presenters.
        timeListTask.setId(7);
        activityNetTask.executeNetTask(timeListTask);
    }

    public void getCreateAfterServicePageInfo(String orderId, String orderSource, String stdCityCode, String orderType) {
        SuningNetTask<JSONObject> suningNetTask = new MSTGetCreateAfterServicePageInfoTask(orderId, orderSource, stdCityCode, orderType);
        suningNetTask.setId(1);
        activityNetTask.executeNetTask(suningNetTask);
    }

    public void createAfterService(CreateAfterServiceParams param, String stdCityCode) {
        SuningNetTask<JSONObject> suningNetTask = new MSTCreateAfterServiceTask(param, stdCityCode);
        suningNetTask.setId(2);
        activityNetTask.executeNetTask(suningNetTask);
    }

    public void getModifyAfterServicePageInfo(String orderId, String orderSource, String stdCityCode, String orderType) {
        SuningNetTask<JSONObject> modifyAfterServiceDetailTask = new MSTGetModAfterServiceDetailTask(orderId, orderSource, stdCityCode, orderType);
        modifyAfterServiceDetailTask.setId(3);
        activityNetTask.executeNetTask(modifyAfterServiceDetailTask);
    }

    public void modifyAfterService(ModifyAfterServiceParams param, String stdCityCode) {
        SuningNetTask<JSONObject> taskModifyTask = new MSTModifyAfterServiceTask(param, stdCityCode);
        taskModifyTask.setId(4);
        activityNetTask.executeNetTask(taskModifyTask);
    }
}
