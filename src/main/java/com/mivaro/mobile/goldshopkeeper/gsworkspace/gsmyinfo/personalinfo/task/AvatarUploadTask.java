/*
 * Sends the avatar change as a ModifyUserRequest through a RequestExecutor that is bound to the
 * activity once, in the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.request.ModifyUserRequest;

/**
 * 头像上传任务
 */

public class AvatarUploadTask {
    private RequestExecutor netTask;

    public AvatarUploadTask(RequestExecutor task, SuningActivity context) {
        this.netTask = task;
        this.netTask.bindActivity(context);
    }


    public void uploadAvatar(PersonalInfoData infoData){
        ModifyUserRequest request = new ModifyUserRequest();
        request.setCallback(infoData);
        // Id 23 tells this result apart from ids 21 and 22, which PersonalInfoUpdateTask uses.
        request.setId(23);
        netTask.execute(request);
    }



}
