/*
 * Holds the exam information returned for the exam state screen. That includes paper name,
 * duration, pass score, pass and exam status, certificate image, level data and past attempt
 * records. Every value, numbers such as minutes and scores included, is kept as a String. The
 * class has getters only: no setters and no constructor arguments, so its own methods never assign
 * these fields.
 */
package com.mivaro.mobile.study.exam.bean;

import java.util.List;

public class ExamData {
    private String problemNum;
    /**
     * 试卷名称
     */
    private String paperName;
    /**
     * 考试时长
     */
    private String examMinuteNum;
    /**
     * 及格分数
     */
    private String passScore;

    private String passNumber;
    /**
     * 证书图片
     */
    private String certificateImgUrl;

    private String professionId;

    private String levelId;

    private String levelName;

    /**
     * 是否通过考试
     */
    private String passStatus;

    /**
     * 考试状态
     */
    private String examStatus;


    /**
     * 已考试成绩
     */
    private List<ExamlRecord> examRecordList;

    /**
     * Kept as text like the other scores; nothing here converts it.
     */
    private String totalScore;

    public String getTotalScore() {
        return totalScore;
    }

    public String getCertificateImgUrl() {
        return certificateImgUrl;
    }

    public String getExamMinuteNum() {
        return examMinuteNum;
    }

    /**
     * Returns the stored list itself, or null when none was set; changing the returned list
     * changes this object's data.
     */
    public List<ExamlRecord> getExamRecordList() {
        return examRecordList;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPassNumber() {
        return passNumber;
    }

    public String getPassScore() {
        return passScore;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public String getProblemNum() {
        return problemNum;
    }

    public String getProfessionId() {
        return professionId;
    }
}
