package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

/**
 * An option of a choice question (for a blank question: its hint text).
 */
public class QuestionVOSOption {

    private String id;
    private String option;

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }
}
