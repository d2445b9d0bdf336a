/*
 * Request parameters for the goods search: page, filter string, keyword and st, held as plain
 * Strings.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

/**
 * cf:筛选参数,默认为空
 * keyword:查询词
 */

public class CpsRequestBean {

    private String cp;
    /**
     * Unlike the other three fields, cf starts non-null, so a request built without setCf still
     * carries a value.
     */
    private String cf = "";
    private String keyword;
    private String st;

    public String getCf() {
        return cf;
    }

    public String getCp() {
        return cp;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSt() {
        return st;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
