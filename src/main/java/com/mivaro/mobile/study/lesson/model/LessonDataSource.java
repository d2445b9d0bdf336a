package com.mivaro.mobile.study.lesson.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;

import java.util.List;

/**
 * Requests of the lesson pages: the lesson list and a lesson's link.
 */
public interface LessonDataSource {
    void getLessonLink(List<NameValuePair> netWorkList);

    void getLessonList(LessonRequestBean bean);
}
