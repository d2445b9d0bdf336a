/*
 * Starts the course search: getSearchCourseList wraps the parameter object in a
 * SearchCourseListTask, gives it the net task's activity, marks it id 17 and executes it through
 * the shared PSCActivityNetTask. SearchGetCourseListPresenter passes itself as that net task, and
 * its result handler matches id 17.
 */
package com.mivaro.mobile.study.list.model;

import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.list.bean.SearchCourseListParam;
import com.mivaro.mobile.study.list.task.SearchCourseListTask;

public class SearchGetCourseListRepository {
    private PSCActivityNetTask pscNetTask;

    public SearchGetCourseListRepository(PSCActivityNetTask pscNetTask, SuningActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
    }

    public void getSearchCourseList(SearchCourseListParam param) {
        SearchCourseListTask suningNetTask = new SearchCourseListTask(param);
        suningNetTask.setActivity(pscNetTask.getSuningActivity());
        suningNetTask.setId(17);
        pscNetTask.executeNetTask(suningNetTask);
    }
}
