/*
 * Fetches member info by handing a member-info task tagged with id 1 to the network-task helper
 * given at construction. SettingPresenter passes itself as that helper, so the reply arrives in
 * its onNetResult rather than from this call.
 */
package com.mivaro.mobile.user.setting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.personcenter.task.PSCMemberInfoTask;

import org.json.JSONObject;

public class SettingRepository implements SettingDataSource {

    private PSCActivityNetTask pscNetTask;

    public SettingRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        // Binds the helper to the activity once, before any task is run through it.
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void getMemberInfo() {
        SuningNetTask<JSONObject> memberInfoTask = new PSCMemberInfoTask();
        // SettingPresenter.onNetResult routes replies by this id, so changing it here needs the
        // same change there.
        memberInfoTask.setId(1);
        this.pscNetTask.executeNetTask(memberInfoTask);
    }
}
