/*
 * Contract for requesting the morning lesson list with the given request parameters.
 */
package com.mivaro.mobile.study.lesson.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface MorningLessonDataSource {
    /**
     *  获取晨培视频列表
     */
    void getMorningLessonData(List<NameValuePair> list);
}
