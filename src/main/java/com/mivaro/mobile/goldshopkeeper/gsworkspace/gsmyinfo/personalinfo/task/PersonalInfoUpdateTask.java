/*
 * Sends profile requests through a RequestExecutor bound once to the activity in the constructor.
 * updatePersonalInfo sends a HeadPhotoRequest carrying the given data with id 21.
 * fetchPersonalInfo sends a UserInfoRequest with no data and id 22.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.request.HeadPhotoRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.request.UserInfoRequest;

/**
 * 个人信息更新任务
 */
public class PersonalInfoUpdateTask {
    private RequestExecutor netTask;

    public PersonalInfoUpdateTask(RequestExecutor task, SuningActivity gsBasePersonalInfoActivity) {
        this.netTask = task;
        this.netTask.bindActivity(gsBasePersonalInfoActivity);
    }

    public void updatePersonalInfo(PersonalInfoData infoData) {
        HeadPhotoRequest request = new HeadPhotoRequest();
        request.setCallback(infoData);
        request.setId(21);
        netTask.execute(request);
    }

    public void fetchPersonalInfo() {
        // A new request object is built on each call, so repeated fetches do not share request
        // state.
        UserInfoRequest request = new UserInfoRequest();
        request.setId(22);
        netTask.execute(request);
    }


}
