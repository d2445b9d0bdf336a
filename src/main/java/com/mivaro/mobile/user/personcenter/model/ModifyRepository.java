/*
 * Sends a personal name update through a shared PSCActivityNetTask that the constructor binds to
 * the activity. It repeats MemberRepository.updatePersonalData, with the same task class and the
 * same id, 23.
 */
package com.mivaro.mobile.user.personcenter.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.constant.GSMyinfoConstants;
import com.mivaro.mobile.user.personcenter.task.MSTUpdatePersonalNameTask;

public class ModifyRepository {

    private PSCActivityNetTask pscNetTask;

    public ModifyRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity context) {
        this.pscNetTask = pscNetTask;
        // Done at construction, so the executor already has the activity when updatePersonalData
        // runs; a null pscNetTask throws here.
        pscNetTask.setActivity(context);

    }

    // 更新用户信息，用户名接口
    public void updatePersonalData(UserInfoVOBean userInfoVOBean) {
        SuningNetTask task = new MSTUpdatePersonalNameTask(userInfoVOBean);
        task.setId(GSMyinfoConstants.UPDATE_MEMBER_INFO_NAME_TASK_ID);
        pscNetTask.executeNetTask(task);
    }

}
