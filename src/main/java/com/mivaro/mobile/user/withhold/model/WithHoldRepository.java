/*
 * Starts each withholding network request. Every method builds one task, tags it with its id from
 * WithHoldConstant, sets loading type 0 and passes it to the shared PSCActivityNetTask. The
 * constructor binds the activity to that executor first, so every later request runs against it.
 * The methods return nothing, so the id is the only value set here that tells the requests apart.
 */
package com.mivaro.mobile.user.withhold.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.homepage.task.GetEnterpriseRescissionInfo;
import com.mivaro.mobile.user.withhold.constant.WithHoldConstant;
import com.mivaro.mobile.user.withhold.task.CommitWithHoldSelectTask;
import com.mivaro.mobile.user.withhold.task.GetWithHoldRescissionInfoTask;
import com.mivaro.mobile.user.withhold.task.GetWithHoldSelectTask;
import com.mivaro.mobile.user.withhold.task.GetWithHoldSettingTask;
import com.mivaro.mobile.user.withhold.task.GetWithHoldSignInfoTask;

import org.json.JSONObject;

public class WithHoldRepository implements WithHoldDataSource {
    private PSCActivityNetTask pscNetTask;

    /**
     * pscNetTask must not be null, since it is dereferenced at once to attach the activity.
     */
    public WithHoldRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void commitWithHoldSelect(final String type, final String value) {
        SuningNetTask<JSONObject> netTask = new CommitWithHoldSelectTask(type, value);
        netTask.setId(WithHoldConstant.TASK_ID_COMMIT_WITHHOLD_SELECT);
        netTask.setLoadingType(0);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getEnterpriseRescissionInfo() {
        SuningNetTask<JSONObject> netTask = new GetEnterpriseRescissionInfo();
        netTask.setId(WithHoldConstant.TASK_ID_GET_ENTERPRISERESCISSION_INFO);
        netTask.setLoadingType(0);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * Uses the unbind id (5), not the enterprise rescission id (6) used just above, so the two
     * rescission requests stay distinguishable.
     */
    @Override
    public void getWithHoldRescissionInfo() {
        SuningNetTask<JSONObject> netTask = new GetWithHoldRescissionInfoTask();
        netTask.setId(WithHoldConstant.TASK_ID_WITHHOLD_UNBIND);
        netTask.setLoadingType(0);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * type and value are passed unchanged to the task, the same pair form that
     * commitWithHoldSelect uses.
     */
    @Override
    public void getWithHoldSelect(final String type, final String value) {
        SuningNetTask<JSONObject> netTask = new GetWithHoldSelectTask(type, value);
        netTask.setId(WithHoldConstant.TASK_ID_GET_WITHHOLD_SELECT);
        netTask.setLoadingType(0);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getWithHoldSetting() {
        SuningNetTask<JSONObject> netTask = new GetWithHoldSettingTask();
        netTask.setId(WithHoldConstant.TASK_ID_GET_WITHHOLD_SETTING);
        netTask.setLoadingType(0);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * The sign-info request is tagged with the bind id (4).
     */
    @Override
    public void getWithHoldSignInfo() {
        SuningNetTask<JSONObject> netTask = new GetWithHoldSignInfoTask();
        netTask.setId(WithHoldConstant.TASK_ID_WITHHOLD_BIND);
        netTask.setLoadingType(0);
        pscNetTask.executeNetTask(netTask);
    }
}
