package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

/**
 * A star-rating question of the evaluation form. selectedStarNum (1 to 5, 0 = not rated) is set on
 * the client.
 */
public class StarQuestionVOS {

    private String questionId;
    private String questionType;
    private String question;
    private int selectedStarNum;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public int getSelectedStarNum() {
        return selectedStarNum;
    }

    public void setSelectedStarNum(int selectedStarNum) {
        this.selectedStarNum = selectedStarNum;
    }
}
