/*
 * Extends BaseRespBean with a data field that carries the list of GSCommissionListBean commission
 * rows; it stays null until setData runs.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

public class GSCommissionListBeanReq extends BaseRespBean {

    private List<GSCommissionListBean> data;

    public List<GSCommissionListBean> getData() {
        return data;
    }

    public void setData(List<GSCommissionListBean> data) {
        this.data = data;
    }
}
