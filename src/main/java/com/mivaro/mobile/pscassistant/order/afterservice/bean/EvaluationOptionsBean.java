/*
 * Pairs one evaluation option text with a selected flag that only the two-argument constructor or
 * setIsSelect changes.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

public class EvaluationOptionsBean {
    private String evaluationValues;
    /**
     * Primitive boolean, so it is false, not null, after the no-argument and one-argument
     * constructors.
     */
    private boolean isSelect;

    public String getEvaluationValues() {
        return evaluationValues;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setEvaluationValues(String evaluationValues) {
        this.evaluationValues = evaluationValues;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public EvaluationOptionsBean(String evaluationValues) {
        this.evaluationValues = evaluationValues;
    }

    public EvaluationOptionsBean() {
    }

    public EvaluationOptionsBean(String evaluationValues, boolean isSelect) {
        this.evaluationValues = evaluationValues;
        this.isSelect = isSelect;
    }
}
