/*
 * Holds one past exam attempt: its time and score, both as text, each read and written through a
 * plain getter and setter.
 */
package com.mivaro.mobile.study.exam.bean;

public class ExamlRecord {
    /** 考试时间 */
    private String examTime;
    /** 分数 */
    private String score;

    public String getExamTime() {
        return examTime;
    }

    public String getScore() {
        return score;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
