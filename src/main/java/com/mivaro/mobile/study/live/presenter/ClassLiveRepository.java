/*
 * Builds three live requests for an activity screen: home page, categories and notice. It gives
 * each the id that ClassLivePresenter switches on and runs it through the network task passed in.
 * The activity stored on that task at construction is copied onto every request.
 */
package com.mivaro.mobile.study.live.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.live.task.GetCategoryTask;
import com.mivaro.mobile.study.live.task.GetLiveHomePageTask;
import com.mivaro.mobile.study.live.task.LiveNoticeTask;

import java.util.List;

public class ClassLiveRepository {

    private PSCActivityNetTask pscNetTask;

    public ClassLiveRepository(PSCActivityNetTask pscNetTask, SuningActivity activity) {
        this.pscNetTask = pscNetTask;
        // This must happen before any request, since each task reads the activity back from
        // pscNetTask.
        this.pscNetTask.setActivity(activity);
    }

    /**
     * 获取直播信息
     */
    public void getLiveHomePage(List<NameValuePair> params) {
        GetLiveHomePageTask task = new GetLiveHomePageTask();
        task.setId(1);
        task.setActivity(pscNetTask.getSuningActivity());
        task.setLoadingType(1);
        task.setParams(params);
        pscNetTask.executeNetTask(task);
    }

    public void getCategoryTask() {
        // The category request carries no parameters, unlike the other two.
        GetCategoryTask task = new GetCategoryTask();
        task.setId(2);
        task.setActivity(pscNetTask.getSuningActivity());
        task.setLoadingType(1);
        pscNetTask.executeNetTask(task);
    }

    public void liveNoticeTask(List<NameValuePair> params) {
        LiveNoticeTask task = new LiveNoticeTask();
        task.setId(4);
        task.setActivity(pscNetTask.getSuningActivity());
        task.setLoadingType(1);
        task.setParams(params);
        pscNetTask.executeNetTask(task);
    }
}
