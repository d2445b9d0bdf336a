/*
 * Carries a comment count and the id of the course it belongs to as an event; both strings are set
 * once in the constructor and only read afterwards.
 */
package com.mivaro.mobile.study.learningfiles.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 评论数量 消息通知监听
 */

public class CommentNumEvent extends SuningEvent {
    private  String num;
    private String courseId;

    public CommentNumEvent(String num,String courseId) {
        this.num = num;
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getNum() {
        return num;
    }
}
