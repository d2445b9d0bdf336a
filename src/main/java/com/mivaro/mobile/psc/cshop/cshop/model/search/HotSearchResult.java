/*
 * Holds the result of a hot-search lookup: a status pair (result, resultMsg) and two lists of
 * strings. Every accessor reads or stores a field as it is.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.search;

import java.io.Serializable;
import java.util.List;

public class HotSearchResult implements Serializable {
    private String result;
    private String resultMsg;
    /**
     * Neither list has a default, so both getters return null until a setter is called.
     */
    private List<String> hotrec;
    private List<String> hotWord;

    public List<String> getHotWord() {
        return hotWord;
    }

    public List<String> getHotrec() {
        return hotrec;
    }

    public String getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setHotWord(List<String> hotWord) {
        this.hotWord = hotWord;
    }

    public void setHotrec(List<String> hotrec) {
        this.hotrec = hotrec;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Prints the status fields in quotes and both lists through their own toString, showing null
     * for any list that was never set.
     */
    @Override
    public String toString() {
        return "HotSearchResult{" +
                "result='" + result + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", hotrec=" + hotrec +
                ", hotWord=" + hotWord +
                '}';
    }
}
