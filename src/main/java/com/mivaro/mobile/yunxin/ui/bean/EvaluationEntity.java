package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The customer's evaluation of a chat: the star opinion, the reasons and a description.
 */
public class EvaluationEntity {

    /** Opinion values by number of stars, five down to one. */
    public static final String OPTION_VALUE_VERY_MANYI = "5";
    public static final String OPTION_VALUE_MANYI = "4";
    public static final String OPTION_VALUE_YIBAN = "3";
    public static final String OPTION_VALUE_FMANYI = "2";
    public static final String OPTION_VALUE_VERY_FMANYI = "1";

    private String unsatisfy;
    private String opinion;
    private String desp;

    public String getUnsatisfy() {
        return unsatisfy;
    }

    public void setUnsatisfy(String unsatisfy) {
        this.unsatisfy = unsatisfy;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }
}
