/*
 * Holds the in-progress allowance state: the raw percentage text, the same value without "%", a
 * label, a target URL and tracking parameters.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import java.util.HashMap;

public class AllowanceProgress {
    /**
     * "0" until set. SupervipPageModel stores the percentage here without its "%", so "45%"
     * becomes "45", while percentText keeps "45%".
     */
    private String percent = "0";
    private String text = "";
    private String url = "";
    public HashMap<String, String> params = new HashMap<>();
    private String percentText;

    public String getPercent() {
        return percent;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getPercentText() {
        return percentText;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPercentText(String percentText) {
        this.percentText = percentText;
    }

    public void putParam(String key, String value) {
        this.params.put(key, value);
    }
}
