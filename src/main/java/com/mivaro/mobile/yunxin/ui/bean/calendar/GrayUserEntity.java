package com.mivaro.mobile.yunxin.ui.bean.calendar;

/**
 * Reply of the calendar gray-user query: code 0 and the switch value in data.
 */
public class GrayUserEntity {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
