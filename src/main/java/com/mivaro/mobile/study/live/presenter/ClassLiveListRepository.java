/*
 * Builds the list and notice requests and tags each with the id the presenter switches on. It runs
 * them through the network task given at construction.
 */
package com.mivaro.mobile.study.live.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.study.live.task.GetLiveMainPageListTask;
import com.mivaro.mobile.study.live.task.LiveNoticeTask;

import java.util.List;

public class ClassLiveListRepository {

    private PSCFragmentNetTask pscNetTask;

    public ClassLiveListRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        // The fragment is attached once here, so every later task runs against it.
        this.pscNetTask.setFragment(fragment);
    }

    /**
     * 获取直播主页列表
     * @param params
     */
    public void getLiveMainPageList(List<NameValuePair> params) {
        GetLiveMainPageListTask task = new GetLiveMainPageListTask();
        task.setId(3);
        // The list request uses loading type 0, while the notice request uses 1.
        task.setLoadingType(0);
        task.setParams(params);
        pscNetTask.executeNetTask(task);
    }

    public void liveNoticeTask(List<NameValuePair> params) {
        LiveNoticeTask task = new LiveNoticeTask();
        task.setId(4);
        task.setLoadingType(1);
        task.setParams(params);
        pscNetTask.executeNetTask(task);
    }
}
