/*
 * Receives a course detail fetch result: the CourseDetailBean to show, or an error message on
 * failure.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;

public interface IStudyCourseDetailFragmentView extends PSCIMvpView {

    void requestCourseDetailFail(String errorMsg);

    void showCourseDetail(CourseDetailBean courseDetailBean);
}
