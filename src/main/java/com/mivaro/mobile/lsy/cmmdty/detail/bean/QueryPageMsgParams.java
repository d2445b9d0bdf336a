/*
 * Builds request parameters on top of BaseParams: a terminal value and a descriptionCodeList
 * string, each mapped to a JSON key of the same name. The setters return this so calls can be
 * chained.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.google.gson.annotations.SerializedName;

public class QueryPageMsgParams extends BaseParams {

    /**
     * Starts as "1" and keeps that value unless setTerminal replaces it.
     */
    @SerializedName("terminal")
    private String terminal = "1";
    @SerializedName("descriptionCodeList")
    private String descriptionCodeList;

    public String getDescriptionCodeList() {
        return descriptionCodeList;
    }

    public String getTerminal() {
        return terminal;
    }

    public QueryPageMsgParams setDescriptionCodeList(String descriptionCodeList) {
        this.descriptionCodeList = descriptionCodeList;
        return this;
    }

    public QueryPageMsgParams setTerminal(String terminal) {
        this.terminal = terminal;
        return this;
    }


    /**
     * terminal is wrapped in quotes in the output while descriptionCodeList is not.
     */
    @Override
    public String toString() {
        return "QueryPageMsgParams{" +
                "terminal='" + terminal + '\'' +
                ", descriptionCodeList=" + descriptionCodeList +
                '}';
    }
}
