/*
 * Callback contract where success delivers a MorningLessonBean.DataBean and failure carries no
 * arguments.
 */
package com.mivaro.mobile.study.lesson.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.lesson.bean.MorningLessonBean;

public interface MorningLessonView extends PSCIMvpView {
    void getMorningLessonSuccess(MorningLessonBean.DataBean dataBean);
    void getMorningLessonFailed();
}
