/*
 * Contract for requesting the special topic list; it takes no parameters.
 */
package com.mivaro.mobile.study.lesson.model;

public interface SpecialTopicDataSource {
    /**
     *  获取专题列表
     */
    void getSpecialTopicList();
}
