/*
 * Leaf of the evaluation request: one option id paired with its result text.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

public class EvaluationParamQueRes {

    private String optionId;
    private String result;

    public EvaluationParamQueRes(String optionId, String result) {
        this.optionId = optionId;
        this.result = result;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getResult() {
        return result;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Leaves both fields null, unlike the two-argument constructor above, which sets them in one
     * call.
     */
    public EvaluationParamQueRes() {
        super();
    }
}
