/*
 * Presenter for a fragment's live list: it starts the list and notice requests through
 * ClassLiveListRepository and gets their replies back, because it passes itself in as the
 * repository's network task. Replies are told apart by task id, 3 for the list and 4 for the
 * notice. These ids must match the ones the repository sets.
 */
package com.mivaro.mobile.study.live.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.live.bean.LiveMainPageListResp;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.study.live.view.ClassLiveListView;

import java.util.List;

/**
 * @title：班级直播列表
 */
public class ClassLiveListPresenter extends PSCBaseFragmentPresenter<ClassLiveListView> {

    private ClassLiveListRepository personalDataRepository;

    public ClassLiveListPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter the callback target, so onNetResult below receives both
        // tasks' replies.
        personalDataRepository = new ClassLiveListRepository(ClassLiveListPresenter.this, fragment);
    }

    public void getLiveMainPageList(List<NameValuePair> params) {
        personalDataRepository.getLiveMainPageList(params);
    }

    public void liveNotice(List<NameValuePair> params) {
        personalDataRepository.liveNoticeTask(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a detached view ends handling before any view callback; the base class
        // has already been called above.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 3:
                // Success needs a successful result carrying a LiveMainPageListResp. Anything
                // else, including data of another type, is recorded by
                // StatisticsToolsUtil.bizCustomData and then reported as liveMainPageError.
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof LiveMainPageListResp) {
                    LiveMainPageListResp resp = (LiveMainPageListResp) result.getData();
                    if (resp != null) {
                        mvpView.liveMainPageList(resp);
                    } else {
                        mvpView.liveMainPageError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.liveMainPageError();
                }

                break;
            case 4:
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof LiveNoticeResp) {
                    LiveNoticeResp resp = (LiveNoticeResp) result.getData();
                    if (resp != null) {
                        // The notice reply is checked only for its type; its content is not passed
                        // to the view.
                        mvpView.liveNotice();
                    } else {
                        mvpView.liveNoticeError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.liveNoticeError();
                }
                break;
        }
    }

    /**
     * Results of array tasks go only to the base class and trigger no view callback.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
