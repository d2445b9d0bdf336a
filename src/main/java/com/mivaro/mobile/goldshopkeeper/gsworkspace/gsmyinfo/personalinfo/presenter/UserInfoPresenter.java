/*
 * Drives the personal-info screen through one PersonalInfoUpdateTask built with the activity:
 * fetchUserInfo loads the profile and attachView saves edits. Save replies arrive as file-task
 * results with id 21 and end in onModifySuccess or onRequestFailed. Load replies arrive as
 * JSON-task results with id 22 and end in showUserInfo or onRequestFailed. Both handlers do
 * nothing while the inherited view is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoUpdateTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.view.MemberInfoView;

/**
 * 类“个人信息”P层
 *
 */
public class UserInfoPresenter extends BasePresenter<MemberInfoView> {

    private PersonalInfoUpdateTask model;

    public UserInfoPresenter(SuningActivity activity) {
        model = new PersonalInfoUpdateTask(this, activity);
    }

    /**
     * 调用“保存”请求
     */
    public void attachView(PersonalInfoData data) {
        // Despite the name, this sends the edited data and binds no view.
        model.updatePersonalInfo(data);
    }

    /**
     * 调用“获取个人信息”请求
     */
    public void fetchUserInfo() {
        model.fetchPersonalInfo();
    }

    @Override
    public void onFileTaskResult(SuningFileTask task, SuningNetResult result) {
        super.onFileTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        // Ids other than 21 match no case and are ignored.
        switch (task.getId()) {
            case 21:
                //保存个人信息
                if (result != null && result.isSuccess()) {
                    view.onModifySuccess();
                } else {
                    view.onRequestFailed();
                }
                break;
        }
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 22:
                //获取个人信息
                if (result != null && result.isSuccess()) {
                    // The cast assumes a successful id-22 result carries a ChildInfoResp as its
                    // data; any other type throws ClassCastException here.
                    ChildInfoResp resp = (ChildInfoResp) result.getData();
                    // Success alone is not enough: a response whose inner data is null is reported
                    // as a failure.
                    if (GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData())) {
                        view.showUserInfo(resp);
                    } else {
                        view.onRequestFailed();
                    }
                } else {
                    view.onRequestFailed();
                }
                break;
        }
    }
}
