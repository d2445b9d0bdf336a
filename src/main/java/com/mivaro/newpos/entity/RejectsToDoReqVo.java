/*
 * Request value object with two Strings, needNo and title, set and read through plain accessors
 * that are declared ahead of the fields.
 */
package com.mivaro.newpos.entity;

public class RejectsToDoReqVo {

    public String getNeedNo() {
        return needNo;
    }

    public String getTitle() {
        return title;
    }

    public void setNeedNo(String needNo) {
        this.needNo = needNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *  投单单号
     */
    private String needNo;
    /**
     *  任务描述
     */
    private String title;
}
