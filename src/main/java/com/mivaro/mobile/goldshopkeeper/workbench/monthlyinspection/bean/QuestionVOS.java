package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice or blank question of the evaluation form. Type "2" single choice, "3" multiple choice,
 * "4" blank input. selectOptionIds holds the picked option ids (the typed text for type "4") and is
 * filled on the client.
 */
public class QuestionVOS {

    private String questionId;
    private String questionType;
    private String question;
    private List<QuestionVOSOption> optionList;
    private List<String> selectOptionIds = new ArrayList<>();

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public List<QuestionVOSOption> getOptionList() {
        return optionList;
    }

    public List<String> getSelectOptionIds() {
        // Gson leaves the field null when it builds the object without the initialiser.
        if (selectOptionIds == null) {
            selectOptionIds = new ArrayList<>();
        }
        return selectOptionIds;
    }
}
