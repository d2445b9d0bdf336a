/*
 * Middle level of the evaluation request: one question, identified by id, text and type, with the
 * list of answer options picked for it. It sits in EvaluationParam.questionList and owns
 * EvaluationParamQueRes items.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import java.util.List;

public class EvaluationParamQue {

    private String question;
    private String questionId;
    /**
     * Null until set, so a question with no recorded results reads back as null, not an empty
     * list.
     */
    private List<EvaluationParamQueRes> questionResults;
    private String questionType;

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<EvaluationParamQueRes> getQuestionResults() {
        return questionResults;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionResults(List<EvaluationParamQueRes> questionResults) {
        this.questionResults = questionResults;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
