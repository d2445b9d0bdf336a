/*
 * Describes one express company and is used as a row by ResultListAdapter, which shows only
 * expressName.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

public class ExpressBean {

    private String expressName;
    private String expressNo;
    private String priority;
    /**
     * Stored as given; this class does no sorting itself.
     */
    private String sortLetters;

    /**
     * Only the name and sortLetters are set here; expressNo and priority stay null until their
     * setters run.
     */
    public ExpressBean(String expressName, String sortLetters) {
        this.expressName = expressName;
        this.sortLetters = sortLetters;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getPriority() {
        return priority;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
