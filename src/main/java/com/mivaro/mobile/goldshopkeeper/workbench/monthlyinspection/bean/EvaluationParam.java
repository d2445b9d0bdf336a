/*
 * Top of the evaluation request: one inspection id plus its questions, each an EvaluationParamQue
 * that in turn holds EvaluationParamQueRes answers.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import java.util.List;

/**
 * 评价请求参数
 *
 */
public class EvaluationParam {

    private String inspectionId;
    /**
     * Null until set; there is no default list.
     */
    private List<EvaluationParamQue> questionList;

    public String getInspectionId() {
        return inspectionId;
    }

    public List<EvaluationParamQue> getQuestionList() {
        return questionList;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setQuestionList(List<EvaluationParamQue> questionList) {
        this.questionList = questionList;
    }
}
