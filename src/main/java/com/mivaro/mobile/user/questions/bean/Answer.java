/*
 * Pairs a problem id with the answer given for it, as two string fields with plain getters and
 * setters and no checks.
 */
package com.mivaro.mobile.user.questions.bean;

public class Answer {
    private String problemId;
    private String quizAnswer;

    public String getProblemId() {
        return problemId;
    }

    public String getQuizAnswer() {
        return quizAnswer;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public void setQuizAnswer(String quizAnswer) {
        this.quizAnswer = quizAnswer;
    }
}
