/*
 * Mutable holder of five strings named campaign, content, medium, source and term. Each has a
 * getter that returns the stored value and a setter that replaces it without checks, and all start
 * null. No equals is defined, so two instances with equal fields still compare unequal.
 */
package com.mivaro.payment.entity;

public class SAsnsr {

    private String campaign;
    private String content;
    private String medium;
    private String source;
    private String term;

    public String getCampaign() {
        return campaign;
    }

    public String getContent() {
        return content;
    }

    public String getMedium() {
        return medium;
    }

    public String getSource() {
        return source;
    }

    public String getTerm() {
        return term;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
