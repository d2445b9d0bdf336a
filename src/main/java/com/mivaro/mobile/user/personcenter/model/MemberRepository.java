/*
 * Builds network tasks for child info, child avatar updates and personal name updates, tags each
 * with an id from GSMyinfoConstants and hands it to the shared PSCActivityNetTask. The constructor
 * binds that executor to the activity before any request can be made. Every method returns void,
 * so no result comes back from these calls.
 */
package com.mivaro.mobile.user.personcenter.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.constant.GSMyinfoConstants;
import com.mivaro.mobile.user.personcenter.task.GSGetUserInfoTask;
import com.mivaro.mobile.user.personcenter.task.GSUpdateChildImgTask;
import com.mivaro.mobile.user.personcenter.task.MSTUpdatePersonalNameTask;

/**
 * 会员接口请求类
 */
public class MemberRepository {

    /**
     * Shared executor set once in the constructor; all three request methods send through it.
     */
    private PSCActivityNetTask pscNetTask;

    /**
     * Calls setActivity during construction, so the executor already has its activity before the
     * first request; a null pscNetTask throws here.
     */
    public MemberRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(context);
    }


    /**
     * 获取儿童补充信息
     */
    public void getChildInfo() {
        // Uses the user-info task class but tags it with GET_CHILD_INFO_TASK_ID (22), not
        // GET_MEMBER_INFO_TASK_ID (19).
        SuningNetTask task = new GSGetUserInfoTask();
        task.setId(GSMyinfoConstants.GET_CHILD_INFO_TASK_ID);
        pscNetTask.executeNetTask(task);
    }


    /**
     * 更新儿童头像
     */
    public void updateChildImg(MemberInfoRequest memberInfoParam) {
        GSUpdateChildImgTask task = new GSUpdateChildImgTask();
        // Parameters are attached to the task before its id is set and before it is executed.
        task.setParams(memberInfoParam);
        task.setId(GSMyinfoConstants.UPDATE_CHILD_IMG_TASK_ID);
        pscNetTask.executeNetTask(task);
    }


    // 更新用户信息，用户名接口
    public void updatePersonalData(UserInfoVOBean userInfoVOBean) {
        // Same task class and same id (23) as ModifyRepository.updatePersonalData.
        SuningNetTask task = new MSTUpdatePersonalNameTask(userInfoVOBean);
        task.setId(GSMyinfoConstants.UPDATE_MEMBER_INFO_NAME_TASK_ID);
        pscNetTask.executeNetTask(task);
    }


}
