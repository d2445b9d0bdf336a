/*
 * Runs the course search and turns its outcome into view calls. getCourseListList delegates to a
 * SearchGetCourseListRepository that uses this presenter as its net task. The object-result
 * onNetResult handles id 17 in two levels: a failed result calls loadError, while a successful one
 * is still checked against the CourseListModel's own success flag. The view therefore gets the
 * list, the model's message, or an empty message. The array-result overload only forwards to the
 * base class.
 */
package com.mivaro.mobile.study.list.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.bean.SearchCourseListParam;
import com.mivaro.mobile.study.list.model.SearchGetCourseListRepository;
import com.mivaro.mobile.study.list.view.GetCourseListView;

public class SearchGetCourseListPresenter extends PSCBaseActivityPresenter<GetCourseListView> {
    private SearchGetCourseListRepository mSearchGetCourseListRepository;

    public SearchGetCourseListPresenter(SuningActivity activity) {
        mSearchGetCourseListRepository = new SearchGetCourseListRepository(this, activity);
    }

    public void getCourseListList(SearchCourseListParam param) {
        mSearchGetCourseListRepository.getSearchCourseList(param);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null) return;
        if (mvpView == null) return;
        switch (task.getId()) {
            case 17:
                // Passing this check is not enough. A reply that arrived but whose model is null
                // or unsuccessful goes to courseListInfoError, not loadError.
                if (result.isSuccess()) {
                    CourseListModel data = (CourseListModel) result.getData();
                    if (data != null && data.isSuccess()) {
                        mvpView.courseListInfo(data);
                    } else {
                        if (data != null && !TextUtils.isEmpty(data.getMsg())) {
                            mvpView.courseListInfoError(data.getMsg());
                        } else {
                            // An empty string is used when the model is null or its message is
                            // empty, so courseListInfoError always receives a non-null argument.
                            mvpView.courseListInfoError("");
                        }
                    }
                } else {
                    // Only a failed result reaches loadError and the statistics report.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
