/*
 * Callbacks for loading a list of CourseIdItem values: the list on success, a message on failure,
 * and a separate noMore signal.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.CourseIdItem;

import java.util.List;

public interface IStudyCourseDetailView extends PSCIMvpView {

    void loadCourseIdListSuccess(List<CourseIdItem> courseIdItem);

    void loadCourseIdListFail(String message);

    void noMore();
}
