/*
 * Pairs a data string with a fromFlag string through plain accessors; both stay null until set and
 * are never checked.
 */
package com.mivaro.newpos.entity;

public class UpdateDataEvent {

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    private String data;
    private String fromFlag;


    public String getFromFlag() {
        return fromFlag;
    }

    public void setFromFlag(String fromFlag) {
        this.fromFlag = fromFlag;
    }

}
