/*
 * Starts the paged learning-task list request for a fragment, giving each task id 818 and the
 * fragment's host activity before handing it to the executor.
 */
package com.mivaro.mobile.study.learningtask.repository;

import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.learningtask.task.LearningTask;

/**
 * 学习任务列表网络请求
 */

public class LearningTasksRepository {

    PSCFragmentNetTask netTask;
    /**
     * Kept so each request reads the fragment's activity at send time, not at construction.
     */
    private SuningFragment fragment;

    public LearningTasksRepository(PSCFragmentNetTask netTask, SuningFragment fragment) {
        this.netTask = netTask;
        this.fragment = fragment;
        netTask.setFragment(fragment);

    }

    /**
     * 获取任务列表
     */
    public void getTaskList( int pageType, int mPageNum, int mPageSize) {
        LearningTask task = new LearningTask(pageType, mPageNum, mPageSize);
        task.setId(818);
        // Fragment.getActivity returns null while the fragment is detached, and the task then
        // receives null.
        task.setActivity(fragment.getActivity());
        netTask.executeNetTask(task);
    }
}
