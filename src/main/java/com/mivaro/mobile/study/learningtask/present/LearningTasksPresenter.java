/*
 * Fetches one page of the learning-task list for a fragment and routes the reply to the view.
 * getTaskList hands the paging values to the repository, which starts a task with id 818.
 * onNetResult matches that id and chooses between showing the page and reporting an error.
 */
package com.mivaro.mobile.study.learningtask.present;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningtask.bean.TasklistBean;
import com.mivaro.mobile.study.learningtask.repository.LearningTasksRepository;
import com.mivaro.mobile.study.learningtask.requestview.LearningTasksRequestView;

/**
 * 学习任务列表
 */

public class LearningTasksPresenter extends PSCBaseFragmentPresenter<LearningTasksRequestView> {
    /**
     * Holds this presenter as its executor; it is created once in the constructor, which also
     * binds it to the fragment.
     */
    private LearningTasksRepository staffListRepository;
    public LearningTasksPresenter(SuningFragment fragment) {
        staffListRepository = new LearningTasksRepository(this, fragment);

    }

    /**
     * The arguments pass through unchanged. The presenter keeps no paging state, so the caller
     * tracks which page comes next.
     */
    public void getTaskList( int pageType, int mPageNum, int mPageSize){
        staffListRepository.getTaskList(pageType, mPageNum, mPageSize);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing reaches the view when the result is null or the view is detached.
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                // Only a successful result carrying TasklistBean.DataBean is shown. Anything else,
                // network errors included, calls loadError and records the task for statistics.
                case 818:
                    if (result != null && result.isSuccess() && result.getData() != null
                            && result.getData() instanceof TasklistBean.DataBean) {
                        TasklistBean.DataBean tasklists = (TasklistBean.DataBean) result.getData();
                        if (tasklists != null) {
                            mvpView.showTaskList(tasklists);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;

                // Other ids are ignored.
                default:
                    break;

            }
        }
    }
}
