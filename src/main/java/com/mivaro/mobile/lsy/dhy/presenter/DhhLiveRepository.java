/*
 * Builds the three live-related request tasks, stamps each with the numeric id that the
 * presenters' onNetResult switches on (3 for the main page list, 4 for the reminder, 5 for the
 * live activity), and runs them through the presenter it was given.
 */
package com.mivaro.mobile.lsy.dhy.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.dhy.task.GetLiveActivityTask;
import com.mivaro.mobile.lsy.dhy.task.GetLiveMainPageListTask;
import com.mivaro.mobile.lsy.dhy.task.LiveNoticeTask;

import java.util.List;

/**
 * 类描述：直播数据仓库
 */

public class DhhLiveRepository {

    /**
     * The owning presenter, used both to run the tasks and as the source of the activity that the
     * reminder and activity tasks receive.
     */
    private PSCActivityNetTask netTask;

    /**
     * Sets the activity on the presenter at construction, before any request is made.
     */
    public DhhLiveRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }


    public void getLiveMainPageList(List<NameValuePair> params) {
        GetLiveMainPageListTask task = new GetLiveMainPageListTask();
        // These ids must match the case labels in DhhLiveListPresenter (3 and 4) and
        // DhhLiveActivityPresenter (5); changing one side alone leaves the reply with no matching
        // case.
        task.setId(3);
        // Unlike the other two requests, this one uses loading type 0 and sets no activity on the
        // task itself.
        task.setLoadingType(0);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    public void liveNoticeTask(List<NameValuePair> params) {
        LiveNoticeTask task = new LiveNoticeTask();
        task.setId(4);
        task.setActivity(netTask.getSuningActivity());
        task.setLoadingType(1);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    public void getLiveActivity(List<NameValuePair> params) {
        GetLiveActivityTask task = new GetLiveActivityTask();
        task.setId(5);
        task.setActivity(netTask.getSuningActivity());
        task.setLoadingType(1);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

}
