package com.mivaro.mobile.yunxin.ui.bean.calendar;

/**
 * Reply of the calendar follow/unfollow requests; code 0 means success.
 */
public class BaseNetEntity {

    private int code;

    public int getCode() {
        return code;
    }
}
