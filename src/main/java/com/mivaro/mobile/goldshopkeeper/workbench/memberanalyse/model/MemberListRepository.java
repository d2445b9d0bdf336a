/*
 * Builds network tasks for the member list and member phone requests and runs them through the
 * supplied presenter task. Each task is tagged with an id that later chooses how onNetResult
 * handles the result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.task.GetMemberListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.task.GetMemberPhoneTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 会员列表接口层
 */

public class MemberListRepository {
    private PSCActivityNetTask task;

    /**
     * Attaches the activity to the shared task before any request is run.
     */
    public MemberListRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.task = task;
        this.task.setActivity(activity);
    }

    /**
     * 会员列表
     */
    public void getMemberList(List<NameValuePair> params, int tag) {
        SuningNetTask<JSONObject> mTask = new GetMemberListTask(params);
        // This id comes back on the result task and selects the handling branch, so each request
        // type needs its own id.
        mTask.setId(tag);
        task.executeNetTask(mTask);
    }

    /**
     * 会员电话
     */
    public void getMemberPhone(List<NameValuePair> params, int tag) {
        SuningNetTask<JSONObject> mTask = new GetMemberPhoneTask(params);
        mTask.setId(tag);
        task.executeNetTask(mTask);
    }
}
