/*
 * Adds one PaginationVO payload to the response base, read and replaced through getData and
 * setData without copying; it stays null until set.
 */
package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.io.Serializable;

public class LastCourseBean extends BaseRespBean implements Serializable {

    private PaginationVO data;

    public PaginationVO getData() {
        return data;
    }

    public void setData(PaginationVO data) {
        this.data = data;
    }

}
