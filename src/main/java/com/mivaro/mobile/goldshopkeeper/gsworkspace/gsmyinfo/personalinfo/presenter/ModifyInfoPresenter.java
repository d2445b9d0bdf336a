/*
 * Sends a name-or-phone change through AvatarUploadTask and reports the outcome to a
 * ModifyNameView. The caller builds the presenter with its activity, then calls attachView with
 * the data. The reply comes back through onJsonTaskResult, the only override here that updates the
 * view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.AvatarUploadTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.view.ModifyNameView;

/**
 * 类“修改姓名、电话”P层
 *
 */
public class ModifyInfoPresenter extends BasePresenter<ModifyNameView> {

    private AvatarUploadTask request;

    public ModifyInfoPresenter(SuningActivity activity) {
        request = new AvatarUploadTask(this, activity);
    }

    /**
     * 修改姓名、电话请求
     */
    public void attachView(PersonalInfoData data) {
        // Despite its name this binds no view: it only starts the request. The view used later is
        // the inherited field, which must be set before the reply for anything to be shown.
        request.uploadAvatar(data);
    }

    @Override
    public void onFileTaskResult(SuningFileTask task, SuningNetResult result) {
        super.onFileTaskResult(task, result);
        if (result != null && view == null) {
        }
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // A null result or a detached view drops the reply, so the view gets neither
        // showModifyResult nor onRequestFailed.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // Only task id 23 is acted on; every other id falls to default and is ignored.
            case 23:
                //修改姓名、电话
                if (result != null && result.isSuccess()) {
                    view.showModifyResult(true);
                } else {
                    view.onRequestFailed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onJsonArrayTaskResult(task, result);
    }
}
