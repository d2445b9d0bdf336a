/*
 * Bean for one option value, holding its code, description, intro text and a mutex string, each
 * behind a plain getter and setter. The class itself never reads or compares questionValueMutex;
 * it only stores it for callers.
 */
package com.mivaro.newpos.entity;

public class MachineBranch {
    private String questionValueCode;
    private String questionValueDesc;
    private String questionValueIntro;
    private String questionValueMutex;

    public String getQuestionValueCode() {
        return questionValueCode;
    }
    public String getQuestionValueDesc() {
        return questionValueDesc;
    }
    public String getQuestionValueIntro() {
        return questionValueIntro;
    }
    public String getQuestionValueMutex() {
        return questionValueMutex;
    }
    public void setQuestionValueCode(String questionValueCode) {
        this.questionValueCode = questionValueCode;
    }
    public void setQuestionValueDesc(String questionValueDesc) {
        this.questionValueDesc = questionValueDesc;
    }
    public void setQuestionValueIntro(String questionValueIntro) {
        this.questionValueIntro = questionValueIntro;
    }
    public void setQuestionValueMutex(String questionValueMutex) {
        this.questionValueMutex = questionValueMutex;
    }
}
