/*
 * Callbacks a course-list screen receives: the loaded course list model on success, or an error
 * message.
 */
package com.mivaro.mobile.study.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.list.bean.CourseListModel;

public interface GetCourseListView extends PSCIMvpView {
    void courseListInfo(CourseListModel courseListModel);

    void courseListInfoError(String message);
}
