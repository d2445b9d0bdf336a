/*
 * Question payload for the evaluation questionnaire: two separate lists, one of QuestionVOS and
 * one of StarQuestionVOS, both null until set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import java.util.List;

public class ReqEvaQuestionData {

    private List<QuestionVOS> questionVOS;
    /**
     * Kept apart from questionVOS; callers read each list on its own.
     */
    private List<StarQuestionVOS> starQuestionVOS;

    public List<QuestionVOS> getQuestionVOS() {
        return questionVOS;
    }

    public List<StarQuestionVOS> getStarQuestionVOS() {
        return starQuestionVOS;
    }

    public void setQuestionVOS(List<QuestionVOS> questionVOS) {
        this.questionVOS = questionVOS;
    }

    public void setStarQuestionVOS(List<StarQuestionVOS> starQuestionVOS) {
        this.starQuestionVOS = starQuestionVOS;
    }
}
